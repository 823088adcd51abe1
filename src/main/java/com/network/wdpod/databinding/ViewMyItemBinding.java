/*
 * Finds the image and the title text of an icon row once, so the view that owns them can set the
 * picture and the label directly. The inflate overloads build the row layout and pass its root to
 * bind. bind looks up the image first, then the title. It returns a binding only when both exist;
 * otherwise it throws and names the first missing id.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

/**
 * View binding for view_my_item, the icon and title row MyItemView inflates into itself.
 */
public final class ViewMyItemBinding implements ViewBinding {
  /**
   * Final and private; getRoot returns it with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myItemImage;

  @NonNull
  public final TextView myItemTitleText;

  private ViewMyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView myItemImage,
      @NonNull TextView myItemTitleText) {
    this.rootView = rootView;
    this.myItemImage = myItemImage;
    this.myItemTitleText = myItemTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row's root layout params are not filled in from a container.
   */
  @NonNull
  public static ViewMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends its layout params. With attachToParent the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.my_item_image;
      ImageView myItemImage = ViewBindings.findChildViewById(rootView, id);
      if (myItemImage == null) {
        break missingId;
      }

      id = R.id.my_item_title_text;
      TextView myItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (myItemTitleText == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root changes type.
      return new ViewMyItemBinding((LinearLayout) rootView, myItemImage, myItemTitleText);
    }
    // Reached only after a break; id still holds the failed lookup, so a layout that lacks the
    // title reports my_item_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
