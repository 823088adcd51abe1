/*
 * Collects the five child views of the item_device_center layout (three text views and two images)
 * into one holder of final fields. Each inflate overload creates the tree and delegates to bind.
 * bind finds the children by id in declaration order and throws NullPointerException naming the
 * first absent one, rather than returning a partly filled holder.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class ItemDeviceCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDeviceCurrent;

  @NonNull
  public final ImageView itemDeviceDelete;

  @NonNull
  public final ImageView itemDeviceEdit;

  @NonNull
  public final TextView itemDeviceName;

  @NonNull
  public final TextView itemDevicePlatform;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private ItemDeviceCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDeviceCurrent, @NonNull ImageView itemDeviceDelete,
      @NonNull ImageView itemDeviceEdit, @NonNull TextView itemDeviceName,
      @NonNull TextView itemDevicePlatform) {
    this.rootView = rootView;
    this.itemDeviceCurrent = itemDeviceCurrent;
    this.itemDeviceDelete = itemDeviceDelete;
    this.itemDeviceEdit = itemDeviceEdit;
    this.itemDeviceName = itemDeviceName;
    this.itemDevicePlatform = itemDevicePlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the item root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_device_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run item_device_current, item_device_delete, item_device_edit, item_device_name,
    // item_device_platform. If, say, delete and name are both absent, the break at delete leaves
    // id on delete, and name is never looked up.
    missingId: {
      id = R.id.item_device_current;
      TextView itemDeviceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceCurrent == null) {
        break missingId;
      }

      id = R.id.item_device_delete;
      ImageView itemDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceDelete == null) {
        break missingId;
      }

      id = R.id.item_device_edit;
      ImageView itemDeviceEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceEdit == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      TextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_device_platform;
      TextView itemDevicePlatform = ViewBindings.findChildViewById(rootView, id);
      if (itemDevicePlatform == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemDeviceCenterBinding((ConstraintLayout) rootView, itemDeviceCurrent,
          itemDeviceDelete, itemDeviceEdit, itemDeviceName, itemDevicePlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
