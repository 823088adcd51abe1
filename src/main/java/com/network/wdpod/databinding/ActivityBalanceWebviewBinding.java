/*
 * Binds the activity_balance_webview layout, a ConstraintLayout root, to its detail text, toolbar
 * and the LinearLayout container. inflate builds the tree and bind resolves each child by id. The
 * binding is created only when all three children exist; otherwise bind throws, naming the first
 * id it did not find.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityBalanceWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout webviewContainer;

  private ActivityBalanceWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTv, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than parent. Attaching happens
    // afterwards only when asked, and then a null parent throws.
    View root = inflater.inflate(R.layout.activity_balance_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is detail_tv, toolbar, webview_container; id keeps the one that failed when the
    // block is left early.
    missingId: {
      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityBalanceWebviewBinding((ConstraintLayout) rootView, detailTv, toolbar,
          webviewContainer);
    }
    // The message carries the resource name, such as <package>:id/webview_container, rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
