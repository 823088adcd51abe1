/*
 * Binds the item_order layout's five text views into one holder of final fields. Either inflate
 * overload creates the view tree and hands its root to bind, which may also be given an existing
 * root. bind looks up each id in turn and returns the holder only once all five are found;
 * otherwise it throws NullPointerException naming the first missing view.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderItemDes;

  @NonNull
  public final TextView orderItemId;

  @NonNull
  public final TextView orderItemPayStatus;

  @NonNull
  public final TextView orderItemPrice;

  @NonNull
  public final TextView orderItemTime;

  /**
   * The constructor is private, so each holder comes from bind with non-null views.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderItemDes,
      @NonNull TextView orderItemId, @NonNull TextView orderItemPayStatus,
      @NonNull TextView orderItemPrice, @NonNull TextView orderItemTime) {
    this.rootView = rootView;
    this.orderItemDes = orderItemDes;
    this.orderItemId = orderItemId;
    this.orderItemPayStatus = orderItemPayStatus;
    this.orderItemPrice = orderItemPrice;
    this.orderItemTime = orderItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root. Attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids run order_item_des, order_item_id, order_item_pay_status, order_item_price,
    // order_item_time. If order_item_price is the first absent one, id holds it at the break and
    // order_item_time is never looked up.
    missingId: {
      id = R.id.order_item_des;
      TextView orderItemDes = ViewBindings.findChildViewById(rootView, id);
      if (orderItemDes == null) {
        break missingId;
      }

      id = R.id.order_item_id;
      TextView orderItemId = ViewBindings.findChildViewById(rootView, id);
      if (orderItemId == null) {
        break missingId;
      }

      id = R.id.order_item_pay_status;
      TextView orderItemPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPayStatus == null) {
        break missingId;
      }

      id = R.id.order_item_price;
      TextView orderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrice == null) {
        break missingId;
      }

      id = R.id.order_item_time;
      TextView orderItemTime = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTime == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new ItemOrderBinding((ConstraintLayout) rootView, orderItemDes, orderItemId,
          orderItemPayStatus, orderItemPrice, orderItemTime);
    }
    // Reached only via a break; getResourceName expands the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
