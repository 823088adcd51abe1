/*
 * Wraps the fragment_my view tree in one object whose public final fields point at its required
 * children, so code using this screen reads views through fields rather than repeated findViewById
 * calls. inflate builds the tree and forwards it to bind, and bind also accepts a tree inflated
 * elsewhere. bind checks each child in a fixed order and builds the object only when all are
 * present; otherwise it throws, naming the first absent id. The fields are set once in the private
 * constructor and the binding keeps no other state.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.network.wdpod.view.MywithnewView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids: snake-case ids become camel case, so my_cus_21 gives myCus21. An
   * id already in camel case, such as firstView, keeps its name unchanged.
   */
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout buyWdNumberLl;

  @NonNull
  public final ConstraintLayout firstView;

  @NonNull
  public final TextView myAccount;

  /**
   * The myCus fields are typed as the app's own MywithnewView. Each id must name a view of that
   * class, or bind fails with a ClassCastException on assignment instead of the missing-view
   * message.
   */
  @NonNull
  public final MywithnewView myCus1;

  @NonNull
  public final MywithnewView myCus2;

  @NonNull
  public final MywithnewView myCus21;

  @NonNull
  public final MywithnewView myCus22;

  @NonNull
  public final MywithnewView myCus23;

  @NonNull
  public final MywithnewView myCus24;

  @NonNull
  public final MywithnewView myCus3;

  @NonNull
  public final MywithnewView myCus4;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final ConstraintLayout myItemCl1;

  @NonNull
  public final ConstraintLayout myItemCl2;

  @NonNull
  public final ImageView myShimingStatus;

  @NonNull
  public final TextView myText1;

  @NonNull
  public final TextView myText11;

  @NonNull
  public final TextView myText12;

  @NonNull
  public final TextView myText2;

  @NonNull
  public final ConstraintLayout myUserLayout;

  @NonNull
  public final TextView myUserTime;

  @NonNull
  public final TextView myWdNumber;

  @NonNull
  public final ConstraintLayout secondView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind once every view has been found.
   * Arguments map to fields by position, so the bind call and this parameter list must stay in the
   * same order.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull LinearLayout buyWdNumberLl, @NonNull ConstraintLayout firstView,
      @NonNull TextView myAccount, @NonNull MywithnewView myCus1, @NonNull MywithnewView myCus2,
      @NonNull MywithnewView myCus21, @NonNull MywithnewView myCus22, @NonNull MywithnewView myCus23,
      @NonNull MywithnewView myCus24, @NonNull MywithnewView myCus3, @NonNull MywithnewView myCus4,
      @NonNull ImageView myIcon, @NonNull ConstraintLayout myItemCl1,
      @NonNull ConstraintLayout myItemCl2, @NonNull ImageView myShimingStatus,
      @NonNull TextView myText1, @NonNull TextView myText11, @NonNull TextView myText12,
      @NonNull TextView myText2, @NonNull ConstraintLayout myUserLayout,
      @NonNull TextView myUserTime, @NonNull TextView myWdNumber,
      @NonNull ConstraintLayout secondView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.buyWdNumberLl = buyWdNumberLl;
    this.firstView = firstView;
    this.myAccount = myAccount;
    this.myCus1 = myCus1;
    this.myCus2 = myCus2;
    this.myCus21 = myCus21;
    this.myCus22 = myCus22;
    this.myCus23 = myCus23;
    this.myCus24 = myCus24;
    this.myCus3 = myCus3;
    this.myCus4 = myCus4;
    this.myIcon = myIcon;
    this.myItemCl1 = myItemCl1;
    this.myItemCl2 = myItemCl2;
    this.myShimingStatus = myShimingStatus;
    this.myText1 = myText1;
    this.myText11 = myText11;
    this.myText12 = myText12;
    this.myText2 = myText2;
    this.myUserLayout = myUserLayout;
    this.myUserTime = myUserTime;
    this.myWdNumber = myWdNumber;
    this.secondView = secondView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root exactly as bind received it, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root's XML layout attributes are not applied, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root even when a parent
    // is given. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already inside the parent.
    return bind(root);
  }

  /**
   * Accepts only the root of a fragment_my tree: it is cast to LinearLayout, and all required
   * children are looked up beneath it.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id first and then searches. A null result breaks out with id still set
    // to the failed lookup, and a found view goes on to the next check.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.buy_wd_number_ll;
      LinearLayout buyWdNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (buyWdNumberLl == null) {
        break missingId;
      }

      id = R.id.firstView;
      ConstraintLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.my_account;
      TextView myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      // The four myCus groups are checked in the order 1, 2, 21, 22, 23, 24, 3, 4. If my_cus_2 and
      // my_cus_23 are both missing, the exception names my_cus_2.
      id = R.id.my_cus_1;
      MywithnewView myCus1 = ViewBindings.findChildViewById(rootView, id);
      if (myCus1 == null) {
        break missingId;
      }

      id = R.id.my_cus_2;
      MywithnewView myCus2 = ViewBindings.findChildViewById(rootView, id);
      if (myCus2 == null) {
        break missingId;
      }

      id = R.id.my_cus_21;
      MywithnewView myCus21 = ViewBindings.findChildViewById(rootView, id);
      if (myCus21 == null) {
        break missingId;
      }

      id = R.id.my_cus_22;
      MywithnewView myCus22 = ViewBindings.findChildViewById(rootView, id);
      if (myCus22 == null) {
        break missingId;
      }

      id = R.id.my_cus_23;
      MywithnewView myCus23 = ViewBindings.findChildViewById(rootView, id);
      if (myCus23 == null) {
        break missingId;
      }

      id = R.id.my_cus_24;
      MywithnewView myCus24 = ViewBindings.findChildViewById(rootView, id);
      if (myCus24 == null) {
        break missingId;
      }

      id = R.id.my_cus_3;
      MywithnewView myCus3 = ViewBindings.findChildViewById(rootView, id);
      if (myCus3 == null) {
        break missingId;
      }

      id = R.id.my_cus_4;
      MywithnewView myCus4 = ViewBindings.findChildViewById(rootView, id);
      if (myCus4 == null) {
        break missingId;
      }

      id = R.id.my_icon;
      ImageView myIcon = ViewBindings.findChildViewById(rootView, id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.my_item_cl_1;
      ConstraintLayout myItemCl1 = ViewBindings.findChildViewById(rootView, id);
      if (myItemCl1 == null) {
        break missingId;
      }

      id = R.id.my_item_cl_2;
      ConstraintLayout myItemCl2 = ViewBindings.findChildViewById(rootView, id);
      if (myItemCl2 == null) {
        break missingId;
      }

      id = R.id.my_shiming_status;
      ImageView myShimingStatus = ViewBindings.findChildViewById(rootView, id);
      if (myShimingStatus == null) {
        break missingId;
      }

      id = R.id.my_text_1;
      TextView myText1 = ViewBindings.findChildViewById(rootView, id);
      if (myText1 == null) {
        break missingId;
      }

      id = R.id.my_text_11;
      TextView myText11 = ViewBindings.findChildViewById(rootView, id);
      if (myText11 == null) {
        break missingId;
      }

      id = R.id.my_text_12;
      TextView myText12 = ViewBindings.findChildViewById(rootView, id);
      if (myText12 == null) {
        break missingId;
      }

      id = R.id.my_text_2;
      TextView myText2 = ViewBindings.findChildViewById(rootView, id);
      if (myText2 == null) {
        break missingId;
      }

      id = R.id.my_user_layout;
      ConstraintLayout myUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (myUserLayout == null) {
        break missingId;
      }

      id = R.id.my_user_time;
      TextView myUserTime = ViewBindings.findChildViewById(rootView, id);
      if (myUserTime == null) {
        break missingId;
      }

      id = R.id.my_wd_number;
      TextView myWdNumber = ViewBindings.findChildViewById(rootView, id);
      if (myWdNumber == null) {
        break missingId;
      }

      id = R.id.secondView;
      ConstraintLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant used by the model binding. The lookup is confined to
      // rootView's tree, so each layout's toolbar is found separately.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with every lookup successful. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentMyBinding((LinearLayout) rootView, bannerImage, buyWdNumberLl, firstView,
          myAccount, myCus1, myCus2, myCus21, myCus22, myCus23, myCus24, myCus3, myCus4, myIcon,
          myItemCl1, myItemCl2, myShimingStatus, myText1, myText11, myText12, myText2, myUserLayout,
          myUserTime, myWdNumber, secondView, toolbar);
    }
    // getResourceName gives the full name of the failed id, so the message identifies the entry,
    // such as my_wd_number, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised before any binding exists, so callers never get one with fields left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
