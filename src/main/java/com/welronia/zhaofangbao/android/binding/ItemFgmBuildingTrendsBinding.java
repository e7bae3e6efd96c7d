/*
 * Gives typed access to the views of the item_fgm_building_trends layout. The inflate overloads
 * build the view tree and pass its root to bind, which looks up ten child views by resource ID and
 * stores them, with the LinearLayout root, in one immutable object. bind stops at the first lookup
 * that returns null and throws a NullPointerException naming that view, so a caller gets either
 * every field set or no object at all. Code that already holds an inflated tree can call bind
 * directly and skip inflation.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class ItemFgmBuildingTrendsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout picGroup;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hideAll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so code using share and userType gets only View methods unless it casts.
   */
  @NonNull
  public final View share;

  @NonNull
  public final View userType;

  private ItemFgmBuildingTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout picGroup, @NonNull ImageView head, @NonNull TextView content,
      @NonNull TextView hideAll, @NonNull TextView name, @NonNull TextView showAll,
      @NonNull TextView time, @NonNull TextView title, @NonNull View share,
      @NonNull View userType) {
    this.rootView = rootView;
    this.picGroup = picGroup;
    this.head = head;
    this.content = content;
    this.hideAll = hideAll;
    this.name = name;
    this.showAll = showAll;
    this.time = time;
    this.title = title;
    this.share = share;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgmBuildingTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgmBuildingTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned view is the item root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_fgm_building_trends, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgmBuildingTrendsBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.gl_pic_group;
      missingId = "glPicGroup";
      GridLayout picGroup = rootView.findViewById(id);
      if (picGroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_hide_all;
      missingId = "tvHideAll";
      TextView hideAll = rootView.findViewById(id);
      if (hideAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      missingId = "tvShowAll";
      TextView showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_share;
      missingId = "vShare";
      View share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.v_user_type;
      missingId = "vUserType";
      View userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all ten
      // lookups succeed.
      return new ItemFgmBuildingTrendsBinding((LinearLayout) rootView, picGroup, head, content,
          hideAll, name, showAll, time, title, share, userType);
    }
    // Reached only through a break, so missingId holds the camel-cased layout ID of the failing
    // lookup, not the field name: a missing gl_pic_group yields glPicGroup rather than picGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
