/*
 * Wraps the views of the item_photo layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which looks
 * up each child by id and passes them, with the root cast to RelativeLayout, to the private
 * constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.RoundImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView itemImg;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final TextView textView;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView itemImg,
      @NonNull ImageView itemImgDel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgDel = itemImgDel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view; the add happens below only when asked, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_img;
      missingId = "itemImg";
      // The generic findViewById casts to the variable's type, so a view with this id but another
      // class throws ClassCastException here rather than being reported as missing.
      RoundImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      missingId = "itemImgDel";
      ImageView itemImgDel = rootView.findViewById(id);
      if (itemImgDel == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemPhotoBinding((RelativeLayout) rootView, itemImg, itemImgDel, textView);
    }
    // Reached only by a break, and missingId holds the field name, not the numeric id: a layout
    // lacking item_img_del yields "Missing required view with ID: itemImgDel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
