/*
 * Binds the activity_account layout, a ScrollView root, to fourteen typed references for its rows,
 * texts, images, list container and toolbar. inflate creates the tree and hands it to bind. bind
 * checks every required id in turn and builds a binding only when all of them are found; otherwise
 * it throws with the resource name of the first id that is missing. Callers reach the whole screen
 * through getRoot and each view through its final public field.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.network.wdpod.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Kept private; callers get it only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView deleteHint;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView nicknameHint;

  @NonNull
  public final ImageView phoneArrowRight;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final LinearLayout rowAvatar;

  @NonNull
  public final LinearLayout rowDelete;

  @NonNull
  public final LinearLayout rowNickname;

  @NonNull
  public final LinearLayout rowPassword;

  @NonNull
  public final LinearLayout rowPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why none
   * of the fields is ever null.
   */
  private ActivityAccountBinding(@NonNull ScrollView rootView, @NonNull ImageView avatarImg,
      @NonNull TextView deleteHint, @NonNull LinearLayout listContainer,
      @NonNull TextView logoutBtn, @NonNull TextView nicknameHint,
      @NonNull ImageView phoneArrowRight, @NonNull TextView phoneValue,
      @NonNull TextView resetText, @NonNull LinearLayout rowAvatar,
      @NonNull LinearLayout rowDelete, @NonNull LinearLayout rowNickname,
      @NonNull LinearLayout rowPassword, @NonNull LinearLayout rowPhone,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.deleteHint = deleteHint;
    this.listContainer = listContainer;
    this.logoutBtn = logoutBtn;
    this.nicknameHint = nicknameHint;
    this.phoneArrowRight = phoneArrowRight;
    this.phoneValue = phoneValue;
    this.resetText = resetText;
    this.rowAvatar = rowAvatar;
    this.rowDelete = rowDelete;
    this.rowNickname = rowNickname;
    this.rowPassword = rowPassword;
    this.rowPhone = rowPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the new root itself, which bind needs. Attaching is done
    // separately and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // was not found and the code after the block can name it.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.delete_hint;
      TextView deleteHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteHint == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.nickname_hint;
      TextView nicknameHint = ViewBindings.findChildViewById(rootView, id);
      if (nicknameHint == null) {
        break missingId;
      }

      id = R.id.phone_arrow_right;
      ImageView phoneArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrowRight == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.reset_text;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.row_avatar;
      LinearLayout rowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rowAvatar == null) {
        break missingId;
      }

      id = R.id.row_delete;
      LinearLayout rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      id = R.id.row_nickname;
      LinearLayout rowNickname = ViewBindings.findChildViewById(rootView, id);
      if (rowNickname == null) {
        break missingId;
      }

      id = R.id.row_password;
      LinearLayout rowPassword = ViewBindings.findChildViewById(rootView, id);
      if (rowPassword == null) {
        break missingId;
      }

      id = R.id.row_phone;
      LinearLayout rowPhone = ViewBindings.findChildViewById(rootView, id);
      if (rowPhone == null) {
        break missingId;
      }

      // toolbar is checked last, so if it and an earlier view are both missing, the earlier id is
      // the one reported.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ScrollView.
      return new ActivityAccountBinding((ScrollView) rootView, avatarImg, deleteHint, listContainer,
          logoutBtn, nicknameHint, phoneArrowRight, phoneValue, resetText, rowAvatar, rowDelete,
          rowNickname, rowPassword, rowPhone, toolbar);
    }
    // Turns the numeric id into its readable resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
