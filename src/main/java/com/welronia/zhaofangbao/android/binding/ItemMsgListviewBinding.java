/*
 * Holds direct references to the views of the item_msg_listview layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * ten child views by ID in a fixed order and constructs the binding only when every one is found;
 * otherwise it throws. Every field is final and set once by the private constructor, so a binding
 * keeps pointing at the tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.widget.SwipeMenuLayout;

/**
 * The constructor is private, so an instance can only come from bind, directly or through inflate,
 * and bind passes no null view.
 */
public final class ItemMsgListviewBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to SwipeMenuLayout so
   * callers need no cast.
   */
  @NonNull
  private final SwipeMenuLayout root;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final RelativeLayout chatInfoList;

  @NonNull
  public final TextView itemMsgContent;

  @NonNull
  public final XCRoundRectImageView itemMsgHeadImg;

  @NonNull
  public final TextView itemMsgName;

  @NonNull
  public final TextView itemMsgNum;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final ImageView ivGroupType;

  @NonNull
  public final ImageView ivMsgBlock;

  @NonNull
  public final TextView tvAt;

  private ItemMsgListviewBinding(@NonNull SwipeMenuLayout root, @NonNull Button btnDel,
      @NonNull RelativeLayout chatInfoList, @NonNull TextView itemMsgContent,
      @NonNull XCRoundRectImageView itemMsgHeadImg, @NonNull TextView itemMsgName,
      @NonNull TextView itemMsgNum, @NonNull TextView itemMsgTime, @NonNull ImageView ivGroupType,
      @NonNull ImageView ivMsgBlock, @NonNull TextView tvAt) {
    this.root = root;
    this.btnDel = btnDel;
    this.chatInfoList = chatInfoList;
    this.itemMsgContent = itemMsgContent;
    this.itemMsgHeadImg = itemMsgHeadImg;
    this.itemMsgName = itemMsgName;
    this.itemMsgNum = itemMsgNum;
    this.itemMsgTime = itemMsgTime;
    this.ivGroupType = ivGroupType;
    this.ivMsgBlock = ivMsgBlock;
    this.tvAt = tvAt;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
   * attached; the caller places the returned root itself.
   */
  @NonNull
  public static ItemMsgListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater still uses parent to build LayoutParams for
    // the root but returns the root rather than the parent. Attaching is done separately below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListviewBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    // Each lookup stores its name before searching. A null result breaks out of this labeled
    // block, skipping the return, so the throw reports the first view missing in this order.
    // Example: btnDel found, chat_info_list absent, so the message ends in chatInfoList and the
    // later IDs are never searched.
    missingId: {
      missingId = "btnDel";
      Button btnDel = rootView.findViewById(R.id.btnDel);
      if (btnDel == null) {
        break missingId;
      }

      missingId = "chatInfoList";
      RelativeLayout chatInfoList = rootView.findViewById(R.id.chat_info_list);
      if (chatInfoList == null) {
        break missingId;
      }

      missingId = "itemMsgContent";
      TextView itemMsgContent = rootView.findViewById(R.id.item_msg_content);
      if (itemMsgContent == null) {
        break missingId;
      }

      missingId = "itemMsgHeadImg";
      XCRoundRectImageView itemMsgHeadImg = rootView.findViewById(R.id.item_msg_head_img);
      if (itemMsgHeadImg == null) {
        break missingId;
      }

      missingId = "itemMsgName";
      TextView itemMsgName = rootView.findViewById(R.id.item_msg_name);
      if (itemMsgName == null) {
        break missingId;
      }

      missingId = "itemMsgNum";
      TextView itemMsgNum = rootView.findViewById(R.id.item_msg_num);
      if (itemMsgNum == null) {
        break missingId;
      }

      missingId = "itemMsgTime";
      TextView itemMsgTime = rootView.findViewById(R.id.item_msg_time);
      if (itemMsgTime == null) {
        break missingId;
      }

      missingId = "ivGroupType";
      ImageView ivGroupType = rootView.findViewById(R.id.iv_group_type);
      if (ivGroupType == null) {
        break missingId;
      }

      missingId = "ivMsgBlock";
      ImageView ivMsgBlock = rootView.findViewById(R.id.iv_msg_block);
      if (ivMsgBlock == null) {
        break missingId;
      }

      missingId = "tvAt";
      TextView tvAt = rootView.findViewById(R.id.tv_at);
      if (tvAt == null) {
        break missingId;
      }

      // The cast requires rootView to be a SwipeMenuLayout; a root of any other class throws
      // ClassCastException even after all ten lookups succeeded.
      return new ItemMsgListviewBinding((SwipeMenuLayout) rootView, btnDel, chatInfoList,
          itemMsgContent, itemMsgHeadImg, itemMsgName, itemMsgNum, itemMsgTime, ivGroupType,
          ivMsgBlock, tvAt);
    }
    // Reached only through a break. The message carries the camel-case field name, not the
    // resource name, so itemMsgHeadImg points to R.id.item_msg_head_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
