/*
 * Binds the activity_login_email layout: two EditTexts, two TextViews and a MaterialToolbar inside
 * a LinearLayout root. inflate produces the view tree and forwards it to bind. bind finds the five
 * children in a fixed order and throws a NullPointerException naming the first one absent.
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
 * Each instance is created after all five child lookups succeed, so the fields can be read without
 * null checks.
 */
public final class ActivityLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView loginEmailBtn;

  @NonNull
  public final TextView loginPhonePassForget;

  @NonNull
  public final EditText phoneCodePass;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, with bind as its only caller.
   */
  private ActivityLoginEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull TextView loginEmailBtn, @NonNull TextView loginPhonePassForget,
      @NonNull EditText phoneCodePass, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.loginEmailBtn = loginEmailBtn;
    this.loginPhonePassForget = loginPhonePassForget;
    this.phoneCodePass = phoneCodePass;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The later addView is what
   * attaches the root, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's descendants, and each is checked before the next starts. If
      // et_email is missing, none of the later views are searched.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.login_email_btn;
      TextView loginEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailBtn == null) {
        break missingId;
      }

      id = R.id.login_phone_pass_forget;
      TextView loginPhonePassForget = ViewBindings.findChildViewById(rootView, id);
      if (loginPhonePassForget == null) {
        break missingId;
      }

      id = R.id.phone_code_pass;
      EditText phoneCodePass = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodePass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityLoginEmailBinding((LinearLayout) rootView, etEmail, loginEmailBtn,
          loginPhonePassForget, phoneCodePass, toolbar);
    }
    // getResourceName expands the failing ID, e.g. to com.network.wdpod:id/phone_code_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
