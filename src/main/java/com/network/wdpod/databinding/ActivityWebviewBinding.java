/*
 * Gives typed access to the toolbar and container views of the webview activity layout, whose root
 * is a LinearLayout. inflate loads R.layout.activity_webview, adds it to a parent if asked, and
 * then hands it to bind. bind looks up the toolbar first and the container second. It builds the
 * binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout webviewContainer;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is attached on the next lines, and
    // only when requested.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_container;
      LinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws a
      // ClassCastException here.
      return new ActivityWebviewBinding((LinearLayout) rootView, toolbar, webviewContainer);
    }
    // For example, if the toolbar is present but webview_container is absent, id still holds
    // R.id.webview_container, so that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
