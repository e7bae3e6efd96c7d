/*
 * Wraps the inflated item_called_user_refused layout with typed references to its nine children: a
 * card, an image, a nested layout, five text views and a plain View. The inflate overloads build
 * the tree and pass its root to bind, and bind may also be given a tree inflated elsewhere. bind
 * checks the children in a fixed order and constructs the binding only once every one of them is
 * found, so the public fields are never null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemCalledUserRefusedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView callNumText;

  @NonNull
  public final TextView connectNumText;

  @NonNull
  public final TextView userNameText;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Private so that bind is the only way in, which ensures every field is checked before it is
   * set.
   */
  private ItemCalledUserRefusedBinding(@NonNull RelativeLayout root, @NonNull CardView cardView,
      @NonNull ImageView userHead, @NonNull RelativeLayout userLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView callNumText,
      @NonNull TextView connectNumText, @NonNull TextView userNameText,
      @NonNull View dividerView) {
    this.root = root;
    this.cardView = cardView;
    this.userHead = userHead;
    this.userLayout = userLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.callNumText = callNumText;
    this.connectNumText = connectNumText;
    this.userNameText = userNameText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCalledUserRefusedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalledUserRefusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only supplies layout params, and addView
    // attaches when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_called_user_refused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalledUserRefusedBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Nine lookups run in order, and the first null breaks out to the throw. If tv_call_num is the
    // only one missing, the five views before it are found and discarded, and the message ends in
    // tvCallNum.
    missingId: {
      missingId = "cardview";
      CardView cardView = rootView.findViewById(R.id.cardview);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivUserHead";
      ImageView userHead = rootView.findViewById(R.id.iv_user_head);
      if (userHead == null) {
        break missingId;
      }

      missingId = "rlUser";
      RelativeLayout userLayout = rootView.findViewById(R.id.rl_user);
      if (userLayout == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView firstText = rootView.findViewById(R.id.tv_1);
      if (firstText == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView secondText = rootView.findViewById(R.id.tv_2);
      if (secondText == null) {
        break missingId;
      }

      missingId = "tvCallNum";
      TextView callNumText = rootView.findViewById(R.id.tv_call_num);
      if (callNumText == null) {
        break missingId;
      }

      missingId = "tvConnectNum";
      TextView connectNumText = rootView.findViewById(R.id.tv_connect_num);
      if (connectNumText == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView userNameText = rootView.findViewById(R.id.tv_user_name);
      if (userNameText == null) {
        break missingId;
      }

      missingId = "view1";
      View dividerView = rootView.findViewById(R.id.view_1);
      if (dividerView == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemCalledUserRefusedBinding((RelativeLayout) rootView, cardView, userHead,
          userLayout, firstText, secondText, callNumText, connectNumText, userNameText, dividerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
