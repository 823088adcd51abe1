/*
 * Binds the activity_about layout to typed view references. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id. bind either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root must be a
 * LinearLayout, and every field is final and set once in the private constructor.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fuwuLayout;

  @NonNull
  public final RelativeLayout pingfenLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final ImageView mirevoIcon;

  @NonNull
  public final RelativeLayout yinsiLayout;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fuwuLayout,
      @NonNull RelativeLayout pingfenLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView versionCode, @NonNull RelativeLayout versionLayout,
      @NonNull ImageView mirevoIcon, @NonNull RelativeLayout yinsiLayout) {
    this.rootView = rootView;
    this.fuwuLayout = fuwuLayout;
    this.pingfenLayout = pingfenLayout;
    this.toolbar = toolbar;
    this.versionCode = versionCode;
    this.versionLayout = versionLayout;
    this.mirevoIcon = mirevoIcon;
    this.yinsiLayout = yinsiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is inflated without a parent's layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets it derive layout parameters, and attaching is done by
    // hand; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still holding that lookup's id. Lookups run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.fuwu_layout;
      RelativeLayout fuwuLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuwuLayout == null) {
        break missingId;
      }

      id = R.id.pingfen_layout;
      RelativeLayout pingfenLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingfenLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_layout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.mirevo_icon;
      ImageView mirevoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mirevoIcon == null) {
        break missingId;
      }

      id = R.id.yinsi_layout;
      RelativeLayout yinsiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yinsiLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, fuwuLayout, pingfenLayout, toolbar,
          versionCode, versionLayout, mirevoIcon, yinsiLayout);
    }
    // getResourceName gives a name in the form package:type/entry, such as <package>:id/toolbar
    // for a missing toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
