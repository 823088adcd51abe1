/*
 * Gives typed access to the views of the activity_login_phone_password layout, with the same flow
 * as the other bindings: inflate builds the tree and passes it to bind. bind then checks eleven
 * child ids one after another and constructs an instance only if none is absent. Otherwise it
 * throws with the resource name of the first absent id. An instance holds final references, so it
 * stays tied to the tree it was bound from.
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

public final class ActivityLoginPhonePasswordBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot; because bind casts the root to LinearLayout, binding a tree
   * with another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are guaranteed non-null, since the constructor runs only after bind has
   * found each of them.
   */
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView loginPhonePassForget;

  @NonNull
  public final TextView loginPhonePassToCode;

  @NonNull
  public final TextView loginPonePassBtn;

  @NonNull
  public final LinearLayout phoneCodeL;

  @NonNull
  public final EditText phoneCodePass;

  @NonNull
  public final EditText phonePassPhone;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view2;

  /**
   * The only constructor is private and is called from bind alone; it assigns the eleven views and
   * the root without further checks.
   */
  private ActivityLoginPhonePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull TextView loginPhonePassForget,
      @NonNull TextView loginPhonePassToCode, @NonNull TextView loginPonePassBtn,
      @NonNull LinearLayout phoneCodeL, @NonNull EditText phoneCodePass,
      @NonNull EditText phonePassPhone, @NonNull RelativeLayout relativeLayout6,
      @NonNull RelativeLayout rl2, @NonNull MaterialToolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.loginPhonePassForget = loginPhonePassForget;
    this.loginPhonePassToCode = loginPhonePassToCode;
    this.loginPonePassBtn = loginPonePassBtn;
    this.phoneCodeL = phoneCodeL;
    this.phoneCodePass = phoneCodePass;
    this.phonePassPhone = phonePassPhone;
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
   * Inflates with no parent, so the root's layout parameters from the layout file are not applied
   * and nothing is attached until the caller does so.
   */
  @NonNull
  public static ActivityLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the inflated root itself;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_login_phone_password, parent, false);
    // If attachToParent is true while parent is null, the call on parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from a tree the caller already inflated; the lookups search
   * the views beneath it.
   */
  @NonNull
  public static ActivityLoginPhonePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in this order: if phone_pass_phone and view2 are both absent, id holds
      // phone_pass_phone when the block is left, so that is the name reported.
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.login_phone_pass_forget;
      TextView loginPhonePassForget = ViewBindings.findChildViewById(rootView, id);
      if (loginPhonePassForget == null) {
        break missingId;
      }

      id = R.id.login_phone_pass_to_code;
      TextView loginPhonePassToCode = ViewBindings.findChildViewById(rootView, id);
      if (loginPhonePassToCode == null) {
        break missingId;
      }

      id = R.id.login_pone_pass_btn;
      TextView loginPonePassBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPonePassBtn == null) {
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

      id = R.id.phone_pass_phone;
      EditText phonePassPhone = ViewBindings.findChildViewById(rootView, id);
      if (phonePassPhone == null) {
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

      // Reached only after all eleven lookups have found their view.
      return new ActivityLoginPhonePasswordBinding((LinearLayout) rootView, countryCode,
          loginPhonePassForget, loginPhonePassToCode, loginPonePassBtn, phoneCodeL, phoneCodePass,
          phonePassPhone, relativeLayout6, rl2, toolbar, view2);
    }
    // Turns the int id left by the failed check into its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
