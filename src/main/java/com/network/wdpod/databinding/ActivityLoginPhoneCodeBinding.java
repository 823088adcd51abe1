/*
 * Gives typed access to the views of the activity_login_phone_code layout, so callers reach them
 * without looking them up by id. A caller either uses inflate, which builds the tree and passes
 * its root to bind, or calls bind directly on a tree it already has. bind looks up twelve child
 * ids in a fixed order and builds the object only when all twelve are found. If one is absent, it
 * throws and names the first absent id. The fields are final and set once, so an instance keeps
 * pointing at the views it was bound to.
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

public final class ActivityLoginPhoneCodeBinding implements ViewBinding {
  /**
   * Private root of the bound tree, reached through getRoot; bind casts the root to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind constructs one only
   * after each lookup has returned a view.
   */
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView loginPhoneCodeBtn;

  @NonNull
  public final TextView loginPhoneCodePassLogin;

  @NonNull
  public final TextView loginPhoneCodeVocie;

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
   * Private, so bind is the only path to an instance; it stores the views exactly as bind found
   * them and checks nothing further.
   */
  private ActivityLoginPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView loginPhoneCodeBtn,
      @NonNull TextView loginPhoneCodePassLogin, @NonNull TextView loginPhoneCodeVocie,
      @NonNull TextView phoneCodeCode, @NonNull LinearLayout phoneCodeL,
      @NonNull EditText phoneCodePhone, @NonNull EditText phoneCodeSms,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout rl2,
      @NonNull MaterialToolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.loginPhoneCodeBtn = loginPhoneCodeBtn;
    this.loginPhoneCodePassLogin = loginPhoneCodePassLogin;
    this.loginPhoneCodeVocie = loginPhoneCodeVocie;
    this.phoneCodeCode = phoneCodeCode;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePhone = phoneCodePhone;
    this.phoneCodeSms = phoneCodeSms;
    this.relativeLayout6 = relativeLayout6;
    this.rl2 = rl2;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  /**
   * Returns the LinearLayout stored at construction, so repeated calls return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the tree comes back detached and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout parameters; attach is passed
   * as false because with true the inflater returns the parent rather than the new root, and bind
   * needs the new root.
   */
  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_phone_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids; the lookups search below rootView, and rootView
   * itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityLoginPhoneCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of the checks decides what is reported: if both phone_code_sms and toolbar are
      // absent, the break happens at phone_code_sms and only that name appears in the exception.
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.login_phone_code_btn;
      TextView loginPhoneCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_phone_code_pass_login;
      TextView loginPhoneCodePassLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodePassLogin == null) {
        break missingId;
      }

      id = R.id.login_phone_code_vocie;
      TextView loginPhoneCodeVocie = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodeVocie == null) {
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

      // Reached only when all twelve lookups have succeeded, so none of the constructor arguments
      // is null.
      return new ActivityLoginPhoneCodeBinding((LinearLayout) rootView, countryCode,
          loginPhoneCodeBtn, loginPhoneCodePassLogin, loginPhoneCodeVocie, phoneCodeCode, phoneCodeL,
          phoneCodePhone, phoneCodeSms, relativeLayout6, rl2, toolbar, view2);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name; the label and this local share a name without clashing,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
