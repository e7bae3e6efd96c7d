/*
 * Binds the item_profit_rule_layout layout, exposing its two text views tvBodyRuleItem and
 * tvTitleRuleItem under a LinearLayout root. inflate creates the view tree and delegates to bind.
 * bind looks both views up by id and throws a NullPointerException naming the first missing one,
 * instead of returning a partial binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemProfitRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBodyRuleItem;

  @NonNull
  public final TextView tvTitleRuleItem;

  private ItemProfitRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBodyRuleItem, @NonNull TextView tvTitleRuleItem) {
    this.rootView = rootView;
    this.tvBodyRuleItem = tvBodyRuleItem;
    this.tvTitleRuleItem = tvTitleRuleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is used only for layout parameters
   * during inflation, and addView attaches the root afterwards.
   */
  @NonNull
  public static ItemProfitRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profit_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The body view is looked up before the title, so if both ids are absent the message names
   * tvBodyRuleItem.
   */
  @NonNull
  public static ItemProfitRuleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_body_rule_item;
      missingName = "tvBodyRuleItem";
      TextView tvBodyRuleItem = rootView.findViewById(id);
      if (tvBodyRuleItem == null) {
        break missingId;
      }

      id = R.id.tv_title_rule_item;
      missingName = "tvTitleRuleItem";
      TextView tvTitleRuleItem = rootView.findViewById(id);
      if (tvTitleRuleItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass.
      return new ItemProfitRuleLayoutBinding((LinearLayout) rootView, tvBodyRuleItem,
          tvTitleRuleItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
