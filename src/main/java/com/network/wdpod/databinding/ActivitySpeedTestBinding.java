/*
 * Holds typed references to the fifteen views of the speed test activity layout, so callers can
 * reach them without repeated lookups. Instances come only from bind: it can be called on a view
 * that is already inflated, or the inflate overloads inflate R.layout.activity_speed_test and then
 * pass the result to bind. bind looks up each child by id in a fixed order. It either builds the
 * binding from all of them or throws, naming the first id it could not find. Each reference is
 * final, so it keeps pointing at the same view for the binding's lifetime.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reachable only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accelerateBtn;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView delayValue;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ProgressBar innerProgress;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final TextView locationIp;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView lossValue;

  @NonNull
  public final TextView mainTime;

  @NonNull
  public final ProgressBar outerProgress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final TextView statusTime;

  /**
   * Private, so bind is the only way to create an instance and every field is non-null once built.
   * Several parameters share a type (TextView, ImageView), so swapping two arguments in bind would
   * still compile but would store the wrong view in a field.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accelerateBtn, @NonNull ImageView centerIcon, @NonNull TextView delayValue,
      @NonNull ImageView helpIcon, @NonNull ProgressBar innerProgress,
      @NonNull LinearLayout locationInfo, @NonNull TextView locationIp,
      @NonNull TextView locationName, @NonNull TextView lossValue, @NonNull TextView mainTime,
      @NonNull ProgressBar outerProgress, @NonNull FrameLayout progressContainer,
      @NonNull ImageView settingsIcon, @NonNull LinearLayout statsContainer,
      @NonNull TextView statusTime) {
    this.rootView = rootView;
    this.accelerateBtn = accelerateBtn;
    this.centerIcon = centerIcon;
    this.delayValue = delayValue;
    this.helpIcon = helpIcon;
    this.innerProgress = innerProgress;
    this.locationInfo = locationInfo;
    this.locationIp = locationIp;
    this.locationName = locationName;
    this.lossValue = lossValue;
    this.mainTime = mainTime;
    this.outerProgress = outerProgress;
    this.progressContainer = progressContainer;
    this.settingsIcon = settingsIcon;
    this.statsContainer = statsContainer;
    this.statusTime = statusTime;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the root's real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from and returns
   * the root unattached.
   */
  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the layout's
    // own root rather than the parent. A non-null parent still lets the inflater build layout
    // params that match it.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    // Attaching is done by hand after inflating, so attachToParent set to true requires a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id on the view that was missing. The
      // order of these checks decides which id is reported when several views are absent.
      id = R.id.accelerate_btn;
      Button accelerateBtn = ViewBindings.findChildViewById(rootView, id);
      if (accelerateBtn == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.delay_value;
      TextView delayValue = ViewBindings.findChildViewById(rootView, id);
      if (delayValue == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.inner_progress;
      ProgressBar innerProgress = ViewBindings.findChildViewById(rootView, id);
      if (innerProgress == null) {
        break missingId;
      }

      id = R.id.location_info;
      LinearLayout locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_ip;
      TextView locationIp = ViewBindings.findChildViewById(rootView, id);
      if (locationIp == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.loss_value;
      TextView lossValue = ViewBindings.findChildViewById(rootView, id);
      if (lossValue == null) {
        break missingId;
      }

      id = R.id.main_time;
      TextView mainTime = ViewBindings.findChildViewById(rootView, id);
      if (mainTime == null) {
        break missingId;
      }

      id = R.id.outer_progress;
      ProgressBar outerProgress = ViewBindings.findChildViewById(rootView, id);
      if (outerProgress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.stats_container;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.status_time;
      TextView statusTime = ViewBindings.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws if rootView is not a
      // ConstraintLayout.
      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, accelerateBtn, centerIcon,
          delayValue, helpIcon, innerProgress, locationInfo, locationIp, locationName, lossValue,
          mainTime, outerProgress, progressContainer, settingsIcon, statsContainer, statusTime);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // center_icon and delay_value are both absent, only the name ending in id/center_icon is
    // reported, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks a required view fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
