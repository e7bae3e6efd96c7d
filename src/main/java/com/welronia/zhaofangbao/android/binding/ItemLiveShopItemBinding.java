/*
 * Wraps the item_live_shop_item layout, exposing its RelativeLayout root, two ImageViews and two
 * TextViews. Both inflate overloads end in bind, which resolves the four children by ID in field
 * order and throws naming the first one missing. Otherwise it passes them to the private
 * constructor, whose final fields are the binding's only state.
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

public final class ItemLiveShopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as an ImageView, so the view with ID item_layout must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemLayout;

  @NonNull
  public final ImageView ivJiangjiezhong;

  @NonNull
  public final TextView tvCommonName;

  @NonNull
  public final TextView tvGoodsNum;

  private ItemLiveShopItemBinding(@NonNull RelativeLayout root, @NonNull ImageView itemLayout,
      @NonNull ImageView ivJiangjiezhong, @NonNull TextView tvCommonName,
      @NonNull TextView tvGoodsNum) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.ivJiangjiezhong = ivJiangjiezhong;
    this.tvCommonName = tvCommonName;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_live_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShopItemBinding bind(@NonNull View rootView) {
    // idName holds the name of the view being looked up, reported if it is missing.
    int id;
    String idName;
    // If item_layout and iv_jiangjiezhong are found but tv_common_name is not, tv_goods_num is
    // never searched and the message ends with tvCommonName.
    missingId: {
      id = R.id.item_layout;
      idName = "itemLayout";
      ImageView itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_jiangjiezhong;
      idName = "ivJiangjiezhong";
      ImageView ivJiangjiezhong = rootView.findViewById(id);
      if (ivJiangjiezhong == null) {
        break missingId;
      }

      id = R.id.tv_common_name;
      idName = "tvCommonName";
      TextView tvCommonName = rootView.findViewById(id);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      idName = "tvGoodsNum";
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ItemLiveShopItemBinding((RelativeLayout) rootView, itemLayout, ivJiangjiezhong,
          tvCommonName, tvGoodsNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
