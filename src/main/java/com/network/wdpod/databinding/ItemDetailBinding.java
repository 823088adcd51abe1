/*
 * Resolves the nine child views of the item_detail layout (two images, six text views and one
 * RelativeLayout) into final fields on a single holder. Callers either inflate the layout through
 * one of the inflate overloads or hand an existing root to bind. Both paths end in bind, which
 * looks the children up in a fixed order and builds the holder only when every one is present.
 * getRoot returns the ConstraintLayout that was bound, so the holder and that tree stay paired for
 * the holder's lifetime.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lineCanUse;

  @NonNull
  public final TextView lineFaultyText;

  @NonNull
  public final RelativeLayout scRl;

  @NonNull
  public final TextView textPing;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView wifiImage;

  /**
   * The constructor is private, so holders are made only by bind after every child has been found.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView lineCanUse, @NonNull TextView lineFaultyText, @NonNull RelativeLayout scRl,
      @NonNull TextView textPing, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull ImageView wifiImage) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.lineCanUse = lineCanUse;
    this.lineFaultyText = lineFaultyText;
    this.scRl = scRl;
    this.textPing = textPing;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.wifiImage = wifiImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, used when the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the inflater returns the item root, not parent. parent
    // is still given so layout params are built for it.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is imageView2, line_can_use, line_faulty_text, sc_rl, text_ping, textView3,
    // textView6, textView7, wifi_image. The first null breaks out with id still set to that view,
    // so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line_can_use;
      TextView lineCanUse = ViewBindings.findChildViewById(rootView, id);
      if (lineCanUse == null) {
        break missingId;
      }

      id = R.id.line_faulty_text;
      TextView lineFaultyText = ViewBindings.findChildViewById(rootView, id);
      if (lineFaultyText == null) {
        break missingId;
      }

      id = R.id.sc_rl;
      // sc_rl must be a RelativeLayout in the layout. The lookup result is cast by this
      // assignment, so a different view class fails with ClassCastException.
      RelativeLayout scRl = ViewBindings.findChildViewById(rootView, id);
      if (scRl == null) {
        break missingId;
      }

      id = R.id.text_ping;
      TextView textPing = ViewBindings.findChildViewById(rootView, id);
      if (textPing == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.wifi_image;
      ImageView wifiImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiImage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ItemDetailBinding((ConstraintLayout) rootView, imageView2, lineCanUse,
          lineFaultyText, scRl, textPing, textView3, textView6, textView7, wifiImage);
    }
    // getResourceName turns the numeric id into package:id/name text so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
