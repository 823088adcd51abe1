/*
 * Gives typed access to the views of the activity_phone_reset_with_code layout. inflate builds the
 * tree and hands it to bind, which can also be called directly on an existing tree. bind looks up
 * eleven child ids in a fixed order and constructs an instance only if all eleven are present.
 * Otherwise it throws, naming the first absent id. The references are final, so an instance stays
 * tied to the views it was bound from.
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

public final class ActivityPhoneResetWithCodeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; since bind casts to LinearLayout, a root of another type
   * fails with ClassCastException.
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

  /**
   * Together with phoneCodePhone, the only editable inputs; the remaining fields are text views,
   * layouts, the toolbar and a plain View.
   */
  @NonNull
  public final EditText phoneCodePass;

  @NonNull
  public final EditText phoneCodePhone;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the sole path to an instance and each argument has already passed its null
   * check.
   */
  private ActivityPhoneResetWithCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView loginPhoneCodeVocie,
      @NonNull TextView loginPhoneNext, @NonNull TextView phoneCodeCode,
      @NonNull LinearLayout phoneCodeL, @NonNull EditText phoneCodePass,
      @NonNull EditText phoneCodePhone, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout rl2, @NonNull MaterialToolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.loginPhoneCodeVocie = loginPhoneCodeVocie;
    this.loginPhoneNext = loginPhoneNext;
    this.phoneCodeCode = phoneCodeCode;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePass = phoneCodePass;
    this.phoneCodePhone = phoneCodePhone;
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
  public static ActivityPhoneResetWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneResetWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the inflated root and not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_phone_reset_with_code, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree with these ids can be bound; the search runs over the views beneath rootView, which
   * must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityPhoneResetWithCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The fixed order decides the report: if phone_code_pass and rl_2 are both absent, the block
      // is left at phone_code_pass, so that name is thrown.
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

      id = R.id.phone_code_pass;
      EditText phoneCodePass = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodePass == null) {
        break missingId;
      }

      id = R.id.phone_code_phone;
      EditText phoneCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodePhone == null) {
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

      // Reached only when all eleven lookups have returned a view.
      return new ActivityPhoneResetWithCodeBinding((LinearLayout) rootView, countryCode,
          loginPhoneCodeVocie, loginPhoneNext, phoneCodeCode, phoneCodeL, phoneCodePass,
          phoneCodePhone, relativeLayout6, rl2, toolbar, view2);
    }
    // id keeps the value of the failed lookup, and getResourceName converts it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
