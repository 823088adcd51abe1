/*
 * Binds the splash activity layout to a typed reference for its single required child, an
 * ImageView under a ConstraintLayout root. inflate loads R.layout.activity_splash and passes the
 * result to bind. bind either returns a binding that holds the root and that image, or throws
 * naming the missing id.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashIcon;

  /**
   * Private, and bind is its only caller, so splashIcon is never null on a built instance.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, so the error after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, splashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
