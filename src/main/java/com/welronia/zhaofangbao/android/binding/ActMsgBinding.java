/*
 * Binds the act_msg layout, which inflate places straight into a given parent, so the parent
 * itself becomes the binding root and its one required ImageButton is looked up by id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActMsgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton actMsgBackImg;

  private ActMsgBinding(@NonNull View rootView, @NonNull ImageButton actMsgBackImg) {
    this.rootView = rootView;
    this.actMsgBackImg = actMsgBackImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

    // parent must be non-null because the layout is attached to it and then searched, so a null
    // parent fails here with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new java.lang.NullPointerException("parent");
    }
    inflater.inflate(R.layout.act_msg, parent);
    // Binds parent rather than the inflated view, so getRoot returns the parent and the id lookup
    // runs over all of its descendants.
    return bind(parent);
  }

  @NonNull
  public static ActMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      ImageButton actMsgBackImg = rootView.findViewById(R.id.act_msg_back_img);
      if (actMsgBackImg == null) {
        missingId = "actMsgBackImg";
        break missingId;
      }
      return new ActMsgBinding(rootView, actMsgBackImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
