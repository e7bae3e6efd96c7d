/*
 * Gives typed access to the chat_group_item_me_house layout: its RelativeLayout root and eleven
 * child views, including two further RelativeLayouts and two LinearLayouts. Either inflate method
 * inflates the layout and hands the root to bind, and bind also accepts a view that was inflated
 * elsewhere. bind fetches the eleven children in a fixed order and builds an instance only when
 * every one of them was found. The instance then holds final references that callers read directly
 * from the public fields.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding.
 */
public final class ChatGroupItemMeHouseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept apart from rlBody and rlLayout, which are obtained by lookup.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rightRow1;

  @NonNull
  public final LinearLayout rightRow3;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The arguments must keep the same order as the call in bind. Several neighbours share a type,
   * for example rightRow1 and rightRow3, so swapping them would still compile but would bind each
   * field to the other view.
   */
  private ChatGroupItemMeHouseBinding(@NonNull RelativeLayout root, @NonNull TextView address,
      @NonNull TextView buildingName, @NonNull ImageView imageView, @NonNull ImageView ivPhoto,
      @NonNull TextView price, @NonNull LinearLayout rightRow1, @NonNull LinearLayout rightRow3,
      @NonNull RelativeLayout rlBody, @NonNull RelativeLayout rlLayout, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.address = address;
    this.buildingName = buildingName;
    this.imageView = imageView;
    this.ivPhoto = ivPhoto;
    this.price = price;
    this.rightRow1 = rightRow1;
    this.rightRow3 = rightRow3;
    this.rlBody = rlBody;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemMeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the layout's root are dropped
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemMeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return the parent rather
    // than the layout root. Attachment is done by addView instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_group_item_me_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupItemMeHouseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.address;
      // findViewById is generic, so if the view with this id is not a TextView, the assignment
      // throws ClassCastException rather than reaching the null check and its message.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        missingId = "address";
        break missingId;
      }

      id = R.id.buildingName;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        missingId = "buildingName";
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        missingId = "ivPhoto";
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "price";
        break missingId;
      }

      id = R.id.right_row_1;
      LinearLayout rightRow1 = rootView.findViewById(id);
      if (rightRow1 == null) {
        missingId = "rightRow1";
        break missingId;
      }

      id = R.id.right_row_3;
      LinearLayout rightRow3 = rootView.findViewById(id);
      if (rightRow3 == null) {
        missingId = "rightRow3";
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = rootView.findViewById(id);
      if (rlBody == null) {
        missingId = "rlBody";
        break missingId;
      }

      id = R.id.rl_layout;
      // findViewById also matches rootView itself, so if the root carries this id, rlLayout is the
      // same object as root.
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        missingId = "rlLayout";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ChatGroupItemMeHouseBinding((RelativeLayout) rootView, address, buildingName,
          imageView, ivPhoto, price, rightRow1, rightRow3, rlBody, rlLayout, tvName, tvTime);
    }
    // For example, if the right_row_3 lookup returns null, the message ends in "rightRow3", and
    // rlBody, rlLayout, tvName and tvTime are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
