/*
 * Binds the dialog_mode_select layout, a linear-layout root holding a title text view and two
 * linear-layout rows, to typed final fields. inflate inflates the layout and delegates to bind.
 * bind resolves row_game, row_media and title in that order and throws naming the first one that
 * is missing.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class DialogModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowGame;

  @NonNull
  public final LinearLayout rowMedia;

  @NonNull
  public final TextView title;

  private DialogModeSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowGame,
      @NonNull LinearLayout rowMedia, @NonNull TextView title) {
    this.rootView = rootView;
    this.rowGame = rowGame;
    this.rowMedia = rowMedia;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects;
    // attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null lookup the break leaves id at that view's id. For example, a missing row_media is
    // reported by name, and title is never looked up.
    missingId: {
      id = R.id.row_game;
      LinearLayout rowGame = ViewBindings.findChildViewById(rootView, id);
      if (rowGame == null) {
        break missingId;
      }

      id = R.id.row_media;
      LinearLayout rowMedia = ViewBindings.findChildViewById(rootView, id);
      if (rowMedia == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, matching the type getRoot returns.
      return new DialogModeSelectBinding((LinearLayout) rootView, rowGame, rowMedia, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
