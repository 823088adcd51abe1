/*
 * Wraps the dialog_jump layout so callers reach its three text views and one plain view through
 * typed final fields instead of repeated id lookups. inflate builds the layout and hands its root
 * to bind; bind can also be called on a root inflated elsewhere. bind resolves every child id,
 * then constructs the holder, or throws naming the first id it could not find.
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

public final class DialogJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipDes;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final View view1;

  private DialogJumpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tipCancel,
      @NonNull TextView tipDes, @NonNull TextView tipTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.tipCancel = tipCancel;
    this.tipDes = tipDes;
    this.tipTitle = tipTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives the dialog root. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to that view's id, so the throw below names the
    // first missing view in this order. For example, if tip_title is absent, tip_cancel and
    // tip_des resolve, id is left at R.id.tip_title, and view_1 is never searched.
    missingId: {
      id = R.id.tip_cancel;
      TextView tipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipCancel == null) {
        break missingId;
      }

      id = R.id.tip_des;
      TextView tipDes = ViewBindings.findChildViewById(rootView, id);
      if (tipDes == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogJumpBinding((ConstraintLayout) rootView, tipCancel, tipDes, tipTitle,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
