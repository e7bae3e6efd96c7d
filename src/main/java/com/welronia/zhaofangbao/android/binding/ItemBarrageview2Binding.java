/*
 * Binds a RelativeLayout root and two TextViews to typed fields. inflate creates the view tree and
 * passes its root to bind, which returns a binding only when both children are found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBarrageview2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvOrderNickName;

  private ItemBarrageview2Binding(@NonNull RelativeLayout root, @NonNull TextView tvGoodsContent,
      @NonNull TextView tvOrderNickName) {
    this.root = root;
    this.tvGoodsContent = tvGoodsContent;
    this.tvOrderNickName = tvOrderNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBarrageview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item's own root, so bind
    // casts the right view.
    View root = inflater.inflate(R.layout.item_barrageview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageview2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      missingId = "tvGoodsContent";
      TextView tvGoodsContent = rootView.findViewById(R.id.tv_goods_content);
      if (tvGoodsContent == null) {
        break missingId;
      }

      // Runs only after tvGoodsContent was found. missingId is overwritten here so that a failure
      // at this step is reported as tvOrderNickName.
      missingId = "tvOrderNickName";
      TextView tvOrderNickName = rootView.findViewById(R.id.tv_order_nick_name);
      if (tvOrderNickName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemBarrageview2Binding((RelativeLayout) rootView, tvGoodsContent, tvOrderNickName);
    }
    // The labeled block exists so that both failures share this one throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
