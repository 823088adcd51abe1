/*
 * Binds the activity_main layout, whose ConstraintLayout root holds a ViewPager2 and a
 * BottomNavigationBar. inflate builds the tree and passes it to bind, which finds both children by
 * id. bind returns an instance only if both are present and otherwise throws, naming the absent
 * one.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.network.wdpod.R;
import com.network.wdpod.view.BottomNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root stored as ConstraintLayout, because bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 navHostFragmentContainer;

  @NonNull
  public final BottomNavigationBar navView;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 navHostFragmentContainer, @NonNull BottomNavigationBar navView) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing; the caller places getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new root rather than the parent, which
    // is what bind requires.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // nav_host_fragment_container is checked before nav_view, so when both are absent, the
      // exception names nav_host_fragment_container.
      id = R.id.nav_host_fragment_container;
      ViewPager2 navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationBar navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, navHostFragmentContainer,
          navView);
    }
    // id holds the id of the failed lookup; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
