/*
 * Binds a special_house_item inflation, rooted at a ConstraintLayout, to nine child views whose
 * public field names differ from their IDs. Control takes one path: inflate produces the root,
 * bind finds every child by ID in a fixed order, and the private constructor stores them. A
 * missing child ends in a NullPointerException naming the ID in camel case, such as tvDesc for the
 * description field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class SpecialHouseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound to R.id.cv_pic; picImage comes from R.id.iv_pic and speakingIcon from R.id.iv_speaking.
   */
  @NonNull
  public final CardView cardPic;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView speakingIcon;

  @NonNull
  public final TextView countPrice;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView filingPrice;

  /**
   * Bound to R.id.tv_num. price, countPrice and filingPrice come from tv_price, tv_count_price and
   * tv_filing_price.
   */
  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Private and called only from bind, with arguments in this exact positional order.
   */
  private SpecialHouseItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cardPic,
      @NonNull ImageView picImage, @NonNull ImageView speakingIcon, @NonNull TextView countPrice,
      @NonNull TextView description, @NonNull TextView filingPrice, @NonNull TextView number,
      @NonNull TextView price, @NonNull TextView title) {
    this.root = root;
    this.cardPic = cardPic;
    this.picImage = picImage;
    this.speakingIcon = speakingIcon;
    this.countPrice = countPrice;
    this.description = description;
    this.filingPrice = filingPrice;
    this.number = number;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpecialHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes only the root's LayoutParams. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.special_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialHouseItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its field name.
    int id;
    String missingId;
    // The first null lookup breaks out to the throw; a missing tv_desc, for example, is reported
    // as tvDesc after the first four lookups succeed.
    missingId: {
      id = R.id.cv_pic;
      missingId = "cvPic";
      CardView cvPic = rootView.findViewById(id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_speaking;
      missingId = "ivSpeaking";
      ImageView ivSpeaking = rootView.findViewById(id);
      if (ivSpeaking == null) {
        break missingId;
      }

      id = R.id.tv_count_price;
      missingId = "tvCountPrice";
      TextView tvCountPrice = rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_filing_price;
      missingId = "tvFilingPrice";
      TextView tvFilingPrice = rootView.findViewById(id);
      if (tvFilingPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_title is also looked up by the chat-group binding. The search is limited to this
      // rootView and its children, so each binding finds its own view.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes rootView is this layout's root; a view of any other
      // class throws ClassCastException.
      return new SpecialHouseItemBinding((ConstraintLayout) rootView, cvPic, ivPic, ivSpeaking,
          tvCountPrice, tvDesc, tvFilingPrice, tvNum, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
