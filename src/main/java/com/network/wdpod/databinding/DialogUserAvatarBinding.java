/*
 * Wraps the dialog_user_avatar layout, a LinearLayout root holding three RelativeLayouts, in an
 * object with one field per view. The inflate overloads inflate the layout and call bind. bind
 * looks up canclerl, paizhaorl and xiangcerl in that order and builds the object only when all
 * three exist.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class DialogUserAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout canclerl;

  @NonNull
  public final RelativeLayout paizhaorl;

  @NonNull
  public final RelativeLayout xiangcerl;

  private DialogUserAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout canclerl, @NonNull RelativeLayout paizhaorl,
      @NonNull RelativeLayout xiangcerl) {
    this.rootView = rootView;
    this.canclerl = canclerl;
    this.paizhaorl = paizhaorl;
    this.xiangcerl = xiangcerl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only after inflation, by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the error names the first missing view in
    // the order canclerl, paizhaorl, xiangcerl.
    missingId: {
      id = R.id.canclerl;
      RelativeLayout canclerl = ViewBindings.findChildViewById(rootView, id);
      if (canclerl == null) {
        break missingId;
      }

      id = R.id.paizhaorl;
      RelativeLayout paizhaorl = ViewBindings.findChildViewById(rootView, id);
      if (paizhaorl == null) {
        break missingId;
      }

      id = R.id.xiangcerl;
      RelativeLayout xiangcerl = ViewBindings.findChildViewById(rootView, id);
      if (xiangcerl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogUserAvatarBinding((LinearLayout) rootView, canclerl, paizhaorl, xiangcerl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
