/*
 * Binds the activity_notice layout: a LinearLayout root holding a RecyclerView and a
 * MaterialToolbar. Callers inflate the layout or bind an existing tree, and bind checks both ids
 * before building the object. If either view is absent, bind throws with the name of the first
 * absent id.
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

public final class ActivityNoticeBinding implements ViewBinding {
  /**
   * Private root; bind casts it to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView noticeList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.noticeList = noticeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, if requested, is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // notice_list is looked up first, so it is the name reported when both views are absent.
      id = R.id.notice_list;
      RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((LinearLayout) rootView, noticeList, toolbar);
    }
    // Converts the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
