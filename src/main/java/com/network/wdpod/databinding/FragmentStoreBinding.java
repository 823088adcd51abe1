/*
 * Binds the fragment_store layout, whose single required child is the WebView under store_webview,
 * and whose root is expected to be a ConstraintLayout. inflate creates the tree and hands it to
 * bind, which checks for the WebView, then calls the private constructor or throws naming the
 * missing id.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView storeWebview;

  private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull WebView storeWebview) {
    this.rootView = rootView;
    this.storeWebview = storeWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.store_webview;
      WebView storeWebview = ViewBindings.findChildViewById(rootView, id);
      if (storeWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the WebView is returned as
      // found, with no setup applied.
      return new FragmentStoreBinding((ConstraintLayout) rootView, storeWebview);
    }
    // The id still names store_webview, the only lookup, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
