/*
 * Wraps one inflated item_called_user layout: its root RelativeLayout and ten child views are held
 * as final fields, so callers reach them without repeated lookups. Both inflate methods build the
 * view tree and pass it to bind. bind resolves every child by id and only then calls the private
 * constructor, so an instance exists only when every child was found.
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

public final class ItemCalledUserBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind fills it by casting the very view it received, so it
   * is the same object the caller inflated or passed in.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAverageDuration;

  @NonNull
  public final TextView tvCallNum;

  @NonNull
  public final TextView tvConnectNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class carrying the view_1 id passes the lookup in bind.
   */
  @NonNull
  public final View view1;

  private ItemCalledUserBinding(@NonNull RelativeLayout root, @NonNull CardView cardView,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlUser, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAverageDuration, @NonNull TextView tvCallNum,
      @NonNull TextView tvConnectNum, @NonNull TextView tvUserName, @NonNull View view1) {
    this.root = root;
    this.cardView = cardView;
    this.ivUserHead = ivUserHead;
    this.rlUser = rlUser;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAverageDuration = tvAverageDuration;
    this.tvCallNum = tvCallNum;
    this.tvConnectNum = tvConnectNum;
    this.tvUserName = tvUserName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCalledUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout root's layout_ attributes, so the root
    // has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalledUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs, rather
    // than the parent; the parent still supplies LayoutParams suited to its own type.
    View root = inflater.inflate(R.layout.item_called_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalledUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // Checks run in this fixed order, so when several children are absent the earliest one is
      // reported. For example, a root lacking both tv_1 and tv_user_name gives "Missing required
      // view with ID: tv1". This first check reports "cardview", not the field name cardView.
      id = R.id.cardview;
      // findViewById searches the root and its descendants. If the view with this id is not a
      // CardView, the implicit cast on assignment throws ClassCastException rather than the
      // NullPointerException below.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        missingName = "cardview";
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        missingName = "ivUserHead";
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        missingName = "rlUser";
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingName = "tv1";
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        missingName = "tv2";
        break missingId;
      }

      id = R.id.tv_average_duration;
      TextView tvAverageDuration = rootView.findViewById(id);
      if (tvAverageDuration == null) {
        missingName = "tvAverageDuration";
        break missingId;
      }

      id = R.id.tv_call_num;
      TextView tvCallNum = rootView.findViewById(id);
      if (tvCallNum == null) {
        missingName = "tvCallNum";
        break missingId;
      }

      id = R.id.tv_connect_num;
      TextView tvConnectNum = rootView.findViewById(id);
      if (tvConnectNum == null) {
        missingName = "tvConnectNum";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingName = "tvUserName";
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        missingName = "view1";
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root itself must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ItemCalledUserBinding((RelativeLayout) rootView, cardView, ivUserHead, rlUser,
          tv1, tv2, tvAverageDuration, tvCallNum, tvConnectNum, tvUserName, view1);
    }
    // Reachable only through a break, so missingName is always assigned here; the labeled block
    // lets every check share this one throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
