/*
 * Binds the dialog_renzheng layout to typed final fields: three text views, an inner constraint
 * layout and two image views under a constraint-layout root. inflate builds the layout and
 * forwards its root to bind. bind resolves the six ids in declaration order and constructs the
 * holder. If any id is not found beneath the root, it throws instead, naming the first such id.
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

public final class DialogRenzhengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQiyeRenzheng;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView renzhengCancel;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private DialogRenzhengBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnQiyeRenzheng, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull ImageView renzhengCancel,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnQiyeRenzheng = btnQiyeRenzheng;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.renzhengCancel = renzhengCancel;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root rather than parent,
    // which bind requires. When attachToParent is true, parent must be non-null since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.dialog_renzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenzhengBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set, so the message names the first missing view
    // in this order. For example, if imageView is missing, btn_qiye_renzheng and constraintLayout
    // resolve, the message names imageView, and renzheng_cancel, textView4 and textView5 are
    // skipped.
    missingId: {
      id = R.id.btn_qiye_renzheng;
      TextView btnQiyeRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (btnQiyeRenzheng == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.renzheng_cancel;
      ImageView renzhengCancel = ViewBindings.findChildViewById(rootView, id);
      if (renzhengCancel == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new DialogRenzhengBinding((ConstraintLayout) rootView, btnQiyeRenzheng,
          constraintLayout, imageView, renzhengCancel, textView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
