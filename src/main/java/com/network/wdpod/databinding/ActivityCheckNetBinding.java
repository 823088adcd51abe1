/*
 * Binds the activity_check_net layout: inflate builds it, and bind finds its two required
 * children, reportTextView and toolbar, under the root. An instance exists only when both are
 * found. Otherwise bind throws with the resource name of the one that is missing.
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

public final class ActivityCheckNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so an instance always comes from bind with both views already found.
   */
  private ActivityCheckNetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.reportTextView = reportTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_check_net, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckNetBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw. Since reportTextView is checked first,
    // a layout lacking both views reports reportTextView.
    missingId: {
      id = R.id.reportTextView;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityCheckNetBinding((LinearLayout) rootView, reportTextView, toolbar);
    }
    // id still holds the failed lookup's ID, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
