/*
 * Gives the phone password screens typed access to the toolbar, the row holding the country code
 * and phone input, the SMS code input, the code-sending text, the new-password input and the next
 * button. bind checks the eight views in field order. It returns a binding when all are found and
 * otherwise throws a NullPointerException naming the first missing id. inflate builds
 * activity_reset_password and hands it to bind.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

/**
 * View binding for activity_reset_password, shared by the forgotten-password and the
 * change-password screens of a phone account. phoneCodeCode must be a TextView: the countdown
 * writes into it.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * phoneCodeL is typed LinearLayout, so the layout must keep a LinearLayout or a subclass at this
   * id, not just any ViewGroup.
   */
  @NonNull
  public final LinearLayout phoneCodeL;

  @NonNull
  public final TextView countryCode;

  /**
   * phoneCodePhone, phoneCodeSms and forgetPhonePass are EditTexts, and their typed content is
   * read through getText.
   */
  @NonNull
  public final EditText phoneCodePhone;

  @NonNull
  public final EditText phoneCodeSms;

  @NonNull
  public final TextView phoneCodeCode;

  @NonNull
  public final EditText forgetPhonePass;

  @NonNull
  public final TextView loginPhoneNext;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout phoneCodeL,
      @NonNull TextView countryCode, @NonNull EditText phoneCodePhone,
      @NonNull EditText phoneCodeSms, @NonNull TextView phoneCodeCode,
      @NonNull EditText forgetPhonePass, @NonNull TextView loginPhoneNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.phoneCodeL = phoneCodeL;
    this.countryCode = countryCode;
    this.phoneCodePhone = phoneCodePhone;
    this.phoneCodeSms = phoneCodeSms;
    this.phoneCodeCode = phoneCodeCode;
    this.forgetPhonePass = forgetPhonePass;
    this.loginPhoneNext = loginPhoneNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from any container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends its layout params. With attachToParent the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById looks only among rootView's descendants, so an id set on the root itself
      // is not found.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.phone_code_l;
      // A view with this id that is not a LinearLayout fails this assignment with
      // ClassCastException.
      LinearLayout phoneCodeL = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeL == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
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

      id = R.id.phone_code_code;
      // Typed as TextView, so the layout may use a Button or another TextView subclass here.
      TextView phoneCodeCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCode == null) {
        break missingId;
      }

      id = R.id.forget_phone_pass;
      EditText forgetPhonePass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhonePass == null) {
        break missingId;
      }

      id = R.id.login_phone_next;
      // The same holds for loginPhoneNext: any TextView subclass binds.
      TextView loginPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNext == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root changes type.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, toolbar, phoneCodeL,
          countryCode, phoneCodePhone, phoneCodeSms, phoneCodeCode, forgetPhonePass,
          loginPhoneNext);
    }
    // getResourceName yields package:type/entry, so the message points at the exact id in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers catching
    // by type must expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
