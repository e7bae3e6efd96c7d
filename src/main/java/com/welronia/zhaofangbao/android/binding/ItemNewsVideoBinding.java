/*
 * Wraps the inflated item_news_video layout with typed references to a card, an image and three
 * text views. Both inflate overloads end in bind, which looks up the children in order and returns
 * a binding only once all five are found; otherwise it throws with the name of the first one
 * missing.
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

public final class ItemNewsVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under cv_img. The image view is looked up separately under iv_img, and from the whole
   * tree rather than from this card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemNewsVideoBinding(@NonNull RelativeLayout root, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView tagText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A null from any lookup breaks to the throw. With tv_tag missing, the card and image are
    // found and discarded, and the message ends in tvTag.
    missingId: {
      missingId = "cvImg";
      CardView cardView = rootView.findViewById(R.id.cv_img);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView imageView = rootView.findViewById(R.id.iv_img);
      if (imageView == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tagText = rootView.findViewById(R.id.tv_tag);
      if (tagText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type makes the cast throw ClassCastException.
      return new ItemNewsVideoBinding((RelativeLayout) rootView, cardView, imageView, tagText,
          timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
