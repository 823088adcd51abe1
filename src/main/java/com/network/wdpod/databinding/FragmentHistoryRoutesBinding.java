/*
 * Wraps the fragment_history_routes layout, a LinearLayout root with one RecyclerView, in an
 * object with typed fields. inflate always inflates the layout and passes the result to bind. bind
 * finds history_list by id or throws a NullPointerException naming that id, so a returned object
 * never has a null field.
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

import com.network.wdpod.R;

public final class FragmentHistoryRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  private FragmentHistoryRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a break here means history_list was not found.
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHistoryRoutesBinding((LinearLayout) rootView, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
