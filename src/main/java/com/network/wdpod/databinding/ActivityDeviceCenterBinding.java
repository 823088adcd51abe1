/*
 * Binds the activity_device_center layout to typed fields: three TextViews, a RecyclerView and a
 * MaterialToolbar found under a LinearLayout root. Both inflate overloads end in bind, and bind
 * returns a binding only when all five views exist. If one is missing, it throws with that view's
 * resource name.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

/**
 * Instances come only from bind, so every public field holds a view that was present at bind time.
 */
public final class ActivityDeviceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceHaveNumber;

  @NonNull
  public final RecyclerView deviceListview;

  @NonNull
  public final TextView itemDeviceName;

  @NonNull
  public final TextView itemDevicePlatform;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDeviceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceHaveNumber, @NonNull RecyclerView deviceListview,
      @NonNull TextView itemDeviceName, @NonNull TextView itemDevicePlatform,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.deviceHaveNumber = deviceHaveNumber;
    this.deviceListview = deviceListview;
    this.itemDeviceName = itemDeviceName;
    this.itemDevicePlatform = itemDevicePlatform;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the tree is left detached and gets no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityDeviceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the parent shape the root's layout
   * parameters. When attachToParent is true, the parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static ActivityDeviceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID that
    // caused the break.
    int id;
    missingId: {
      // Checks run in the order written and stop at the first absence. If both item_device_name
      // and toolbar are missing, only item_device_name is reported.
      id = R.id.device_have_number;
      TextView deviceHaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceHaveNumber == null) {
        break missingId;
      }

      id = R.id.device_listview;
      RecyclerView deviceListview = ViewBindings.findChildViewById(rootView, id);
      if (deviceListview == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityDeviceCenterBinding((LinearLayout) rootView, deviceHaveNumber,
          deviceListview, itemDeviceName, itemDevicePlatform, toolbar);
    }
    // Converts the numeric ID into a readable name such as com.network.wdpod:id/device_listview
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
