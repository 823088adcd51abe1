/*
 * Gives typed access to the views of the activity_detail layout. inflate builds the view tree and
 * hands it to bind, which finds a RecyclerView, two CheckBoxes, an inner LinearLayout and a
 * MaterialToolbar beneath the root. A binding object exists only when all five were found, because
 * bind is the only caller of the private constructor.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final CheckBox selectAllLine;

  @NonNull
  public final LinearLayout selectLineLayout;

  @NonNull
  public final CheckBox selectUseLine;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView detailList,
      @NonNull CheckBox selectAllLine, @NonNull LinearLayout selectLineLayout,
      @NonNull CheckBox selectUseLine, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.selectAllLine = selectAllLine;
    this.selectLineLayout = selectLineLayout;
    this.selectUseLine = selectUseLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * and the attach is done here by hand. attachToParent true needs a non-null parent, or addView
   * fails.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that could not be
      // found.
      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.select_all_line;
      CheckBox selectAllLine = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLine == null) {
        break missingId;
      }

      id = R.id.select_line_layout;
      LinearLayout selectLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLineLayout == null) {
        break missingId;
      }

      id = R.id.select_use_line;
      CheckBox selectUseLine = ViewBindings.findChildViewById(rootView, id);
      if (selectUseLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDetailBinding((LinearLayout) rootView, detailList, selectAllLine,
          selectLineLayout, selectUseLine, toolbar);
    }
    // getResourceName gives the full name, so a missing toolbar ends the message with
    // com.network.wdpod:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
