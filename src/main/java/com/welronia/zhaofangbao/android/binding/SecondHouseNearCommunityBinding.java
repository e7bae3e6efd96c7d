/*
 * Gives typed access to the views of the item_second_house_near_community layout under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves nine children
 * by ID, a CardView, an ImageView, five text views and two plain Views, in a fixed order. It
 * builds the binding only when none is missing, so every public field is non-null. The two fields
 * typed as plain View accept any widget class, while the others require the matching class in the
 * layout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class SecondHouseNearCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the card with ID cv_pic; the image with ID iv_pic is a separate field, pictureImage, and
   * both are looked up from the root.
   */
  @NonNull
  public final CardView pictureCard;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * priceUnitText and unitPriceText hold different views, tv_price_unit and tv_unit_price, and are
   * easy to swap by mistake.
   */
  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView unitPriceText;

  /**
   * labelView and verifyView are typed as plain View, so whatever class the layout uses under
   * v_label and v_verify is accepted.
   */
  @NonNull
  public final View labelView;

  @NonNull
  public final View verifyView;

  private SecondHouseNearCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView pictureCard, @NonNull ImageView pictureImage, @NonNull TextView areaText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView priceUnitText,
      @NonNull TextView unitPriceText, @NonNull View labelView, @NonNull View verifyView) {
    this.rootView = rootView;
    this.pictureCard = pictureCard;
    this.pictureImage = pictureImage;
    this.areaText = areaText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.unitPriceText = unitPriceText;
    this.labelView = labelView;
    this.verifyView = verifyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHouseNearCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseNearCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent. The optional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_second_house_near_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseNearCommunityBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by name.
    int id;
    String missingId;
    // Lookups stop at the first missing view. For example, if cv_pic, iv_pic and tv_area are found
    // but tv_name is not, missingId becomes "tvName", the block is left, and the message ends with
    // that name.
    missingId: {
      id = R.id.cv_pic;
      // Uses the support-library CardView; a different card class under cv_pic makes this
      // assignment throw ClassCastException.
      CardView pictureCard = rootView.findViewById(id);
      if (pictureCard == null) {
        missingId = "cvPic";
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.tv_area;
      TextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        missingId = "tvArea";
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView priceUnitText = rootView.findViewById(id);
      if (priceUnitText == null) {
        missingId = "tvPriceUnit";
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView unitPriceText = rootView.findViewById(id);
      if (unitPriceText == null) {
        missingId = "tvUnitPrice";
        break missingId;
      }

      id = R.id.v_label;
      View labelView = rootView.findViewById(id);
      if (labelView == null) {
        missingId = "vLabel";
        break missingId;
      }

      id = R.id.v_verify;
      View verifyView = rootView.findViewById(id);
      if (verifyView == null) {
        missingId = "vVerify";
        break missingId;
      }

      // Only reached when all nine lookups succeed; the layout's root must be a RelativeLayout for
      // this cast.
      return new SecondHouseNearCommunityBinding((RelativeLayout) rootView, pictureCard,
          pictureImage, areaText, nameText, priceText, priceUnitText, unitPriceText, labelView,
          verifyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
