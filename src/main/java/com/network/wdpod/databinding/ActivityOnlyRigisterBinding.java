/*
 * Binds the activity_only_rigister layout: a LinearLayout root holding one TextView, one EditText
 * and a MaterialToolbar. inflate builds the tree and hands it to bind. bind looks up the three ids
 * in order and builds an instance only if all three are found. Otherwise it throws with the first
 * absent id's resource name.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityOnlyRigisterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the cast in bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginSetPassBtn;

  /**
   * The only editable input in this layout.
   */
  @NonNull
  public final EditText rgPass;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private constructor called only by bind, so its three view arguments are never null.
   */
  private ActivityOnlyRigisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginSetPassBtn, @NonNull EditText rgPass,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loginSetPassBtn = loginSetPassBtn;
    this.rgPass = rgPass;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyRigisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyRigisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root even when a parent is given; the parent
    // then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_only_rigister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyRigisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is login_set_pass_btn, rg_pass, toolbar; if rg_pass and toolbar are both
      // absent, rg_pass is the one named.
      id = R.id.login_set_pass_btn;
      TextView loginSetPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPassBtn == null) {
        break missingId;
      }

      id = R.id.rg_pass;
      EditText rgPass = ViewBindings.findChildViewById(rootView, id);
      if (rgPass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOnlyRigisterBinding((LinearLayout) rootView, loginSetPassBtn, rgPass,
          toolbar);
    }
    // id is the value set before the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
