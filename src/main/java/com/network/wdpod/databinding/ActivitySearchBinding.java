/*
 * Gives typed, ready-found references to the four child views of the search screen layout, so
 * callers never look views up by id themselves. Both inflate overloads build the layout and hand
 * its root to bind, which can also be called on its own for a view inflated elsewhere. bind looks
 * up the toolbar, the text field, the cancel text and the list in that order and stops at the
 * first one that is missing. If all four are found, it wraps them with the LinearLayout root;
 * otherwise it throws, naming the missing view. All fields are final, so a binding never changes
 * after it is built.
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

/**
 * View binding for activity_search, the line search screen.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText searchToolText;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView searchList;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull EditText searchToolText, @NonNull TextView searchCancel,
      @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchToolText = searchToolText;
    this.searchCancel = searchCancel;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends its layout params. With attachToParent the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the code after it can still read the id that
    // failed.
    int id;
    // id holds the last id looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_tool_text;
      EditText searchToolText = ViewBindings.findChildViewById(rootView, id);
      if (searchToolText == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root changes type.
      return new ActivitySearchBinding((LinearLayout) rootView, toolbar, searchToolText,
          searchCancel, searchList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text for the message; an id with no resource name makes this line throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
