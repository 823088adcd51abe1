/*
 * Binds the dialog_send_code layout to its one required child, a linear layout, alongside the
 * constraint-layout root. inflate builds the layout and passes the root to bind, which either
 * returns the holder or throws naming container_main.
 */
package com.network.wdpod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.wdpod.R;

public final class DialogSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerMain;

  private DialogSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerMain) {
    this.rootView = rootView;
    this.containerMain = containerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCodeBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: a null result throws at once, naming
    // container_main through its resource name.
    int id = R.id.container_main;
    LinearLayout containerMain = ViewBindings.findChildViewById(rootView, id);
    if (containerMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
    return new DialogSendCodeBinding((ConstraintLayout) rootView, containerMain);
  }
}
