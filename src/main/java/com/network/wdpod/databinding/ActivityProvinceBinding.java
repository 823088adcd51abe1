/*
 * Gives the province screen typed access to its toolbar and city list. inflate builds the layout
 * and passes it to bind, which looks up each required child by id and returns a binding only when
 * all are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

/**
 * View binding for activity_province: the toolbar and the list of one province's cities.
 */
public final class ActivityProvinceBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns for use as the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView provinceList;

  private ActivityProvinceBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView provinceList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.provinceList = provinceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends its layout params. With attachToParent the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants, not the root itself; a view of the
      // wrong type fails with ClassCastException at this assignment.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.province_list;
      RecyclerView provinceList = ViewBindings.findChildViewById(rootView, id);
      if (provinceList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root changes type.
      return new ActivityProvinceBinding((LinearLayout) rootView, toolbar, provinceList);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
