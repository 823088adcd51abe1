/*
 * Binds one row of the item_balance_order layout: a ConstraintLayout root holding three TextViews
 * for recharge, time and title. inflate creates a row and passes it to bind, which looks up the
 * three ids in order and either returns the binding or throws naming the first missing id.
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

public final class ItemBalanceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemBalanceOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRecharge,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRecharge = tvRecharge;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a row added to a list container, passing the container with attachToParent false gives the
   * root proper layout parameters without adding it. Attaching is left to whoever manages the
   * container.
   */
  @NonNull
  public static ItemBalanceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row itself is returned and handed to bind, not the
    // parent.
    View root = inflater.inflate(R.layout.item_balance_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go tv_recharge, tv_time, tv_title. If tv_time and tv_title are both absent, tv_time
    // is reported, because the break happens at the first null.
    missingId: {
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; the root must be a ConstraintLayout for
      // the cast.
      return new ItemBalanceOrderBinding((ConstraintLayout) rootView, tvRecharge, tvTime, tvTitle);
    }
    // getResourceName gives the full name of the failed id, such as tv_time, and no binding is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
