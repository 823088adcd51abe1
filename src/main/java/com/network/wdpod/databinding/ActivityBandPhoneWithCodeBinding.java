/*
 * Holds typed references to the views of the activity_band_phone_with_code layout. An instance
 * comes either from inflate, which builds the layout and passes its root to bind, or from calling
 * bind on a root that is already inflated. bind looks up all eleven child views by resource ID in
 * a fixed order. It builds the object only if every lookup succeeds, and otherwise throws with the
 * first missing ID.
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

public final class ActivityBandPhoneWithCodeBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView loginPhoneCodeVocie;

  @NonNull
  public final TextView loginPhoneNext;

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

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityBandPhoneWithCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView loginPhoneCodeVocie,
      @NonNull TextView loginPhoneNext, @NonNull TextView phoneCodeCode,
      @NonNull LinearLayout phoneCodeL, @NonNull EditText phoneCodePhone,
      @NonNull EditText phoneCodeSms, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout rl2, @NonNull MaterialToolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.loginPhoneCodeVocie = loginPhoneCodeVocie;
    this.loginPhoneNext = loginPhoneNext;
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

  @NonNull
  public static ActivityBandPhoneWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandPhoneWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // stays false here because inflating with attach set to true would return the parent, and bind
    // needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_band_phone_with_code, parent, false);
    // Attaching needs a non-null parent, because a null parent with attachToParent set to true
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandPhoneWithCodeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the ID that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, skips the constructor and falls through to
    // the throw. Lookups run in field order, so if both phone_code_sms and toolbar are absent,
    // only phone_code_sms is reported.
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

      id = R.id.login_phone_next;
      TextView loginPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNext == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityBandPhoneWithCodeBinding((LinearLayout) rootView, countryCode,
          loginPhoneCodeVocie, loginPhoneNext, phoneCodeCode, phoneCodeL, phoneCodePhone,
          phoneCodeSms, relativeLayout6, rl2, toolbar, view2);
    }
    // Converts the numeric ID into its full resource name, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
