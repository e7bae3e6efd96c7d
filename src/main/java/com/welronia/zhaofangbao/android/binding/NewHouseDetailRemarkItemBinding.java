/*
 * Holds typed references to the 19 required views of the new_house_detail_remark_item layout, with
 * a LinearLayout as its root. Both inflate overloads funnel into bind, which checks each child ID
 * in a fixed order. bind fails with an exception naming the first child it cannot find, or else
 * builds an instance whose final fields never change. The same bind can wrap a root that was
 * inflated elsewhere, provided it is a LinearLayout holding every ID.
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
import com.welronia.zhaofangbao.android.module.find.ExpandableTextView;

public final class NewHouseDetailRemarkItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView remarkItemBody;

  @NonNull
  public final ImageView analView;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final ImageView remarkItemImg;

  @NonNull
  public final TextView remarkItemName;

  @NonNull
  public final LinearLayout ratingBar;

  @NonNull
  public final ImageView ratingBar1;

  @NonNull
  public final ImageView ratingBar2;

  @NonNull
  public final ImageView ratingBar3;

  @NonNull
  public final ImageView ratingBar4;

  @NonNull
  public final ImageView ratingBar5;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView photoNum;

  @NonNull
  public final TextView remarkItemScore;

  @NonNull
  public final TextView remarkItemTag;

  @NonNull
  public final TextView remarkItemTime;

  @NonNull
  public final View line;

  /**
   * Private, so the only way in is bind, which guarantees every argument is non-null.
   */
  private NewHouseDetailRemarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView remarkItemBody, @NonNull ImageView analView,
      @NonNull ImageView photo1, @NonNull ImageView photo2, @NonNull ImageView photo3,
      @NonNull ImageView remarkItemImg, @NonNull TextView remarkItemName,
      @NonNull LinearLayout ratingBar, @NonNull ImageView ratingBar1,
      @NonNull ImageView ratingBar2, @NonNull ImageView ratingBar3,
      @NonNull ImageView ratingBar4, @NonNull ImageView ratingBar5,
      @NonNull RelativeLayout photoLayout, @NonNull TextView photoNum,
      @NonNull TextView remarkItemScore, @NonNull TextView remarkItemTag,
      @NonNull TextView remarkItemTime, @NonNull View line) {
    this.rootView = rootView;
    this.remarkItemBody = remarkItemBody;
    this.analView = analView;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.remarkItemImg = remarkItemImg;
    this.remarkItemName = remarkItemName;
    this.ratingBar = ratingBar;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.photoLayout = photoLayout;
    this.photoNum = photoNum;
    this.remarkItemScore = remarkItemScore;
    this.remarkItemTag = remarkItemTag;
    this.remarkItemTime = remarkItemTime;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the inflater derive the root's layout params from
    // parent's type.
    View root = inflater.inflate(R.layout.new_house_detail_remark_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach has already happened by this point, so a bind failure leaves the inflated root
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailRemarkItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is named in the exception.
    String missingId;
    // Each failed lookup breaks to the throw after the block, carrying the name of the view just
    // tried; success returns from inside, so the throw is never reached then.
    missingId: {
      missingId = "etvRemarkItemBody";
      // The lookup result is cast to the app's ExpandableTextView, so a plain TextView under
      // etv_remark_item_body would throw ClassCastException rather than be reported as missing.
      ExpandableTextView remarkItemBody = rootView.findViewById(R.id.etv_remark_item_body);
      if (remarkItemBody == null) {
        break missingId;
      }

      missingId = "ivAnalView";
      ImageView analView = rootView.findViewById(R.id.iv_anal_view);
      if (analView == null) {
        break missingId;
      }

      missingId = "ivPhoto1";
      ImageView photo1 = rootView.findViewById(R.id.iv_photo1);
      if (photo1 == null) {
        break missingId;
      }

      missingId = "ivPhoto2";
      ImageView photo2 = rootView.findViewById(R.id.iv_photo2);
      if (photo2 == null) {
        break missingId;
      }

      missingId = "ivPhoto3";
      ImageView photo3 = rootView.findViewById(R.id.iv_photo3);
      if (photo3 == null) {
        break missingId;
      }

      missingId = "ivRemarkItemImg";
      ImageView remarkItemImg = rootView.findViewById(R.id.iv_remark_item_img);
      if (remarkItemImg == null) {
        break missingId;
      }

      // Bound as a TextView; if it is absent, the message names it "ivRemarkItemName", the string
      // set just above.
      missingId = "ivRemarkItemName";
      TextView remarkItemName = rootView.findViewById(R.id.iv_remark_item_name);
      if (remarkItemName == null) {
        break missingId;
      }

      missingId = "rbRemarkItemRatingBar";
      // The container is checked before the five image views below it, and all six are required,
      // so removing any one of them makes bind throw.
      LinearLayout ratingBar = rootView.findViewById(R.id.rb_remark_item_rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "rbRemarkItemRatingBar1";
      ImageView ratingBar1 = rootView.findViewById(R.id.rb_remark_item_rating_bar1);
      if (ratingBar1 == null) {
        break missingId;
      }

      missingId = "rbRemarkItemRatingBar2";
      ImageView ratingBar2 = rootView.findViewById(R.id.rb_remark_item_rating_bar2);
      if (ratingBar2 == null) {
        break missingId;
      }

      missingId = "rbRemarkItemRatingBar3";
      ImageView ratingBar3 = rootView.findViewById(R.id.rb_remark_item_rating_bar3);
      if (ratingBar3 == null) {
        break missingId;
      }

      missingId = "rbRemarkItemRatingBar4";
      ImageView ratingBar4 = rootView.findViewById(R.id.rb_remark_item_rating_bar4);
      if (ratingBar4 == null) {
        break missingId;
      }

      missingId = "rbRemarkItemRatingBar5";
      ImageView ratingBar5 = rootView.findViewById(R.id.rb_remark_item_rating_bar5);
      if (ratingBar5 == null) {
        break missingId;
      }

      missingId = "rlPhoto";
      RelativeLayout photoLayout = rootView.findViewById(R.id.rl_photo);
      if (photoLayout == null) {
        break missingId;
      }

      missingId = "tvPhotoNum";
      TextView photoNum = rootView.findViewById(R.id.tv_photo_num);
      if (photoNum == null) {
        break missingId;
      }

      missingId = "tvRemarkItemScore";
      TextView remarkItemScore = rootView.findViewById(R.id.tv_remark_item_score);
      if (remarkItemScore == null) {
        break missingId;
      }

      missingId = "tvRemarkItemTag";
      TextView remarkItemTag = rootView.findViewById(R.id.tv_remark_item_tag);
      if (remarkItemTag == null) {
        break missingId;
      }

      missingId = "tvRemarkItemTime";
      TextView remarkItemTime = rootView.findViewById(R.id.tv_remark_item_time);
      if (remarkItemTime == null) {
        break missingId;
      }

      // The reported name is "vLine" while the field is line; messages use the missingId strings,
      // not field names.
      missingId = "vLine";
      View line = rootView.findViewById(R.id.v_line);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, matching the type getRoot
      // returns.
      return new NewHouseDetailRemarkItemBinding((LinearLayout) rootView, remarkItemBody, analView,
          photo1, photo2, photo3, remarkItemImg, remarkItemName, ratingBar, ratingBar1, ratingBar2,
          ratingBar3, ratingBar4, ratingBar5, photoLayout, photoNum, remarkItemScore, remarkItemTag,
          remarkItemTime, line);
    }
    // Only a break reaches this, so missingId is set. For example, if only tv_photo_num is absent,
    // the message ends in "tvPhotoNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
