/*
 * Binds the activity_order layout: a LinearLayout root holding a RecyclerView and a
 * MaterialToolbar. inflate creates the tree and passes it to bind. bind requires both ids to be
 * present before constructing the object, and otherwise throws, naming the first absent id.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Private root; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after both views have been found.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView orderList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept as false so the new root is returned; with attachToParent true and a null parent, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // order_list is checked before toolbar, so it is the one named when both are absent.
      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, orderList, toolbar);
    }
    // Maps the failed id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
