/*
 * Maps the twelve views of the activity_disffent_login layout onto typed fields under a
 * LinearLayout root. inflate turns the layout into a view tree and passes it to bind. bind looks
 * up each view in a fixed order and builds the binding only if none is missing. The view types
 * include TextViews, two EditTexts, a LinearLayout, two RelativeLayouts, a MaterialToolbar and a
 * plain View. A failed lookup ends in a NullPointerException that names the missing resource.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityDisffentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView loginPhoneCodeVocie;

  @NonNull
  public final TextView loginPhoneNextBtn;

  @NonNull
  public final TextView personResetPhone;

  @NonNull
  public final TextView phoneCodeCode;

  @NonNull
  public final LinearLayout phoneCodeL;

  @NonNull
  public final EditText phoneCodePhone;

  @NonNull
  public final EditText phoneCodeSms;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as plain View, so any view class carrying the view2 ID satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private ActivityDisffentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView loginPhoneCodeVocie,
      @NonNull TextView loginPhoneNextBtn, @NonNull TextView personResetPhone,
      @NonNull TextView phoneCodeCode, @NonNull LinearLayout phoneCodeL,
      @NonNull EditText phoneCodePhone, @NonNull EditText phoneCodeSms,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout rl2,
      @NonNull MaterialToolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.loginPhoneCodeVocie = loginPhoneCodeVocie;
    this.loginPhoneNextBtn = loginPhoneNextBtn;
    this.personResetPhone = personResetPhone;
    this.phoneCodeCode = phoneCodeCode;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePhone = phoneCodePhone;
    this.phoneCodeSms = phoneCodeSms;
    this.relativeLayout6 = relativeLayout6;
    this.rl2 = rl2;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityDisffentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees the parent only for layout parameters (attachToRoot false). The explicit
   * addView below does the attaching, so a null parent with attachToParent true fails there.
   */
  @NonNull
  public static ActivityDisffentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disffent_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisffentLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Its last value is what the error message reports.
    int id;
    // A labeled block replaces twelve separate error paths. Any break jumps past the return to the
    // shared throw. The order matters for the report: if phone_code_sms and toolbar are both
    // absent, the message names phone_code_sms, since it is checked first.
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.login_phone_code_vocie;
      TextView loginPhoneCodeVocie = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodeVocie == null) {
        break missingId;
      }

      id = R.id.login_phone_next_btn;
      TextView loginPhoneNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNextBtn == null) {
        break missingId;
      }

      id = R.id.person_reset_phone;
      TextView personResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (personResetPhone == null) {
        break missingId;
      }

      id = R.id.phone_code_code;
      TextView phoneCodeCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCode == null) {
        break missingId;
      }

      id = R.id.phone_code_l;
      LinearLayout phoneCodeL = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeL == null) {
        break missingId;
      }

      id = R.id.phone_code_phone;
      EditText phoneCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodePhone == null) {
        break missingId;
      }

      id = R.id.phone_code_sms;
      EditText phoneCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeSms == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      // The resource is named rl_2 while the field is rl2. The error text uses the resource form.
      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityDisffentLoginBinding((LinearLayout) rootView, countryCode,
          loginPhoneCodeVocie, loginPhoneNextBtn, personResetPhone, phoneCodeCode, phoneCodeL,
          phoneCodePhone, phoneCodeSms, relativeLayout6, rl2, toolbar, view2);
    }
    // For a missing rl_2 the exception reads "Missing required view with ID:
    // com.network.wdpod:id/rl_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
