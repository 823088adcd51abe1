/*
 * Binds the dialog_singletip layout to typed fields: three text views, an inner constraint layout,
 * a plain view and the root. inflate builds the layout and gives its root to bind. bind resolves
 * each child id in order and returns the holder, or throws with the first missing id's resource
 * name. The root is exposed twice, through getRoot and as clContent.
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

public final class DialogSingletipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Same object as rootView; bind takes it by casting the root, not by searching for an id.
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

  private DialogSingletipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ConstraintLayout clContent, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout llContent, @NonNull TextView textView12, @NonNull View view7) {
    this.rootView = rootView;
    this.button = button;
    this.clContent = clContent;
    this.dialogTitle = dialogTitle;
    this.llContent = llContent;
    this.textView12 = textView12;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingletipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingletipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog's own root instead of parent, which bind relies
    // on. Attaching afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_singletip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingletipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves id at that view's id and jumps to the throw. For example, if ll_content
    // is missing, button and dialog_title resolve, the message names ll_content, and textView12
    // and view7 are skipped.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // findChildViewById looks only beneath rootView, so this field comes from casting the root
      // directly. A non-ConstraintLayout root throws ClassCastException here, after button has
      // resolved but before dialog_title is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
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

      return new DialogSingletipBinding((ConstraintLayout) rootView, button, clContent, dialogTitle,
          llContent, textView12, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
