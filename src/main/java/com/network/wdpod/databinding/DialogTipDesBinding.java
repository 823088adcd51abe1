/*
 * Wraps the dialog_tip_des layout in an object with typed fields: a ConstraintLayout root, three
 * TextViews, a nested ConstraintLayout and two plain Views. inflate always hands the inflated root
 * to bind. bind checks seven child ids in order and stops at the first one not found. The root
 * itself is exposed twice, through getRoot and through clContent, so both refer to the same view
 * object.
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

public final class DialogTipDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button3;

  /**
   * Holds the same object as rootView, not a separate child; bind assigns it from the root without
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  private DialogTipDesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull TextView button3, @NonNull ConstraintLayout clContent,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout llContent,
      @NonNull TextView textView12, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.button = button;
    this.button3 = button3;
    this.clContent = clContent;
    this.dialogTitle = dialogTitle;
    this.llContent = llContent;
    this.textView12 = textView12;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only in the next step, and that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipDesBinding bind(@NonNull View rootView) {
    int id;
    // Every find in this block may break out; whichever id was assigned last names the view that
    // was missing.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Not looked up by id, so a missing clContent id can never cause the exception below; a root
      // that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Only the declared type ConstraintLayout is bound, so a view with this id of another class
      // would fail when it is assigned.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new DialogTipDesBinding((ConstraintLayout) rootView, button, button3, clContent,
          dialogTitle, llContent, textView12, view7, view8);
    }
    // For example, when textView12 is missing, id still equals R.id.textView12, and its full
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
