/*
 * Wraps the fragment_favorite_routes layout, a LinearLayout root with one RecyclerView, in an
 * object with typed fields. Both inflate methods pass the inflated root to bind. bind returns an
 * object only when favorite_list is found and otherwise throws a NullPointerException with that
 * id's resource name.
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

public final class FragmentFavoriteRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favoriteList;

  private FragmentFavoriteRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favoriteList) {
    this.rootView = rootView;
    this.favoriteList = favoriteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteRoutesBinding bind(@NonNull View rootView) {
    int id;
    // id holds the one lookup made, so a break always reports favorite_list.
    missingId: {
      id = R.id.favorite_list;
      RecyclerView favoriteList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFavoriteRoutesBinding((LinearLayout) rootView, favoriteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
