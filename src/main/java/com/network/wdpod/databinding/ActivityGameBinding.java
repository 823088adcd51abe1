/*
 * Binds the activity_game layout: a RecyclerView, an EditText, an ImageView and a MaterialToolbar
 * under a LinearLayout root. Callers get an instance from inflate or bind. bind searches the
 * root's descendants and only constructs the binding when all four are present; otherwise it
 * throws, naming the missing ID.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ActivityGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdittext, @NonNull ImageView searchIcon,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEdittext = searchEdittext;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call; attaching happens through addView when
   * asked. That path requires a non-null parent.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name the view that broke out.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      // A view with this ID but of another class throws ClassCastException at this assignment
      // rather than returning null.
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ActivityGameBinding((LinearLayout) rootView, recyclerView, searchEdittext,
          searchIcon, toolbar);
    }
    // Turns the ID into a name such as com.network.wdpod:id/search_icon for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
