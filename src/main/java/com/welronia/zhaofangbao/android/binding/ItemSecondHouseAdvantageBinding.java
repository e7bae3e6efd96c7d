/*
 * Binds the item_second_house_advantage layout, exposing its RelativeLayout root, a FrameLayout,
 * three TextViews and one plain View as final fields. Inflating builds the tree and passes it to
 * bind, which can also wrap an existing tree. bind looks up the five children by id in a fixed
 * order and constructs the binding only when all are present.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemSecondHouseAdvantageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id fl_fade; the assignment below requires that view to be a
   * FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout fadeLayout;

  @NonNull
  public final TextView advantageAllText;

  @NonNull
  public final TextView advantagePartText;

  @NonNull
  public final TextView houseAdvantageText;

  /**
   * Declared as plain View and filled from v_load_more, so callers needing subclass behavior must
   * cast it themselves.
   */
  @NonNull
  public final View loadMoreView;

  private ItemSecondHouseAdvantageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fadeLayout, @NonNull TextView advantageAllText,
      @NonNull TextView advantagePartText, @NonNull TextView houseAdvantageText,
      @NonNull View loadMoreView) {
    this.rootView = rootView;
    this.fadeLayout = fadeLayout;
    this.advantageAllText = advantageAllText;
    this.advantagePartText = advantagePartText;
    this.houseAdvantageText = houseAdvantageText;
    this.loadMoreView = loadMoreView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHouseAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHouseAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params for the root; it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_second_house_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHouseAdvantageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the id-derived name before searching, so a missing v_load_more is reported
    // as vLoadMore, not loadMoreView, and only the first missing view in this order is named.
    missingId: {
      id = R.id.fl_fade;
      missingId = "flFade";
      FrameLayout flFade = rootView.findViewById(id);
      if (flFade == null) {
        break missingId;
      }

      id = R.id.tv_advantage_all;
      missingId = "tvAdvantageAll";
      TextView tvAdvantageAll = rootView.findViewById(id);
      if (tvAdvantageAll == null) {
        break missingId;
      }

      id = R.id.tv_advantage_part;
      missingId = "tvAdvantagePart";
      TextView tvAdvantagePart = rootView.findViewById(id);
      if (tvAdvantagePart == null) {
        break missingId;
      }

      id = R.id.tv_house_advantage;
      missingId = "tvHouseAdvantage";
      TextView tvHouseAdvantage = rootView.findViewById(id);
      if (tvHouseAdvantage == null) {
        break missingId;
      }

      id = R.id.v_load_more;
      missingId = "vLoadMore";
      View vLoadMore = rootView.findViewById(id);
      if (vLoadMore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ItemSecondHouseAdvantageBinding((RelativeLayout) rootView, flFade,
              tvAdvantageAll, tvAdvantagePart, tvHouseAdvantage, vLoadMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
