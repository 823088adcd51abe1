/*
 * Binds the dialog_new_user layout to typed fields for two text views, a close image view and an
 * inner constraint layout. Views arrive either through inflate, which inflates the layout and
 * forwards its root to bind, or through bind on an existing root. bind resolves the four ids in a
 * fixed order and throws with the resource name of the first one it cannot find.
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

public final class DialogNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final ConstraintLayout userLayout;

  private DialogNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView imageClose, @NonNull TextView knowTv,
      @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageClose = imageClose;
    this.knowTv = knowTv;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs, instead of the
    // parent. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup exits the block with id unchanged. A missing know_tv, for instance, is
    // named in the message after content_tv and image_close have resolved, and user_layout is
    // skipped.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.know_tv;
      TextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new DialogNewUserBinding((ConstraintLayout) rootView, contentTv, imageClose, knowTv,
          userLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
