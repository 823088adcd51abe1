/*
 * Holds typed references to the five child views of the item_line layout: three images and two
 * text views. inflate builds the tree and delegates to bind. bind finds each child by id in a
 * fixed order and constructs the holder only when all are present; otherwise it throws
 * NullPointerException naming the first absent id.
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

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemLineName;

  @NonNull
  public final TextView itemLinePing;

  @NonNull
  public final ImageView lineSelectStatus;

  @NonNull
  public final ImageView lineWifi;

  /**
   * Reached only from bind, with all five views already checked.
   */
  private ItemLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImageView,
      @NonNull TextView itemLineName, @NonNull TextView itemLinePing,
      @NonNull ImageView lineSelectStatus, @NonNull ImageView lineWifi) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.itemLineName = itemLineName;
    this.itemLinePing = itemLinePing;
    this.lineSelectStatus = lineSelectStatus;
    this.lineWifi = lineWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root. The explicit addView then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is item_image_view, item_line_name, item_line_ping, line_select_status, line_wifi. id
    // is updated before each lookup, so a break leaves it on the view that was null.
    missingId: {
      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.item_line_name;
      TextView itemLineName = ViewBindings.findChildViewById(rootView, id);
      if (itemLineName == null) {
        break missingId;
      }

      id = R.id.item_line_ping;
      TextView itemLinePing = ViewBindings.findChildViewById(rootView, id);
      if (itemLinePing == null) {
        break missingId;
      }

      id = R.id.line_select_status;
      ImageView lineSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineSelectStatus == null) {
        break missingId;
      }

      id = R.id.line_wifi;
      ImageView lineWifi = ViewBindings.findChildViewById(rootView, id);
      if (lineWifi == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemLineBinding((ConstraintLayout) rootView, itemImageView, itemLineName,
          itemLinePing, lineSelectStatus, lineWifi);
    }
    // Converts the numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
