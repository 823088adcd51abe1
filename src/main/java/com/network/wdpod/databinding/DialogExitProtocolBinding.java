/*
 * Binds the exit protocol dialog layout to three TextViews under a ConstraintLayout root. inflate
 * loads R.layout.dialog_exit_protocol, attaches it to a parent only on request, and passes it to
 * bind. bind checks tv_back, tv_exit and tv_msg in that order and throws on the first one that is
 * absent; otherwise it returns a binding holding all three.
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

public final class DialogExitProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so instances exist only after bind has found all three views. The parameters are all
   * TextViews, so their order alone maps views to fields.
   */
  private DialogExitProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvExit, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvExit = tvExit;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root itself is returned; parent, when given, only shapes
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_exit_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing each id before its lookup lets the code after the block report exactly which view
      // was not found.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new DialogExitProtocolBinding((ConstraintLayout) rootView, tvBack, tvExit, tvMsg);
    }
    // For example, if tv_exit and tv_msg are both missing, only tv_exit is named, because its
    // check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
