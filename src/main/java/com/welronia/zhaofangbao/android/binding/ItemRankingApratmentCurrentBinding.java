/*
 * Holds typed references to the views of the item_ranking_apratment_current layout, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds each required child by id and throws a NullPointerException naming the first
 * one that is absent; otherwise it builds the instance through the private constructor. Every
 * reference is final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and only after every
 * required view was found.
 */
public final class ItemRankingApratmentCurrentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemApratmentContent;

  @NonNull
  public final ImageView itemApratmentImg;

  @NonNull
  public final TextView itemApratmentNum;

  @NonNull
  public final TextView itemApratmentOpenShrink;

  @NonNull
  public final TextView itemPeoplePingce;

  @NonNull
  public final TextView rangeApratmentAddress;

  @NonNull
  public final TextView rangeApratmentName;

  @NonNull
  public final RatingBar rangeApratmentRatingBar;

  @NonNull
  public final TextView rangeApratmentResidence;

  @NonNull
  public final LinearLayout rangeApratmentResidence1;

  private ItemRankingApratmentCurrentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemApratmentContent, @NonNull ImageView itemApratmentImg,
      @NonNull TextView itemApratmentNum, @NonNull TextView itemApratmentOpenShrink,
      @NonNull TextView itemPeoplePingce, @NonNull TextView rangeApratmentAddress,
      @NonNull TextView rangeApratmentName, @NonNull RatingBar rangeApratmentRatingBar,
      @NonNull TextView rangeApratmentResidence,
      @NonNull LinearLayout rangeApratmentResidence1) {
    this.rootView = rootView;
    this.itemApratmentContent = itemApratmentContent;
    this.itemApratmentImg = itemApratmentImg;
    this.itemApratmentNum = itemApratmentNum;
    this.itemApratmentOpenShrink = itemApratmentOpenShrink;
    this.itemPeoplePingce = itemPeoplePingce;
    this.rangeApratmentAddress = rangeApratmentAddress;
    this.rangeApratmentName = rangeApratmentName;
    this.rangeApratmentRatingBar = rangeApratmentRatingBar;
    this.rangeApratmentResidence = rangeApratmentResidence;
    this.rangeApratmentResidence1 = rangeApratmentResidence1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingApratmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and without parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingApratmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent. A non-null parent only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_ranking_apratment_current, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingApratmentCurrentBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by name.
    String missingId;
    // missingId is reassigned before each lookup, so a break out of this labeled block leaves it
    // holding the name of the view just not found. For example, if item_apratment_num is absent,
    // the break happens with missingId equal to itemApratmentNum, and the two views already found
    // are discarded.
    missingId: {
      missingId = "itemApratmentContent";
      TextView itemApratmentContent = rootView.findViewById(R.id.item_apratment_content);
      if (itemApratmentContent == null) {
        break missingId;
      }

      missingId = "itemApratmentImg";
      ImageView itemApratmentImg = rootView.findViewById(R.id.item_apratment_img);
      if (itemApratmentImg == null) {
        break missingId;
      }

      missingId = "itemApratmentNum";
      TextView itemApratmentNum = rootView.findViewById(R.id.item_apratment_num);
      if (itemApratmentNum == null) {
        break missingId;
      }

      missingId = "itemApratmentOpenShrink";
      TextView itemApratmentOpenShrink = rootView.findViewById(R.id.item_apratment_OpenShrink);
      if (itemApratmentOpenShrink == null) {
        break missingId;
      }

      missingId = "itemPeoplePingce";
      TextView itemPeoplePingce = rootView.findViewById(R.id.item_people_pingce);
      if (itemPeoplePingce == null) {
        break missingId;
      }

      missingId = "rangeApratmentAddress";
      TextView rangeApratmentAddress = rootView.findViewById(R.id.range_apratment_address);
      if (rangeApratmentAddress == null) {
        break missingId;
      }

      missingId = "rangeApratmentName";
      TextView rangeApratmentName = rootView.findViewById(R.id.range_apratment_name);
      if (rangeApratmentName == null) {
        break missingId;
      }

      missingId = "rangeApratmentRatingBar";
      RatingBar rangeApratmentRatingBar = rootView.findViewById(R.id.range_apratment_ratingBar);
      if (rangeApratmentRatingBar == null) {
        break missingId;
      }

      missingId = "rangeApratmentResidence";
      TextView rangeApratmentResidence = rootView.findViewById(R.id.range_apratment_residence);
      if (rangeApratmentResidence == null) {
        break missingId;
      }

      missingId = "rangeApratmentResidence1";
      LinearLayout rangeApratmentResidence1 = rootView.findViewById(R.id.range_apratment_residence1);
      if (rangeApratmentResidence1 == null) {
        break missingId;
      }

      return new ItemRankingApratmentCurrentBinding((RelativeLayout) rootView,
          itemApratmentContent, itemApratmentImg, itemApratmentNum, itemApratmentOpenShrink,
          itemPeoplePingce, rangeApratmentAddress, rangeApratmentName, rangeApratmentRatingBar,
          rangeApratmentResidence, rangeApratmentResidence1);
    }
    // Reachable only through a break, so the message names exactly one view: the first absent one
    // in lookup order, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
