/*
 * Gathers the five named children of the item_notice layout (four text views and one plain View)
 * into final fields of a single holder. Both inflate overloads create the tree and call bind. bind
 * resolves the ids in order and either builds the holder or throws NullPointerException naming the
 * first child it could not find.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNotcieDes;

  /**
   * Typed as View, so any view class under item_notcie_div binds without a cast failure.
   */
  @NonNull
  public final View itemNotcieDiv;

  @NonNull
  public final TextView itemNotcieTitle;

  @NonNull
  public final TextView itemNoticeLook;

  @NonNull
  public final TextView itemNoticeTime;

  private ItemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNotcieDes,
      @NonNull View itemNotcieDiv, @NonNull TextView itemNotcieTitle,
      @NonNull TextView itemNoticeLook, @NonNull TextView itemNoticeTime) {
    this.rootView = rootView;
    this.itemNotcieDes = itemNotcieDes;
    this.itemNotcieDiv = itemNotcieDiv;
    this.itemNotcieTitle = itemNotcieTitle;
    this.itemNoticeLook = itemNoticeLook;
    this.itemNoticeTime = itemNoticeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent relies on passing false here. addView below
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order item_notcie_des, item_notcie_div, item_notcie_title, item_notice_look,
    // item_notice_time; a break leaves id on the first absent one.
    missingId: {
      id = R.id.item_notcie_des;
      TextView itemNotcieDes = ViewBindings.findChildViewById(rootView, id);
      if (itemNotcieDes == null) {
        break missingId;
      }

      id = R.id.item_notcie_div;
      View itemNotcieDiv = ViewBindings.findChildViewById(rootView, id);
      if (itemNotcieDiv == null) {
        break missingId;
      }

      id = R.id.item_notcie_title;
      TextView itemNotcieTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNotcieTitle == null) {
        break missingId;
      }

      id = R.id.item_notice_look;
      TextView itemNoticeLook = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeLook == null) {
        break missingId;
      }

      id = R.id.item_notice_time;
      TextView itemNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemNoticeBinding((ConstraintLayout) rootView, itemNotcieDes, itemNotcieDiv,
          itemNotcieTitle, itemNoticeLook, itemNoticeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
