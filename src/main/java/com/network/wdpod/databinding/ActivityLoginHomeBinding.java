/*
 * Gives typed access to the nine views of the activity_login_home layout. Unlike a
 * LinearLayout-rooted layout, its root is a ConstraintLayout. The views are a CheckBox, two
 * ImageViews, a CleanableMultiAutoCompleteTextView, four TextViews and a MaterialToolbar. inflate
 * builds the tree and passes it to bind, which looks up each child in a fixed order. bind
 * constructs the binding only when all nine are found; the first missing one ends in a
 * NullPointerException naming its resource.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;
import com.network.wdpod.view.CleanableMultiAutoCompleteTextView;

public final class ActivityLoginHomeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that narrower type in place of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agressCheck;

  @NonNull
  public final ImageView imagePersion;

  @NonNull
  public final CleanableMultiAutoCompleteTextView loginHomeTx;

  @NonNull
  public final TextView loginNext;

  @NonNull
  public final ImageView loginTopBgImg;

  @NonNull
  public final TextView loginUser;

  @NonNull
  public final TextView loginYinsi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private. bind calls it only after all nine views have been located.
   */
  private ActivityLoginHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agressCheck, @NonNull ImageView imagePersion,
      @NonNull CleanableMultiAutoCompleteTextView loginHomeTx, @NonNull TextView loginNext,
      @NonNull ImageView loginTopBgImg, @NonNull TextView loginUser, @NonNull TextView loginYinsi,
      @NonNull TextView text1, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.agressCheck = agressCheck;
    this.imagePersion = imagePersion;
    this.loginHomeTx = loginHomeTx;
    this.loginNext = loginNext;
    this.loginTopBgImg = loginTopBgImg;
    this.loginUser = loginUser;
    this.loginYinsi = loginYinsi;
    this.text1 = text1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false lets the parent build the root's layout
   * parameters. Attaching is a separate addView that requires a non-null parent.
   */
  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after the block with id still set to the lookup that failed. If login_next
    // and text_1 are both missing, login_next is the one reported.
    missingId: {
      id = R.id.agress_check;
      CheckBox agressCheck = ViewBindings.findChildViewById(rootView, id);
      if (agressCheck == null) {
        break missingId;
      }

      id = R.id.image_persion;
      ImageView imagePersion = ViewBindings.findChildViewById(rootView, id);
      if (imagePersion == null) {
        break missingId;
      }

      // The generic lookup is cast to CleanableMultiAutoCompleteTextView on assignment. A view of
      // another type under login_home_tx throws ClassCastException here rather than breaking out.
      id = R.id.login_home_tx;
      CleanableMultiAutoCompleteTextView loginHomeTx = ViewBindings.findChildViewById(rootView, id);
      if (loginHomeTx == null) {
        break missingId;
      }

      id = R.id.login_next;
      TextView loginNext = ViewBindings.findChildViewById(rootView, id);
      if (loginNext == null) {
        break missingId;
      }

      id = R.id.login_top_bg_img;
      ImageView loginTopBgImg = ViewBindings.findChildViewById(rootView, id);
      if (loginTopBgImg == null) {
        break missingId;
      }

      id = R.id.login_user;
      TextView loginUser = ViewBindings.findChildViewById(rootView, id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.login_yinsi;
      TextView loginYinsi = ViewBindings.findChildViewById(rootView, id);
      if (loginYinsi == null) {
        break missingId;
      }

      // The resource is named text_1 while the field is text1. The error message uses the resource
      // form.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or this cast
      // fails.
      return new ActivityLoginHomeBinding((ConstraintLayout) rootView, agressCheck, imagePersion,
          loginHomeTx, loginNext, loginTopBgImg, loginUser, loginYinsi, text1, toolbar);
    }
    // A missing toolbar, for example, produces "Missing required view with ID:
    // com.network.wdpod:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
