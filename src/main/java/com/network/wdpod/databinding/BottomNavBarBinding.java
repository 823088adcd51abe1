/*
 * Binds the bottom_nav_bar layout, whose root is a LinearLayout, to seven typed child references:
 * three ImageButtons, one ImageView and three TextViews. inflate loads the layout, attaches it to
 * a parent only when asked, and always finishes in bind. bind checks the ids in field order. It
 * returns a binding with every field set, or throws on the first id that is absent.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class BottomNavBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton, unlike the ImageView field of the same name in ActivitySpeedTestBinding; each
   * binding class declares its own field with this name.
   */
  @NonNull
  public final ImageButton centerIcon;

  /**
   * Field names such as this one and centerswitchimg are all lower case because their ids contain
   * no underscores, as the lookups on R.id.centermodeltitle and R.id.centerswitchimg show.
   */
  @NonNull
  public final TextView centermodeltitle;

  @NonNull
  public final ImageView centerswitchimg;

  @NonNull
  public final ImageButton itemMy;

  @NonNull
  public final ImageButton itemVip;

  @NonNull
  public final TextView titleMy;

  @NonNull
  public final TextView titleVip;

  /**
   * Six of the seven parameters share a type with another parameter (ImageButton or TextView), so
   * the argument order in bind decides which view each field gets.
   */
  private BottomNavBarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton centerIcon,
      @NonNull TextView centermodeltitle, @NonNull ImageView centerswitchimg,
      @NonNull ImageButton itemMy, @NonNull ImageButton itemVip, @NonNull TextView titleMy,
      @NonNull TextView titleVip) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.centermodeltitle = centermodeltitle;
    this.centerswitchimg = centerswitchimg;
    this.itemMy = itemMy;
    this.itemVip = itemVip;
    this.titleMy = titleMy;
    this.titleVip = titleVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be given only to supply layout params while attachToParent is false. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is camel case, so R.id.centerIcon here and R.id.center_icon in the speed test
      // layout are different resources.
      id = R.id.centerIcon;
      ImageButton centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.centermodeltitle;
      TextView centermodeltitle = ViewBindings.findChildViewById(rootView, id);
      if (centermodeltitle == null) {
        break missingId;
      }

      id = R.id.centerswitchimg;
      ImageView centerswitchimg = ViewBindings.findChildViewById(rootView, id);
      if (centerswitchimg == null) {
        break missingId;
      }

      id = R.id.item_my;
      ImageButton itemMy = ViewBindings.findChildViewById(rootView, id);
      if (itemMy == null) {
        break missingId;
      }

      id = R.id.item_vip;
      ImageButton itemVip = ViewBindings.findChildViewById(rootView, id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.title_my;
      TextView titleMy = ViewBindings.findChildViewById(rootView, id);
      if (titleMy == null) {
        break missingId;
      }

      id = R.id.title_vip;
      TextView titleVip = ViewBindings.findChildViewById(rootView, id);
      if (titleVip == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new BottomNavBarBinding((LinearLayout) rootView, centerIcon, centermodeltitle,
          centerswitchimg, itemMy, itemVip, titleMy, titleVip);
    }
    // The name is resolved through rootView's resources. For example, an absent title_vip produces
    // a message ending in id/title_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
