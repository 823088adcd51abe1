/*
 * Wraps the dialog_vip_tip layout in an object with typed fields: a ConstraintLayout root, a
 * nested ConstraintLayout hvipCl and four TextViews. Both inflate paths end in bind. bind looks up
 * the five children by id in a fixed order. A missing child ends the lookup with a
 * NullPointerException naming its id, so a returned object always has all five fields set.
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

public final class DialogVipTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hvipCl;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView vipBug;

  @NonNull
  public final TextView vipDrop;

  private DialogVipTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hvipCl, @NonNull TextView text2, @NonNull TextView textTitle,
      @NonNull TextView vipBug, @NonNull TextView vipDrop) {
    this.rootView = rootView;
    this.hvipCl = hvipCl;
    this.text2 = text2;
    this.textTitle = textTitle;
    this.vipBug = vipBug;
    this.vipDrop = vipDrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which id is reported when several are missing: hvip_cl first, then
    // text_2, text_title, vip_bug, vip_drop.
    missingId: {
      id = R.id.hvip_cl;
      ConstraintLayout hvipCl = ViewBindings.findChildViewById(rootView, id);
      if (hvipCl == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.vip_bug;
      TextView vipBug = ViewBindings.findChildViewById(rootView, id);
      if (vipBug == null) {
        break missingId;
      }

      id = R.id.vip_drop;
      TextView vipDrop = ViewBindings.findChildViewById(rootView, id);
      if (vipDrop == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another class throws ClassCastException
      // rather than the missing-view exception.
      return new DialogVipTipBinding((ConstraintLayout) rootView, hvipCl, text2, textTitle, vipBug,
          vipDrop);
    }
    // For example, with vip_bug absent, id equals R.id.vip_bug, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
