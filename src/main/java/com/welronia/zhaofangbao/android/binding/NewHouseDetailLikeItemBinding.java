/*
 * Binds the new_house_detail_like_item layout, rooted in a RelativeLayout, to ten typed child
 * references: two ImageViews, a LinearLayout, six TextViews and a plain View. bind resolves each
 * child by resource ID in a fixed sequence and constructs the holder only when all are present.
 * Otherwise it throws with the ID name of the first missing child. The inflate overloads only
 * create the tree and hand its root to bind.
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

public final class NewHouseDetailLikeItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set from bind's argument after a cast to RelativeLayout, so the item layout must have a
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView eyeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  /**
   * Typed as plain View, so bind accepts whatever class the layout uses for this ID.
   * Class-specific calls need a cast by the caller.
   */
  @NonNull
  public final View videoIcon;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NewHouseDetailLikeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView stateImage,
      @NonNull LinearLayout tagLayout, @NonNull TextView addressText,
      @NonNull TextView commentText, @NonNull TextView eyeText, @NonNull TextView moneyText,
      @NonNull TextView nameText, @NonNull TextView typeText, @NonNull View videoIcon) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.stateImage = stateImage;
    this.tagLayout = tagLayout;
    this.addressText = addressText;
    this.commentText = commentText;
    this.eyeText = eyeText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.typeText = typeText;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root itself when asked, so the returned binding always
   * wraps the item's own root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static NewHouseDetailLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_house_detail_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailLikeItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the name of the first missing one ends up in the exception.
    String missingId;
    // Any null lookup breaks here with missingId naming that lookup. For example, if
    // R.id.tv_like_item_money is absent, six lookups succeed first, and the exception reads
    // "Missing required view with ID: tvLikeItemMoney".
    missingId: {
      missingId = "ivLikeImg";
      ImageView imageView = rootView.findViewById(R.id.iv_like_img);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivLikeItemState";
      ImageView stateImage = rootView.findViewById(R.id.iv_like_item_state);
      if (stateImage == null) {
        break missingId;
      }

      missingId = "llLikeItemTag";
      LinearLayout tagLayout = rootView.findViewById(R.id.ll_like_item_tag);
      if (tagLayout == null) {
        break missingId;
      }

      missingId = "tvLikeItemAddress";
      TextView addressText = rootView.findViewById(R.id.tv_like_item_address);
      if (addressText == null) {
        break missingId;
      }

      missingId = "tvLikeItemComment";
      TextView commentText = rootView.findViewById(R.id.tv_like_item_comment);
      if (commentText == null) {
        break missingId;
      }

      missingId = "tvLikeItemEye";
      TextView eyeText = rootView.findViewById(R.id.tv_like_item_eye);
      if (eyeText == null) {
        break missingId;
      }

      missingId = "tvLikeItemMoney";
      TextView moneyText = rootView.findViewById(R.id.tv_like_item_money);
      if (moneyText == null) {
        break missingId;
      }

      missingId = "tvLikeItemName";
      TextView nameText = rootView.findViewById(R.id.tv_like_item_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvLikeItemType";
      TextView typeText = rootView.findViewById(R.id.tv_like_item_type);
      if (typeText == null) {
        break missingId;
      }

      missingId = "vIconListShipin";
      View videoIcon = rootView.findViewById(R.id.v_icon_list_shipin);
      if (videoIcon == null) {
        break missingId;
      }

      // Six of the arguments are TextViews, so only this argument order keeps each field matched
      // to its ID. A swap would compile silently.
      return new NewHouseDetailLikeItemBinding((RelativeLayout) rootView, imageView, stateImage,
          tagLayout, addressText, commentText, eyeText, moneyText, nameText, typeText, videoIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
