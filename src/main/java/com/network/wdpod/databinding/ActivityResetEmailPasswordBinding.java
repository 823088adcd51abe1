/*
 * Gives the e-mail password screens typed access to their toolbar, the e-mail, code and
 * new-password inputs, the code-sending text and the submit button. bind checks the six views in
 * field order and stops at the first one missing, so when several are absent the exception names
 * only the earliest. inflate builds the layout and hands it to bind.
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
 * View binding for activity_reset_email_password, shared by the forgotten-password and the
 * change-password screens of an e-mail account.
 */
public final class ActivityResetEmailPasswordBinding implements ViewBinding {
  /**
   * The layout root, which getRoot hands out as the screen's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * etEmail, emailCodeSms and emailCodePass are EditTexts holding what the user typed;
   * phoneCodeCode and loginEmailBtn are plain TextViews.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText emailCodeSms;

  @NonNull
  public final TextView phoneCodeCode;

  @NonNull
  public final EditText emailCodePass;

  @NonNull
  public final TextView loginEmailBtn;

  private ActivityResetEmailPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull EditText etEmail, @NonNull EditText emailCodeSms,
      @NonNull TextView phoneCodeCode, @NonNull EditText emailCodePass,
      @NonNull TextView loginEmailBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etEmail = etEmail;
    this.emailCodeSms = emailCodeSms;
    this.phoneCodeCode = phoneCodeCode;
    this.emailCodePass = emailCodePass;
    this.loginEmailBtn = loginEmailBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends its layout params. With attachToParent the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reset_email_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetEmailPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.toolbar;
      // Only descendants of rootView are searched, never rootView itself.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.email_code_sms;
      EditText emailCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeSms == null) {
        break missingId;
      }

      id = R.id.phone_code_code;
      // Declared as TextView, so any TextView subclass with this id fits, while a view of another
      // type fails here with ClassCastException.
      TextView phoneCodeCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeCode == null) {
        break missingId;
      }

      id = R.id.email_code_pass;
      EditText emailCodePass = ViewBindings.findChildViewById(rootView, id);
      if (emailCodePass == null) {
        break missingId;
      }

      id = R.id.login_email_btn;
      // loginEmailBtn likewise only has to be a TextView, so a Button with this id also binds.
      TextView loginEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailBtn == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root changes type.
      return new ActivityResetEmailPasswordBinding((LinearLayout) rootView, toolbar, etEmail,
          emailCodeSms, phoneCodeCode, emailCodePass, loginEmailBtn);
    }
    // getResourceName returns package:type/entry, so the message identifies the layout id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
