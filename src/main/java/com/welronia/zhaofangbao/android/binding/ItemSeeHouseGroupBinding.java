/*
 * Binds the item_see_house_group layout's eight child views to typed fields: a divider, an arrow,
 * a tag container and five text views. inflate creates the tree, optionally adds it to a parent
 * and passes it to bind. bind checks the children one at a time in declaration order, so any
 * missing one ends the search and is reported by its ID name in a NullPointerException. A complete
 * set yields an instance rooted at a LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSeeHouseGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightArrow;

  /**
   * A container for tag views; this class only holds the reference and adds no children to it.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView mpTimeView;

  @NonNull
  public final TextView peopleNumView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemSeeHouseGroupBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView rightArrow, @NonNull LinearLayout tagLayout, @NonNull TextView textOne,
      @NonNull TextView mpTimeView, @NonNull TextView peopleNumView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.rightArrow = rightArrow;
    this.tagLayout = tagLayout;
    this.textOne = textOne;
    this.mpTimeView = mpTimeView;
    this.peopleNumView = peopleNumView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeHouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_see_house_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeHouseGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      // The divider is looked up as View, so any widget type under iv_line satisfies the check.
      id = R.id.iv_line;
      missingId = "ivLine";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      missingId = "llTag";
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      missingId = "tv1";
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_mp_time;
      missingId = "tvMpTime";
      TextView mpTimeView = rootView.findViewById(id);
      if (mpTimeView == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      missingId = "tvPeopleNum";
      TextView peopleNumView = rootView.findViewById(id);
      if (peopleNumView == null) {
        break missingId;
      }

      // tv_time and tv_title are ID names also used in another binding; each lookup is scoped to
      // this rootView's tree, so the shared IDs do not clash.
      id = R.id.tv_time;
      missingId = "tvTime";
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order must match the private constructor; the root cast throws ClassCastException
      // for a non-LinearLayout root.
      return new ItemSeeHouseGroupBinding((LinearLayout) rootView, divider, rightArrow, tagLayout,
          textOne, mpTimeView, peopleNumView, timeView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
