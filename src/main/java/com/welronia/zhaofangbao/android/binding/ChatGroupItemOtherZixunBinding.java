/*
 * Gives typed access to the seven child views of the chat_group_item_other_zixun layout, whose
 * root is a RelativeLayout. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each view by ID in a fixed order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing ID.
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

public final class ChatGroupItemOtherZixunBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView photoImage;

  /**
   * A RelativeLayout found under R.id.rl_body, distinct from the root RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView buildingNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * bind is the only caller, and it passes views already checked against null.
   */
  private ChatGroupItemOtherZixunBinding(@NonNull RelativeLayout root,
      @NonNull ImageView photoImage, @NonNull RelativeLayout bodyLayout,
      @NonNull TextView buildingNameText, @NonNull TextView nameText, @NonNull TextView roleText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.root = root;
    this.photoImage = photoImage;
    this.bodyLayout = bodyLayout;
    this.buildingNameText = buildingNameText;
    this.nameText = nameText;
    this.roleText = roleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatGroupItemOtherZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupItemOtherZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; any attachment is done by addView below, so the returned root
    // is the layout's own top view.
    View root = inflater.inflate(R.layout.chat_group_item_other_zixun, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with these IDs; rootView must itself be a RelativeLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ChatGroupItemOtherZixunBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_photo;
      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.rl_body;
      missingId = "rlBody";
      RelativeLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      missingId = "tvBuildingName";
      TextView buildingNameText = rootView.findViewById(id);
      if (buildingNameText == null) {
        break missingId;
      }

      // Example: if tv_name is absent, the three lookups before it pass, the break jumps past the
      // return, and the exception reads Missing required view with ID: tvName.
      id = R.id.tv_name;
      missingId = "tvName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_role;
      missingId = "tvRole";
      TextView roleText = rootView.findViewById(id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position; five are TextViews, so
      // swapping two would compile and bind the wrong views.
      return new ChatGroupItemOtherZixunBinding((RelativeLayout) rootView, photoImage, bodyLayout,
          buildingNameText, nameText, roleText, timeText, titleText);
    }
    // Reached only by a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
