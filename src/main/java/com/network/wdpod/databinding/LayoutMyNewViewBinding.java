/*
 * Holds the image, the title and the red_news text of one row layout, found once by id and kept in
 * final fields. Either inflate overload builds the layout and passes its root to bind. bind looks
 * the three views up in order and returns a binding only when all three exist. Otherwise it throws
 * a NullPointerException that names the first missing id.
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
 * View binding for layout_my_new_view, the row MywithnewView inflates into itself. The root is a
 * plain LinearLayout, not a merge, because the view adds it with inflate(inflater, this, true).
 */
public final class LayoutMyNewViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding is inflated with attachToParent, this view is the child
   * that was added to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cusImg;

  @NonNull
  public final TextView cusTitle;

  @NonNull
  public final TextView redNews;

  private LayoutMyNewViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cusImg,
      @NonNull TextView cusTitle, @NonNull TextView redNews) {
    this.rootView = rootView;
    this.cusImg = cusImg;
    this.cusTitle = cusTitle;
    this.redNews = redNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so it only suits callers that add the root themselves. A custom view that wants
   * the row inside itself needs the three-argument form with true.
   */
  @NonNull
  public static LayoutMyNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends its layout params. With attachToParent the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_my_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNewViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.cus_img;
      ImageView cusImg = ViewBindings.findChildViewById(rootView, id);
      if (cusImg == null) {
        break missingId;
      }

      id = R.id.cus_title;
      TextView cusTitle = ViewBindings.findChildViewById(rootView, id);
      if (cusTitle == null) {
        break missingId;
      }

      id = R.id.red_news;
      TextView redNews = ViewBindings.findChildViewById(rootView, id);
      if (redNews == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root changes type.
      return new LayoutMyNewViewBinding((LinearLayout) rootView, cusImg, cusTitle, redNews);
    }
    // Only a break leads here, and id then holds the failed lookup; for example, a layout without
    // red_news fails on the third lookup and reports red_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
