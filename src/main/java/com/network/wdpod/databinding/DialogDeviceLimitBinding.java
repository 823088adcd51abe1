/*
 * Binds the device limit dialog layout to four TextViews under a LinearLayout root. inflate loads
 * R.layout.dialog_device_limit, attaches it to a parent only when asked, and then calls bind. bind
 * looks up each id in field order and builds the binding only when all four are found. Otherwise
 * it throws a NullPointerException with the resource name of the first id it could not find.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class DialogDeviceLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnManage;

  /**
   * R.id.message and R.id.title come from this app's R class, imported as com.network.wdpod.R, not
   * from android.R.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller. All four parameters are TextViews, so their order alone
   * decides which field receives which view.
   */
  private DialogDeviceLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnManage, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnManage = btnManage;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachToParent set to true requires
    // parent to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_device_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      TextView btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogDeviceLimitBinding((LinearLayout) rootView, btnCancel, btnManage, message,
          title);
    }
    // For example, if btn_manage is absent, id still holds R.id.btn_manage when the block is left,
    // so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
