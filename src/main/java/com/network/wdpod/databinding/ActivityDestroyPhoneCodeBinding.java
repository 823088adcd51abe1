/*
 * Holds typed references to the views of the activity_destroy_phone_code layout. inflate creates
 * the layout and passes its root to bind. bind searches the root for ten child views by resource
 * ID, in the order the fields are declared. It builds the object only when every one is present,
 * and otherwise throws a NullPointerException naming the first ID it could not find.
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

public final class ActivityDestroyPhoneCodeBinding implements ViewBinding {
  /**
   * Private, and available to callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView destroyAccount;

  @NonNull
  public final LinearLayout phoneCodeL;

  @NonNull
  public final EditText phoneCodePhone;

  @NonNull
  public final EditText phoneCodeSms;

  @NonNull
  public final TextView phoneSendCode;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityDestroyPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView destroyAccount,
      @NonNull LinearLayout phoneCodeL, @NonNull EditText phoneCodePhone,
      @NonNull EditText phoneCodeSms, @NonNull TextView phoneSendCode,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout rl2,
      @NonNull MaterialToolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.destroyAccount = destroyAccount;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePhone = phoneCodePhone;
    this.phoneCodeSms = phoneCodeSms;
    this.phoneSendCode = phoneSendCode;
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
  public static ActivityDestroyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done separately below so that the
    // inflater returns this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_destroy_phone_code, parent, false);
    // attachToParent set to true requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyPhoneCodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the culprit when one fails.
    int id;
    // The first null result breaks out of this block to the throw. For example, a layout lacking
    // phone_send_code and toolbar reports only phone_send_code, because it is looked up earlier.
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.destroy_account;
      TextView destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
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

      id = R.id.phone_send_code;
      TextView phoneSendCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneSendCode == null) {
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

      // Runs only when all ten views were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityDestroyPhoneCodeBinding((LinearLayout) rootView, countryCode,
          destroyAccount, phoneCodeL, phoneCodePhone, phoneCodeSms, phoneSendCode, relativeLayout6,
          rl2, toolbar, view2);
    }
    // Translates the failed numeric ID into its resource name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
