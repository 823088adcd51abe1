/*
 * Binds the item_letter layout, whose root is itself a single TextView with no named children, so
 * the holder stores only that root. inflate creates the view and passes it to bind, which checks
 * for null and casts.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.network.wdpod.R;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLetterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView, before
    // the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a TextView, otherwise the cast throws ClassCastException.
    return new ItemLetterBinding((TextView) rootView);
  }
}
