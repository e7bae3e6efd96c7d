/*
 * Binds the chat_group_item_other_house layout, giving typed access to its RelativeLayout root and
 * twelve required children: text fields, two images, two LinearLayout rows and two nested
 * RelativeLayouts. Instances are created only through bind, which either inflate overload calls
 * after inflating. bind rejects a view tree that lacks any of the twelve ids.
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

import com.welronia.zhaofangbao.android.R;

public final class ChatGroupOtherHouseItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rightRow1;

  @NonNull
  public final LinearLayout rightRow3;

  @NonNull
  public final RelativeLayout bodyLayout;

  /**
   * Distinct from the root returned by getRoot: this is the child with id rl_layout found inside
   * it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView time;

  /**
   * Takes twelve views plus the root, in lookup order. Several share a type, so the argument order
   * must match the field assignments exactly.
   */
  private ChatGroupOtherHouseItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView address, @NonNull TextView buildingName, @NonNull ImageView imageView,
      @NonNull ImageView photo, @NonNull TextView price, @NonNull LinearLayout rightRow1,
      @NonNull LinearLayout rightRow3, @NonNull RelativeLayout bodyLayout,
      @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull TextView role,
      @NonNull TextView time) {
    this.root = root;

    this.address = address;

    this.buildingName = buildingName;

    this.imageView = imageView;

    this.photo = photo;

    this.price = price;

    this.rightRow1 = rightRow1;

    this.rightRow3 = rightRow3;

    this.bodyLayout = bodyLayout;

    this.layout = layout;

    this.name = name;

    this.role = role;

    this.time = time;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the result is detached and has no container-derived layout
   * parameters.
   */
  @NonNull
  public static ChatGroupOtherHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupOtherHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is never passed to the inflater; the parent only provides layout parameters.
    // The addView below attaches when asked, which requires a non-null parent.
    View view = inflater.inflate(R.layout.chat_group_item_other_house, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChatGroupOtherHouseItemBinding bind(@NonNull View view) {
    String missingId;
    // This labelled block is the single exit for failures: every null lookup stores its name and
    // breaks, skipping the remaining lookups and the constructor.
    missingId: {
      TextView address = view.findViewById(R.id.address);
      if (address == null) {
        missingId = "address";
        break missingId;
      }
      TextView buildingName = view.findViewById(R.id.buildingName);
      if (buildingName == null) {
        missingId = "buildingName";
        break missingId;
      }
      ImageView imageView = view.findViewById(R.id.imageView);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }
      // Reported names follow the resource ids rather than the field names, so a missing iv_photo
      // is reported as "ivPhoto", not "photo".
      ImageView photo = view.findViewById(R.id.iv_photo);
      if (photo == null) {
        missingId = "ivPhoto";
        break missingId;
      }
      TextView price = view.findViewById(R.id.price);
      if (price == null) {
        missingId = "price";
        break missingId;
      }
      LinearLayout rightRow1 = view.findViewById(R.id.right_row_1);
      if (rightRow1 == null) {
        missingId = "rightRow1";
        break missingId;
      }
      LinearLayout rightRow3 = view.findViewById(R.id.right_row_3);
      if (rightRow3 == null) {
        missingId = "rightRow3";
        break missingId;
      }
      RelativeLayout bodyLayout = view.findViewById(R.id.rl_body);
      if (bodyLayout == null) {
        missingId = "rlBody";
        break missingId;
      }
      RelativeLayout layout = view.findViewById(R.id.rl_layout);
      if (layout == null) {
        missingId = "rlLayout";
        break missingId;
      }
      TextView name = view.findViewById(R.id.tv_name);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView role = view.findViewById(R.id.tv_role);
      if (role == null) {
        missingId = "tvRole";
        break missingId;
      }
      TextView time = view.findViewById(R.id.tv_time);
      if (time == null) {
        missingId = "tvTime";
        break missingId;
      }
      // Only reached after all twelve lookups return non-null views. The cast throws
      // ClassCastException if the given view is not a RelativeLayout.
      return new ChatGroupOtherHouseItemBinding((RelativeLayout) view, address, buildingName,
          imageView, photo, price, rightRow1, rightRow3, bodyLayout, layout, name, role, time);
    }
    // Reached only after a break, so missingId is always assigned here, and the message carries
    // exactly one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
