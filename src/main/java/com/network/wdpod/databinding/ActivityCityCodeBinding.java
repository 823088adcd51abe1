/*
 * Binds the activity_city_code layout and exposes its toolbar, the et_search EditText, the rv_pick
 * RecyclerView, the dialog TextView and a SideBar named side. inflate builds the layout and passes
 * its root to bind. bind looks up each of the five IDs in order and returns an instance only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;
import com.network.wdpod.city.SideBar;

public final class ActivityCityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvPick;

  /**
   * Typed as the app's own SideBar, so the view with ID side must be of that class.
   */
  @NonNull
  public final SideBar side;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only creator and it passes only non-null views.
   */
  private ActivityCityCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView dialog,
      @NonNull EditText etSearch, @NonNull RecyclerView rvPick, @NonNull SideBar side,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.etSearch = etSearch;
    this.rvPick = rvPick;
    this.side = side;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root for bind. The parent, if
    // given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_city_code, parent, false);
    // A null parent with attachToParent set to true fails here, so a parent is required when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityCodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, which jumps past the return to the throw. If both
    // rv_pick and side are absent, only rv_pick is reported, because it is checked first.
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.side;
      SideBar side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityCityCodeBinding((LinearLayout) rootView, dialog, etSearch, rvPick, side,
          toolbar);
    }
    // id was set just before the failed lookup, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
