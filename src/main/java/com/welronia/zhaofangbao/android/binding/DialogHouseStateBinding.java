/*
 * Wraps the dialog_house_state layout, exposing its LinearLayout root and one TextView. Both
 * inflate overloads feed bind, which finds that TextView by ID or throws, then builds the binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class DialogHouseStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView ivClose;

  private DialogHouseStateBinding(@NonNull LinearLayout root, @NonNull TextView ivClose) {
    this.root = root;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHouseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is attached separately. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_house_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseStateBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // findViewById searches the whole tree under rootView, so iv_close may sit at any depth. A
    // view with that ID that is not a TextView throws ClassCastException at the assignment.
    missingId: {
      id = R.id.iv_close;
      idName = "ivClose";
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogHouseStateBinding((LinearLayout) rootView, ivClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
