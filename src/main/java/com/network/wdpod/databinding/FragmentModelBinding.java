/*
 * Holds typed references to the required views of the fragment_model layout, so callers reach them
 * through fields instead of their own id lookups. Both inflate overloads build the view tree and
 * pass it to bind; a tree inflated elsewhere can go to bind directly. bind looks up each child by
 * id in a fixed order and calls the private constructor only when all were found. Every reference
 * is final and set once there, so the binding keeps no other state and never changes after it is
 * built.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;
import com.network.wdpod.view.CircularProgressView;

public final class FragmentModelBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the id with the same name in snake case. For
   * example, chronTime comes from R.id.chron_time and vpnSwtichLayout from R.id.vpn_swtich_layout.
   * None is null after construction, because bind throws before building the object when a view is
   * missing.
   */
  @NonNull
  public final Chronometer chronTime;

  @NonNull
  public final ImageView delayLeftImg;

  @NonNull
  public final TextView delayLeftValueText;

  @NonNull
  public final ImageView duanxianImg;

  @NonNull
  public final LinearLayout gameToolbarVipLayout;

  @NonNull
  public final ConstraintLayout lineCl;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final ImageView lossRightImg;

  @NonNull
  public final TextView lossRightValueText;

  @NonNull
  public final LinearLayout paomadengLayout;

  @NonNull
  public final TextView paomadengTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarVipImage;

  @NonNull
  public final TextView toolbarVipTitle;

  @NonNull
  public final ImageView vipLineImage;

  @NonNull
  public final TextView vipLocalIp;

  @NonNull
  public final ImageView vpnOffStatusImg;

  /**
   * Declared as CircularProgressView, so the view under vpn_switch_progress must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressView vpnSwitchProgress;

  @NonNull
  public final ConstraintLayout vpnSwtichLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * stored exactly as given, in the same order as the fields.
   */
  private FragmentModelBinding(@NonNull LinearLayout rootView, @NonNull Chronometer chronTime,
      @NonNull ImageView delayLeftImg, @NonNull TextView delayLeftValueText,
      @NonNull ImageView duanxianImg, @NonNull LinearLayout gameToolbarVipLayout,
      @NonNull ConstraintLayout lineCl, @NonNull TextView lineName, @NonNull ImageView lossRightImg,
      @NonNull TextView lossRightValueText, @NonNull LinearLayout paomadengLayout,
      @NonNull TextView paomadengTitle, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView toolbarVipImage, @NonNull TextView toolbarVipTitle,
      @NonNull ImageView vipLineImage, @NonNull TextView vipLocalIp,
      @NonNull ImageView vpnOffStatusImg, @NonNull CircularProgressView vpnSwitchProgress,
      @NonNull ConstraintLayout vpnSwtichLayout) {
    this.rootView = rootView;
    this.chronTime = chronTime;
    this.delayLeftImg = delayLeftImg;
    this.delayLeftValueText = delayLeftValueText;
    this.duanxianImg = duanxianImg;
    this.gameToolbarVipLayout = gameToolbarVipLayout;
    this.lineCl = lineCl;
    this.lineName = lineName;
    this.lossRightImg = lossRightImg;
    this.lossRightValueText = lossRightValueText;
    this.paomadengLayout = paomadengLayout;
    this.paomadengTitle = paomadengTitle;
    this.toolbar = toolbar;
    this.toolbarVipImage = toolbarVipImage;
    this.toolbarVipTitle = toolbarVipTitle;
    this.vipLineImage = vipLineImage;
    this.vipLocalIp = vipLocalIp;
    this.vpnOffStatusImg = vpnOffStatusImg;
    this.vpnSwitchProgress = vpnSwitchProgress;
    this.vpnSwtichLayout = vpnSwtichLayout;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into layout
   * parameters, and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent then serves
    // only to build the root's layout parameters, and the call returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_model, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_model tree. It is cast to LinearLayout at the end, and
   * every child is searched for beneath it.
   */
  @NonNull
  public static FragmentModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.chron_time;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is assigned to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view report.
      Chronometer chronTime = ViewBindings.findChildViewById(rootView, id);
      if (chronTime == null) {
        break missingId;
      }

      id = R.id.delay_left_img;
      ImageView delayLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (delayLeftImg == null) {
        break missingId;
      }

      id = R.id.delay_left_value_text;
      TextView delayLeftValueText = ViewBindings.findChildViewById(rootView, id);
      if (delayLeftValueText == null) {
        break missingId;
      }

      id = R.id.duanxian_img;
      ImageView duanxianImg = ViewBindings.findChildViewById(rootView, id);
      if (duanxianImg == null) {
        break missingId;
      }

      id = R.id.game_toolbar_vip_layout;
      LinearLayout gameToolbarVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameToolbarVipLayout == null) {
        break missingId;
      }

      id = R.id.line_cl;
      ConstraintLayout lineCl = ViewBindings.findChildViewById(rootView, id);
      if (lineCl == null) {
        break missingId;
      }

      // Checks run top to bottom and stop at the first gap. If both line_name and toolbar are
      // missing, only line_name is reported.
      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.loss_right_img;
      ImageView lossRightImg = ViewBindings.findChildViewById(rootView, id);
      if (lossRightImg == null) {
        break missingId;
      }

      id = R.id.loss_right_value_text;
      TextView lossRightValueText = ViewBindings.findChildViewById(rootView, id);
      if (lossRightValueText == null) {
        break missingId;
      }

      id = R.id.paomadeng_layout;
      LinearLayout paomadengLayout = ViewBindings.findChildViewById(rootView, id);
      if (paomadengLayout == null) {
        break missingId;
      }

      id = R.id.paomadeng_title;
      TextView paomadengTitle = ViewBindings.findChildViewById(rootView, id);
      if (paomadengTitle == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the other bindings use. The search is limited to
      // rootView's tree, so a toolbar elsewhere in the window is not picked up.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_vip_image;
      ImageView toolbarVipImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVipImage == null) {
        break missingId;
      }

      id = R.id.toolbar_vip_title;
      TextView toolbarVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVipTitle == null) {
        break missingId;
      }

      id = R.id.vip_line_image;
      ImageView vipLineImage = ViewBindings.findChildViewById(rootView, id);
      if (vipLineImage == null) {
        break missingId;
      }

      id = R.id.vip_local_ip;
      TextView vipLocalIp = ViewBindings.findChildViewById(rootView, id);
      if (vipLocalIp == null) {
        break missingId;
      }

      id = R.id.vpn_off_status_img;
      ImageView vpnOffStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (vpnOffStatusImg == null) {
        break missingId;
      }

      id = R.id.vpn_switch_progress;
      CircularProgressView vpnSwitchProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpnSwitchProgress == null) {
        break missingId;
      }

      id = R.id.vpn_swtich_layout;
      ConstraintLayout vpnSwtichLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpnSwtichLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout's root
      // element is a LinearLayout.
      return new FragmentModelBinding((LinearLayout) rootView, chronTime, delayLeftImg,
          delayLeftValueText, duanxianImg, gameToolbarVipLayout, lineCl, lineName, lossRightImg,
          lossRightValueText, paomadengLayout, paomadengTitle, toolbar, toolbarVipImage,
          toolbarVipTitle, vipLineImage, vipLocalIp, vpnOffStatusImg, vpnSwitchProgress,
          vpnSwtichLayout);
    }
    // Turns the numeric id into its full resource name of package, type and entry, so the message
    // names the view, such as line_name, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException. No binding is constructed, so callers never receive
    // an object with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
