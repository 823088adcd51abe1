/*
 * Binds the dialog_promote layout, a constraint-layout root with three image views and a linear
 * layout ll, to typed final fields. inflate builds the layout and passes its root to bind; bind
 * can also wrap a root inflated elsewhere. bind resolves the ids in a fixed order and either
 * returns the filled holder or throws naming the first missing id.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class DialogPromoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAgain;

  @NonNull
  public final ImageView imgCutBg;

  @NonNull
  public final ImageView imgCutClose;

  @NonNull
  public final LinearLayout ll;

  private DialogPromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAgain, @NonNull ImageView imgCutBg, @NonNull ImageView imgCutClose,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.imgAgain = imgAgain;
    this.imgCutBg = imgCutBg;
    this.imgCutClose = imgCutClose;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind works on the dialog root. A true
    // attachToParent adds that root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id still holding the failed id. For example, if
    // img_cut_bg is absent, img_again resolves, the message names img_cut_bg, and img_cut_close
    // and ll are not searched.
    missingId: {
      id = R.id.img_again;
      ImageView imgAgain = ViewBindings.findChildViewById(rootView, id);
      if (imgAgain == null) {
        break missingId;
      }

      id = R.id.img_cut_bg;
      ImageView imgCutBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCutBg == null) {
        break missingId;
      }

      id = R.id.img_cut_close;
      ImageView imgCutClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCutClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPromoteBinding((ConstraintLayout) rootView, imgAgain, imgCutBg,
          imgCutClose, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
