/*
 * Holds typed references to the views of the activity_bind_phone layout. inflate builds the layout
 * and passes its root to bind, and bind can also be used on a root that is already inflated. bind
 * finds the eleven child views by resource ID one after another. It returns an instance only when
 * all of them are present, and otherwise throws naming the first missing ID.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot.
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
   * Only bind calls this, after confirming every view exists, so no field is ever null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
      @NonNull TextView loginPhoneCodeVocie, @NonNull TextView loginPhoneNext,
      @NonNull TextView phoneCodeCode, @NonNull LinearLayout phoneCodeL,
      @NonNull EditText phoneCodePass, @NonNull EditText phoneCodePhone,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout rl2,
      @NonNull MaterialToolbar toolbar, @NonNull View view2) {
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the layout root rather than the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID of the view that was not found.
    int id;
    // The first null lookup leaves this block early and goes to the throw. For example, a layout
    // missing phone_code_pass fails there even if phone_code_phone is also missing, because the
    // lookups run in this order.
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

      // Reached only when all eleven lookups succeeded. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, countryCode, loginPhoneCodeVocie,
          loginPhoneNext, phoneCodeCode, phoneCodeL, phoneCodePass, phoneCodePhone, relativeLayout6,
          rl2, toolbar, view2);
    }
    // Resolves the failing numeric ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
