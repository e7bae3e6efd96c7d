/*
 * Holds the item_ranklist layout: a LinearLayout root with fourteen children, among them one
 * XCRoundRectImageView, two LinearLayouts, one ImageView and ten TextViews. Both inflate overloads
 * build the tree, and the three-argument one optionally attaches it to a parent before calling
 * bind. bind looks up the children one by one in a fixed order, stops at the first missing id and
 * throws a NullPointerException naming it. A binding is built only when all fourteen are found, so
 * no field is ever null.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ItemRanklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemBuildingName;

  /**
   * Declared with the project's XCRoundRectImageView class, so a view with id item_head of any
   * other class fails the lookup with ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView itemHead;

  /**
   * The like-count LinearLayout and its image and text children are three separate lookups; each
   * must exist on its own.
   */
  @NonNull
  public final LinearLayout itemLikeCount;

  @NonNull
  public final ImageView itemLikeCountImg;

  @NonNull
  public final TextView itemLikeCountText;

  @NonNull
  public final TextView itemMemberLevel;

  @NonNull
  public final TextView itemMessage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemPageView;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemSumIntegral;

  @NonNull
  public final TextView itemWx;

  /**
   * Bound from the id named layout, which is distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemRanklistBinding(@NonNull LinearLayout root, @NonNull TextView itemBuildingName,
      @NonNull XCRoundRectImageView itemHead, @NonNull LinearLayout itemLikeCount,
      @NonNull ImageView itemLikeCountImg, @NonNull TextView itemLikeCountText,
      @NonNull TextView itemMemberLevel, @NonNull TextView itemMessage, @NonNull TextView itemName,
      @NonNull TextView itemNumber, @NonNull TextView itemPageView, @NonNull TextView itemPhone,
      @NonNull TextView itemSumIntegral, @NonNull TextView itemWx, @NonNull LinearLayout layout) {
    this.root = root;
    this.itemBuildingName = itemBuildingName;
    this.itemHead = itemHead;
    this.itemLikeCount = itemLikeCount;
    this.itemLikeCountImg = itemLikeCountImg;
    this.itemLikeCountText = itemLikeCountText;
    this.itemMemberLevel = itemMemberLevel;
    this.itemMessage = itemMessage;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemPageView = itemPageView;
    this.itemPhone = itemPhone;
    this.itemSumIntegral = itemSumIntegral;
    this.itemWx = itemWx;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are dropped and it has no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call yields the item_ranklist root, which bind requires; the parent,
    // if given, still provides LayoutParams. When attachToParent is true, parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanklistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // Fourteen lookups run top to bottom. If item_name and item_wx are both absent, the
      // exception reads "Missing required view with ID: itemName" because item_name is checked
      // earlier.
      id = R.id.item_buildingName;
      TextView itemBuildingName = rootView.findViewById(id);
      if (itemBuildingName == null) {
        missingName = "itemBuildingName";
        break missingId;
      }

      id = R.id.item_head;
      // findViewById returns a generic View type. Assigning the result to XCRoundRectImageView
      // inserts a cast that throws ClassCastException if the found view is another class.
      XCRoundRectImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        missingName = "itemHead";
        break missingId;
      }

      id = R.id.item_likeCount;
      LinearLayout itemLikeCount = rootView.findViewById(id);
      if (itemLikeCount == null) {
        missingName = "itemLikeCount";
        break missingId;
      }

      id = R.id.item_likeCount_img;
      ImageView itemLikeCountImg = rootView.findViewById(id);
      if (itemLikeCountImg == null) {
        missingName = "itemLikeCountImg";
        break missingId;
      }

      id = R.id.item_likeCount_text;
      TextView itemLikeCountText = rootView.findViewById(id);
      if (itemLikeCountText == null) {
        missingName = "itemLikeCountText";
        break missingId;
      }

      id = R.id.item_memberLevel;
      TextView itemMemberLevel = rootView.findViewById(id);
      if (itemMemberLevel == null) {
        missingName = "itemMemberLevel";
        break missingId;
      }

      id = R.id.item_message;
      TextView itemMessage = rootView.findViewById(id);
      if (itemMessage == null) {
        missingName = "itemMessage";
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        missingName = "itemName";
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        missingName = "itemNumber";
        break missingId;
      }

      id = R.id.item_pageView;
      TextView itemPageView = rootView.findViewById(id);
      if (itemPageView == null) {
        missingName = "itemPageView";
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        missingName = "itemPhone";
        break missingId;
      }

      id = R.id.item_sumIntegral;
      TextView itemSumIntegral = rootView.findViewById(id);
      if (itemSumIntegral == null) {
        missingName = "itemSumIntegral";
        break missingId;
      }

      id = R.id.item_wx;
      TextView itemWx = rootView.findViewById(id);
      if (itemWx == null) {
        missingName = "itemWx";
        break missingId;
      }

      // Last check. Passing it means every child was found, and control falls through to the
      // constructor call.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingName = "layout";
        break missingId;
      }

      // The root must be a LinearLayout itself; a root of another layout class throws
      // ClassCastException at this cast.
      return new ItemRanklistBinding((LinearLayout) rootView, itemBuildingName, itemHead,
          itemLikeCount, itemLikeCountImg, itemLikeCountText, itemMemberLevel, itemMessage,
          itemName, itemNumber, itemPageView, itemPhone, itemSumIntegral, itemWx, layout);
    }
    // Reached only via break, so missingName always holds the first missing child's field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
