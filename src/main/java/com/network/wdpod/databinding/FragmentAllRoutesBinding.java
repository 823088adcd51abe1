/*
 * Wraps the fragment_all_routes layout, a LinearLayout root holding one RecyclerView, in an object
 * with a typed field for each. The inflate overloads inflate the layout and call bind. bind finds
 * the list by id or throws a NullPointerException naming line_group_recycle.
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

public final class FragmentAllRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lineGroupRecycle;

  private FragmentAllRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lineGroupRecycle) {
    this.rootView = rootView;
    this.lineGroupRecycle = lineGroupRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only after inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRoutesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean line_group_recycle was not found.
    missingId: {
      id = R.id.line_group_recycle;
      RecyclerView lineGroupRecycle = ViewBindings.findChildViewById(rootView, id);
      if (lineGroupRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAllRoutesBinding((LinearLayout) rootView, lineGroupRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
