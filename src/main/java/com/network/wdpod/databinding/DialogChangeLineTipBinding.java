/*
 * Binds the change-line tip dialog layout to typed fields: three TextViews, two plain View
 * dividers and a LinearLayout, all under a ConstraintLayout root. inflate loads
 * R.layout.dialog_change_line_tip, attaches it to a parent only when asked, and always finishes in
 * bind. bind checks the six ids in field order, storing each id before its lookup. If one is
 * absent it throws with that id's resource name; otherwise it returns an instance whose fields are
 * all non-null.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class DialogChangeLineTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLineTipCancel;

  @NonNull
  public final TextView changeLineTipDes;

  /**
   * Typed as plain View, so bind accepts any view class under this id and checks only that it is
   * present.
   */
  @NonNull
  public final View changeLineTipDivider;

  @NonNull
  public final View changeLineTipDivider2;

  @NonNull
  public final TextView changeLineTipSure;

  @NonNull
  public final LinearLayout topTipLayout;

  /**
   * Private, so instances exist only after bind has found all six views. The two divider
   * parameters share the View type, so their order in the call decides which field gets which
   * view.
   */
  private DialogChangeLineTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLineTipCancel, @NonNull TextView changeLineTipDes,
      @NonNull View changeLineTipDivider, @NonNull View changeLineTipDivider2,
      @NonNull TextView changeLineTipSure, @NonNull LinearLayout topTipLayout) {
    this.rootView = rootView;
    this.changeLineTipCancel = changeLineTipCancel;
    this.changeLineTipDes = changeLineTipDes;
    this.changeLineTipDivider = changeLineTipDivider;
    this.changeLineTipDivider2 = changeLineTipDivider2;
    this.changeLineTipSure = changeLineTipSure;
    this.topTipLayout = topTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLineTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLineTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false; the parent only shapes layout params, and the view is attached
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_change_line_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLineTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that failed.
      id = R.id.change_line_tip_cancel;
      TextView changeLineTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (changeLineTipCancel == null) {
        break missingId;
      }

      id = R.id.change_line_tip_des;
      TextView changeLineTipDes = ViewBindings.findChildViewById(rootView, id);
      if (changeLineTipDes == null) {
        break missingId;
      }

      // The two dividers have separate ids, and both are required; a layout that has only one of
      // them fails at this check or the next.
      id = R.id.change_line_tip_divider;
      View changeLineTipDivider = ViewBindings.findChildViewById(rootView, id);
      if (changeLineTipDivider == null) {
        break missingId;
      }

      id = R.id.change_line_tip_divider2;
      View changeLineTipDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (changeLineTipDivider2 == null) {
        break missingId;
      }

      id = R.id.change_line_tip_sure;
      TextView changeLineTipSure = ViewBindings.findChildViewById(rootView, id);
      if (changeLineTipSure == null) {
        break missingId;
      }

      id = R.id.top_tip_layout;
      LinearLayout topTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTipLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogChangeLineTipBinding((ConstraintLayout) rootView, changeLineTipCancel,
          changeLineTipDes, changeLineTipDivider, changeLineTipDivider2, changeLineTipSure,
          topTipLayout);
    }
    // For example, if change_line_tip_sure and top_tip_layout are both missing, the message names
    // only change_line_tip_sure, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
