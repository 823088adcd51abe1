/*
 * Holds typed references into the dialog_mode_fragment layout: two inner constraint layouts, four
 * image views and the root. inflate builds the layout and passes its root to bind. bind looks up
 * each child id in order and constructs the holder, throwing with the resource name of the first
 * missing id. The root is exposed twice, through getRoot and as modelClickCl.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class DialogModeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gameCl;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView modeGameImg;

  @NonNull
  public final ImageView modeMusicImg;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for an id.
   */
  @NonNull
  public final ConstraintLayout modelClickCl;

  @NonNull
  public final ConstraintLayout musicCl;

  private DialogModeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameCl, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView modeGameImg, @NonNull ImageView modeMusicImg,
      @NonNull ConstraintLayout modelClickCl, @NonNull ConstraintLayout musicCl) {
    this.rootView = rootView;
    this.gameCl = gameCl;
    this.image1 = image1;
    this.image2 = image2;
    this.modeGameImg = modeGameImg;
    this.modeMusicImg = modeMusicImg;
    this.modelClickCl = modelClickCl;
    this.musicCl = musicCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects rather
    // than the parent. With attachToParent true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id still holding that view's id, so the message names
    // the first one missing in this order. If image_2 is absent, game_cl and image_1 resolve, the
    // break leaves id at R.id.image_2, and the later views are skipped.
    missingId: {
      id = R.id.game_cl;
      ConstraintLayout gameCl = ViewBindings.findChildViewById(rootView, id);
      if (gameCl == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.mode_game_img;
      ImageView modeGameImg = ViewBindings.findChildViewById(rootView, id);
      if (modeGameImg == null) {
        break missingId;
      }

      id = R.id.mode_music_img;
      ImageView modeMusicImg = ViewBindings.findChildViewById(rootView, id);
      if (modeMusicImg == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so this field is taken by casting the
      // root itself. A root that is not a ConstraintLayout throws ClassCastException here, before
      // music_cl is checked.
      ConstraintLayout modelClickCl = (ConstraintLayout) rootView;

      id = R.id.music_cl;
      ConstraintLayout musicCl = ViewBindings.findChildViewById(rootView, id);
      if (musicCl == null) {
        break missingId;
      }

      return new DialogModeFragmentBinding((ConstraintLayout) rootView, gameCl, image1, image2,
          modeGameImg, modeMusicImg, modelClickCl, musicCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
