/*
 * Binds the activity_destroy_success layout. inflate builds the layout and hands its root to bind,
 * which requires two children, destroy_account and toolbar. bind returns an instance only when
 * both are found. Otherwise it throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityDestroySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destroyAccount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so each instance comes from bind with both views already confirmed non-null.
   */
  private ActivityDestroySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView destroyAccount, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.destroyAccount = destroyAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root for bind, and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_destroy_success, parent, false);
    // When attaching, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroySuccessBinding bind(@NonNull View rootView) {
    int id;
    // destroy_account is looked up first, so if both views are absent it is the one reported.
    missingId: {
      id = R.id.destroy_account;
      TextView destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityDestroySuccessBinding((LinearLayout) rootView, destroyAccount, toolbar);
    }
    // id still holds the ID of the failed lookup, and it is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
