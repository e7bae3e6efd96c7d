/*
 * Binds the item_home_consultant layout to its LinearLayout root and six children, one of them an
 * XCRoundRectImageView. inflate builds the tree and passes the root to bind, which looks up each
 * ID in turn. bind either returns a holder with all six views or throws NullPointerException
 * naming the first missing ID.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class ItemHomeConsultantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beijingImage;

  @NonNull
  public final TextView buildingNameText;

  /**
   * Typed as XCRoundRectImageView, so the item_head view must be that class or a subclass; a plain
   * ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final XCRoundRectImageView headImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView phoneImage;

  /**
   * Private; instances come only from bind, so all fields are non-null and tied to one inflated
   * tree.
   */
  private ItemHomeConsultantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beijingImage, @NonNull TextView buildingNameText,
      @NonNull XCRoundRectImageView headImage, @NonNull ImageView messageImage,
      @NonNull TextView nameText, @NonNull ImageView phoneImage) {
    this.rootView = rootView;
    this.beijingImage = beijingImage;
    this.buildingNameText = buildingNameText;
    this.headImage = headImage;
    this.messageImage = messageImage;
    this.nameText = nameText;
    this.phoneImage = phoneImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Adding after inflation keeps root as
    // the layout's own root, not the parent that inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.item_home_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConsultantBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by name.
    String missingId;
    missingId: {
      ImageView beijingImage = rootView.findViewById(R.id.item_beijing);
      if (beijingImage == null) {
        missingId = "itemBeijing";
        break missingId;
      }

      // The ID uses mixed case, item_buildingName, and is reported as "itemBuildingName" if
      // absent.
      TextView buildingNameText = rootView.findViewById(R.id.item_buildingName);
      if (buildingNameText == null) {
        missingId = "itemBuildingName";
        break missingId;
      }

      XCRoundRectImageView headImage = rootView.findViewById(R.id.item_head);
      if (headImage == null) {
        missingId = "itemHead";
        break missingId;
      }

      ImageView messageImage = rootView.findViewById(R.id.item_message);
      if (messageImage == null) {
        missingId = "itemMessage";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.item_name);
      if (nameText == null) {
        missingId = "itemName";
        break missingId;
      }

      ImageView phoneImage = rootView.findViewById(R.id.item_phone);
      if (phoneImage == null) {
        missingId = "itemPhone";
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed and throws if the root
      // has another type.
      return new ItemHomeConsultantBinding((LinearLayout) rootView, beijingImage, buildingNameText,
          headImage, messageImage, nameText, phoneImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
