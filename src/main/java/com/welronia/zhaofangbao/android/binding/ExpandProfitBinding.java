/*
 * Inflates activity_expand_profit and binds its root LinearLayout plus ten required children: two
 * ImageViews, a RelativeLayout, an XRecyclerView, three TextViews and three plain Views. Each
 * inflate overload builds the view tree and hands its root to bind. bind resolves the children in
 * a fixed order and constructs the binding only when all ten are found. Callers then read the
 * public final fields.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ExpandProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navBackImage;

  @NonNull
  public final ImageView recodeImage;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final XRecyclerView profitList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View profitRuleView;

  @NonNull
  public final View titleBarView;

  private ExpandProfitBinding(@NonNull LinearLayout rootView, @NonNull ImageView navBackImage,
      @NonNull ImageView recodeImage, @NonNull RelativeLayout titleBarLayout,
      @NonNull XRecyclerView profitList, @NonNull TextView emptyText,
      @NonNull TextView orderNumText, @NonNull TextView profitText, @NonNull View lineView,
      @NonNull View profitRuleView, @NonNull View titleBarView) {
    this.rootView = rootView;
    this.navBackImage = navBackImage;
    this.recodeImage = recodeImage;
    this.titleBarLayout = titleBarLayout;
    this.profitList = profitList;
    this.emptyText = emptyText;
    this.orderNumText = orderNumText;
    this.profitText = profitText;
    this.lineView = lineView;
    this.profitRuleView = profitRuleView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from a container and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, the inflater returns
    // the inflated root rather than parent, which is the view bind must search. attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_expand_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandProfitBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block lets each failed lookup break straight to the throw below, with missingId
    // already naming that lookup. If both rlv_expand and tv_profit were absent, only "rlvExpand"
    // is reported, because checking stops at the first failure.
    missingId: {
      // The reported names are camel-cased resource ids, not field names. This one stands for
      // iv_nav_back_expand, whose view lands in navBackImage.
      missingId = "ivNavBackExpand";
      ImageView navBackImage = rootView.findViewById(R.id.iv_nav_back_expand);
      if (navBackImage == null) {
        break missingId;
      }

      missingId = "ivRecodeExpand";
      ImageView recodeImage = rootView.findViewById(R.id.iv_recode_expand);
      if (recodeImage == null) {
        break missingId;
      }

      missingId = "rlTitleBarExpand";
      RelativeLayout titleBarLayout = rootView.findViewById(R.id.rl_title_bar_expand);
      if (titleBarLayout == null) {
        break missingId;
      }

      missingId = "rlvExpand";
      // The generic findViewById result is cast to XRecyclerView on assignment. A view with this
      // id of another type throws ClassCastException instead of being reported as missing.
      XRecyclerView profitList = rootView.findViewById(R.id.rlv_expand);
      if (profitList == null) {
        break missingId;
      }

      missingId = "tvEmptyExpand";
      TextView emptyText = rootView.findViewById(R.id.tv_empty_expand);
      if (emptyText == null) {
        break missingId;
      }

      missingId = "tvOrderNumExpand";
      TextView orderNumText = rootView.findViewById(R.id.tv_order_num_expand);
      if (orderNumText == null) {
        break missingId;
      }

      missingId = "tvProfit";
      TextView profitText = rootView.findViewById(R.id.tv_profit);
      if (profitText == null) {
        break missingId;
      }

      missingId = "vLine";
      View lineView = rootView.findViewById(R.id.v_line);
      if (lineView == null) {
        break missingId;
      }

      missingId = "vProfitRule";
      View profitRuleView = rootView.findViewById(R.id.v_profit_rule);
      if (profitRuleView == null) {
        break missingId;
      }

      missingId = "vTitleBarExpand";
      View titleBarView = rootView.findViewById(R.id.v_title_bar_expand);
      if (titleBarView == null) {
        break missingId;
      }

      return new ExpandProfitBinding((LinearLayout) rootView, navBackImage, recodeImage,
          titleBarLayout, profitList, emptyText, orderNumText, profitText, lineView, profitRuleView,
          titleBarView);
    }
    // Reached only through a break, and concat appends the name, giving for example "Missing
    // required view with ID: tvEmptyExpand".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
