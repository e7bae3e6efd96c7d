/*
 * Binds the new_house_detail_consultant_item layout, a RelativeLayout root with six referenced
 * views, three of them typed only as View. inflate creates the tree and calls bind. bind resolves
 * each ID in order and throws NullPointerException naming the first one absent; otherwise it
 * returns a binding whose fields are all final.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailConsultantItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * headPicW, vItemMsg and vItemPhone are typed as plain View, so bind accepts any view class
   * under their IDs and callers can use only View methods on them.
   */
  @NonNull
  public final View headPicW;

  @NonNull
  public final ImageView ivHeadPic;

  /**
   * Found by ID inside the tree; it is a separate view from the root unless the root itself
   * carries rl_con_item, since findViewById checks the view it is called on first.
   */
  @NonNull
  public final RelativeLayout rlConItem;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View vItemMsg;

  @NonNull
  public final View vItemPhone;

  private NewHouseDetailConsultantItemBinding(@NonNull RelativeLayout root, @NonNull View headPicW,
      @NonNull ImageView ivHeadPic, @NonNull RelativeLayout rlConItem,
      @NonNull TextView tvItemName, @NonNull View vItemMsg, @NonNull View vItemPhone) {
    this.root = root;
    this.headPicW = headPicW;
    this.ivHeadPic = ivHeadPic;
    this.rlConItem = rlConItem;
    this.tvItemName = tvItemName;
    this.vItemMsg = vItemMsg;
    this.vItemPhone = vItemPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseDetailConsultantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailConsultantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned with LayoutParams from parent;
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.new_house_detail_consultant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailConsultantItemBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    // Example: head_pic_w and iv_head_pic are found but rl_con_item is not, so the message ends in
    // rlConItem and tv_item_name and the two later IDs are never searched.
    missingId: {
      missingId = "headPicW";
      View headPicW = rootView.findViewById(R.id.head_pic_w);
      if (headPicW == null) {
        break missingId;
      }

      missingId = "ivHeadPic";
      ImageView ivHeadPic = rootView.findViewById(R.id.iv_head_pic);
      if (ivHeadPic == null) {
        break missingId;
      }

      missingId = "rlConItem";
      RelativeLayout rlConItem = rootView.findViewById(R.id.rl_con_item);
      if (rlConItem == null) {
        break missingId;
      }

      missingId = "tvItemName";
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      missingId = "vItemMsg";
      View vItemMsg = rootView.findViewById(R.id.v_item_msg);
      if (vItemMsg == null) {
        break missingId;
      }

      missingId = "vItemPhone";
      View vItemPhone = rootView.findViewById(R.id.v_item_phone);
      if (vItemPhone == null) {
        break missingId;
      }

      // Accepts only a RelativeLayout root; another class fails this cast with ClassCastException.
      return new NewHouseDetailConsultantItemBinding((RelativeLayout) rootView, headPicW,
          ivHeadPic, rlConItem, tvItemName, vItemMsg, vItemPhone);
    }
    // Reached only through a break, so missingId names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
