/*
 * Binds the activity_line layout: a FrameLayout, a LinearLayout, a MaterialToolbar and a TopTabBar
 * found under a LinearLayout root. inflate creates the tree from the layout and passes it on. bind
 * resolves each child in turn and builds the binding only when all four exist.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;
import com.network.wdpod.view.TopTabBar;

public final class ActivityLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout lineSearchLl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TopTabBar topTabBar;

  /**
   * Reachable only through bind, so every field holds a view that was found.
   */
  private ActivityLineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout lineSearchLl,
      @NonNull MaterialToolbar toolbar, @NonNull TopTabBar topTabBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.lineSearchLl = lineSearchLl;
    this.toolbar = toolbar;
    this.topTabBar = topTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false gives the root correct layout parameters without
   * attaching it. attachToParent true then adds it, and needs a non-null parent.
   */
  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first. Breaking out of this block leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.line_search_ll;
      LinearLayout lineSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to TopTabBar on assignment. A view of
      // another type under this ID throws ClassCastException here instead of reaching the
      // missing-view path.
      id = R.id.topTabBar;
      TopTabBar topTabBar = ViewBindings.findChildViewById(rootView, id);
      if (topTabBar == null) {
        break missingId;
      }

      // Reached only after all four succeed. A root that is not a LinearLayout fails this cast.
      return new ActivityLineBinding((LinearLayout) rootView, contentContainer, lineSearchLl,
          toolbar, topTabBar);
    }
    // Reports the full resource name, e.g. com.network.wdpod:id/topTabBar when the tab bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
