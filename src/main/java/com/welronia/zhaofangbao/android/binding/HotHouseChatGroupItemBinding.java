/*
 * Wraps an inflated hot-house chat-group item layout rooted in a RelativeLayout and exposes four
 * child views: a RecyclerView list, a SmartRefreshLayout, and an empty-state LinearLayout with its
 * TextView. inflate produces the root, and bind fills the fields through the private constructor.
 * bind throws a NullPointerException naming the first child it cannot find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HotHouseChatGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LinearLayout emptyViewLayout;

  /**
   * Typed as the SmartRefresh library class, so the layout must declare that class under
   * refresh_layout or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  private HotHouseChatGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentList, @NonNull LinearLayout emptyViewLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.emptyViewLayout = emptyViewLayout;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotHouseChatGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotHouseChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not parent. Attaching,
    // when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_house_chat_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotHouseChatGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is absent.
    String missingId;
    missingId: {
      // Checked in this order, with a break on the first null. With both ll_empty_view and
      // tv_empty absent, the message names only "llEmptyView".
      missingId = "llEmptyView";
      LinearLayout emptyViewLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty_view);
      if (emptyViewLayout == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlvContent";
      RecyclerView contentList = (RecyclerView) rootView.findViewById(R.id.rlv_content);
      if (contentList == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView emptyText = (TextView) rootView.findViewById(R.id.tv_empty);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the RelativeLayout cast still fails for a
      // root of any other class.
      return new HotHouseChatGroupItemBinding((RelativeLayout) rootView, contentList,
          emptyViewLayout, refreshLayout, emptyText);
    }
    // missingId here holds the name assigned just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
