/*
 * Turns the item_home_line layout into a holder of its three text views, line_name, line_number
 * and line_zimu, kept in final fields. Both inflate overloads build the tree and call bind, which
 * can also take an existing root. bind looks up the three ids in order and only then constructs
 * the holder, so a returned holder never has a null field.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class ItemHomeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final TextView lineZimu;

  private ItemHomeLineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lineName,
      @NonNull TextView lineNumber, @NonNull TextView lineZimu) {
    this.rootView = rootView;
    this.lineName = lineName;
    this.lineNumber = lineNumber;
    this.lineZimu = lineZimu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the result the row root, while parent only supplies layout params.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup. So when line_number is absent, id is line_number at
    // the break, even though line_name was found.
    missingId: {
      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_number;
      TextView lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      id = R.id.line_zimu;
      TextView lineZimu = ViewBindings.findChildViewById(rootView, id);
      if (lineZimu == null) {
        break missingId;
      }

      return new ItemHomeLineBinding((ConstraintLayout) rootView, lineName, lineNumber, lineZimu);
    }
    // Built from the stored id, for example a package:id/line_zimu name when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
