/*
 * Wraps an inflated R.layout.item_image_check_fangyou tree with a RelativeLayout root and exposes
 * a RoundImageView, an ImageView and a TextView. inflate creates the tree and calls bind. bind
 * checks the three IDs in order and throws on the first absent one, so each returned binding has
 * all fields set.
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

public final class ItemImageCheckFangyouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its ID must resolve to a RoundImageView or a subclass, because the generic findViewById casts
   * at the assignment in bind.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView text;

  private ItemImageCheckFangyouBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView image, @NonNull ImageView delete, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.delete = delete;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCheckFangyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCheckFangyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_image_check_fangyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCheckFangyouBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_img;
      missingId = "itemImg";
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      missingId = "itemImgDel";
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      // The text field comes from R.id.textView and is reported as textView if missing.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout.
      return new ItemImageCheckFangyouBinding((RelativeLayout) rootView, image, delete, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
