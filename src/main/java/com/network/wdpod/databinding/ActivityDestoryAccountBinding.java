/*
 * Binds the activity_destory_account layout. inflate builds the layout and passes its root to
 * bind, which looks up its two required views, destory_account and toolbar. An instance is
 * returned only when both exist. Otherwise bind throws, naming the missing ID.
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

public final class ActivityDestoryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destoryAccount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance passes through bind's checks and holds two non-null views.
   */
  private ActivityDestoryAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView destoryAccount, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.destoryAccount = destoryAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_destory_account, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestoryAccountBinding bind(@NonNull View rootView) {
    int id;
    // destory_account is checked before toolbar, so if both are missing, destory_account is the
    // one named in the error.
    missingId: {
      id = R.id.destory_account;
      TextView destoryAccount = ViewBindings.findChildViewById(rootView, id);
      if (destoryAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDestoryAccountBinding((LinearLayout) rootView, destoryAccount, toolbar);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
