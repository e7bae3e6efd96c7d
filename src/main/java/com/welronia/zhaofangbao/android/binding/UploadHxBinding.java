/*
 * Binds an item_upload_hx row to six required children under a LinearLayout root: a nested
 * LinearLayout, three text views and two image views. inflate creates the tree without attaching
 * it and adds it to the parent only on request. It then hands the tree to bind, which looks each
 * child up in order and throws naming the first missing ID.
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

import com.welronia.zhaofangbao.android.R;

public final class UploadHxBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries R.id.item
   * this field and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView title;

  private UploadHxBinding(@NonNull LinearLayout root, @NonNull LinearLayout item,
      @NonNull TextView area, @NonNull ImageView check, @NonNull ImageView picture,
      @NonNull TextView score, @NonNull TextView title) {
    this.root = root;
    this.item = item;
    this.area = area;
    this.check = check;
    this.picture = picture;
    this.score = score;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadHxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in inflate elsewhere, the parent only supplies layout params here, and attachToParent
    // true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_upload_hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadHxBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      // Here the ID and the field share the name "item"; later names differ, for example
      // R.id.item_area is reported as "itemArea" while its field is area.
      name = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      name = "itemArea";
      TextView area = rootView.findViewById(R.id.item_area);
      if (area == null) {
        break missingId;
      }

      name = "itemCheck";
      ImageView check = rootView.findViewById(R.id.item_check);
      if (check == null) {
        break missingId;
      }

      name = "itemPicture";
      ImageView picture = rootView.findViewById(R.id.item_picture);
      if (picture == null) {
        break missingId;
      }

      name = "itemScore";
      TextView score = rootView.findViewById(R.id.item_score);
      if (score == null) {
        break missingId;
      }

      name = "itemTitle";
      TextView title = rootView.findViewById(R.id.item_title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the tree
      // is not rooted at a LinearLayout.
      return new UploadHxBinding((LinearLayout) rootView, item, area, check, picture, score, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
