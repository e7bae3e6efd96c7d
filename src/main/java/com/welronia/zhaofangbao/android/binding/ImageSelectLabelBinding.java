/*
 * Inflates activity_image_select_label and binds its root RelativeLayout with five required
 * children: two TextViews, a RecyclerView, an ImageView and a LinearLayout. Both inflate overloads
 * lead to bind. bind looks each child up by id beneath the root in a fixed order. It either
 * returns a binding whose final fields are all set or throws naming the first id it could not
 * find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ImageSelectLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editNumText;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final TextView nextImageText;

  @NonNull
  public final ImageView showPicImage;

  @NonNull
  public final LinearLayout titleLeftLayout;

  private ImageSelectLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView editNumText,
      @NonNull RecyclerView labelRecycler, @NonNull TextView nextImageText,
      @NonNull ImageView showPicImage, @NonNull LinearLayout titleLeftLayout) {
    this.rootView = rootView;
    this.editNumText = editNumText;
    this.labelRecycler = labelRecycler;
    this.nextImageText = nextImageText;
    this.showPicImage = showPicImage;
    this.titleLeftLayout = titleLeftLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not parent. Attaching is
    // then done by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectLabelBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each lookup first stores its name in missingId. A null result breaks out of the block,
    // leaving that name for the exception below.
    missingId: {
      missingId = "editNumTv";
      // The result is cast to the declared type on assignment. A view with this id that is not a
      // TextView throws ClassCastException rather than being reported as missing.
      TextView editNumText = rootView.findViewById(R.id.edit_num_tv);
      if (editNumText == null) {
        break missingId;
      }

      missingId = "labelRecycler";
      RecyclerView labelRecycler = rootView.findViewById(R.id.label_recycler);
      if (labelRecycler == null) {
        break missingId;
      }

      missingId = "nextImageTv";
      TextView nextImageText = rootView.findViewById(R.id.next_image_tv);
      if (nextImageText == null) {
        break missingId;
      }

      missingId = "showPicImg";
      ImageView showPicImage = rootView.findViewById(R.id.show_pic_img);
      if (showPicImage == null) {
        break missingId;
      }

      // The reported name follows the id, title_left, not the field titleLeftLayout.
      missingId = "titleLeft";
      LinearLayout titleLeftLayout = rootView.findViewById(R.id.title_left);
      if (titleLeftLayout == null) {
        break missingId;
      }

      // bind accepts any view whose subtree holds these ids, but this cast requires that view
      // itself to be a RelativeLayout.
      return new ImageSelectLabelBinding((RelativeLayout) rootView, editNumText, labelRecycler,
          nextImageText, showPicImage, titleLeftLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
