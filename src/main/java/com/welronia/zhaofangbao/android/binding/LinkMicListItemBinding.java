/*
 * Binds the item_link_mic_list layout. Its RelativeLayout root contains a CardView, a photo
 * ImageView, two plain Views and number and name TextViews. The inflate overloads produce the tree
 * and pass it to bind. bind resolves the six children by ID and will not construct a binding if
 * any of them is absent.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LinkMicListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView linkMicCard;

  @NonNull
  public final ImageView photoImage;

  /**
   * Typed as plain View, as is linkingAnim2, so only View methods are available without a cast.
   */
  @NonNull
  public final View linkingAnim1;

  @NonNull
  public final View linkingAnim2;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView nameText;

  private LinkMicListItemBinding(@NonNull RelativeLayout root, @NonNull CardView linkMicCard,
      @NonNull ImageView photoImage, @NonNull View linkingAnim1, @NonNull View linkingAnim2,
      @NonNull TextView numText, @NonNull TextView nameText) {
    this.root = root;
    this.linkMicCard = linkMicCard;
    this.photoImage = photoImage;
    this.linkingAnim1 = linkingAnim1;
    this.linkingAnim2 = linkingAnim2;
    this.numText = numText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinkMicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkMicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent supplying layout params. It is attached only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkMicListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // If cv_link_mic_list is found but iv_photo is not, the block exits with missingId "ivPhoto"
    // and the remaining four lookups are skipped.
    missingId: {
      missingId = "cvLinkMicList";
      CardView linkMicCard = rootView.findViewById(R.id.cv_link_mic_list);
      if (linkMicCard == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(R.id.iv_photo);
      if (photoImage == null) {
        break missingId;
      }

      missingId = "linkingAnim1";
      // findViewById is generic, so the result is assigned to View with no cast. A missing view
      // still comes back null and is caught below.
      View linkingAnim1 = rootView.findViewById(R.id.linking_anim_1);
      if (linkingAnim1 == null) {
        break missingId;
      }

      missingId = "linkingAnim2";
      View linkingAnim2 = rootView.findViewById(R.id.linking_anim_2);
      if (linkingAnim2 == null) {
        break missingId;
      }

      missingId = "tvLinkMicListNum";
      TextView numText = rootView.findViewById(R.id.tv_link_mic_list_num);
      if (numText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException before any
      // binding is created.
      return new LinkMicListItemBinding((RelativeLayout) rootView, linkMicCard, photoImage,
          linkingAnim1, linkingAnim2, numText, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
