/*
 * Binds the second-house detail layout to typed references for a footer container, three image
 * views, two lists, a header title and a plain View. Both inflate overloads end in bind, which
 * fetches the eight views by id in a fixed order. It constructs the binding only when all exist,
 * otherwise throwing a NullPointerException that names the first missing id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

public final class SecondHouseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Typed as the library's XRecyclerView, while menuList is a plain RecyclerView. bind's lookups
   * cast to each declared type, so the layout must use those classes.
   */
  @NonNull
  public final XRecyclerView contentList;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView headerTitle;

  /**
   * Declared only as View, so a view of any class with R.id.v_pop_btn satisfies bind.
   */
  @NonNull
  public final View popButton;

  /**
   * Private; the only caller is bind, after all eight lookups have returned non-null views.
   */
  private SecondHouseDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout footer,
      @NonNull ImageView backButton, @NonNull ImageView collectButton,
      @NonNull ImageView shareButton, @NonNull XRecyclerView contentList,
      @NonNull RecyclerView menuList, @NonNull TextView headerTitle, @NonNull View popButton) {
    this.rootView = rootView;
    this.footer = footer;
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.shareButton = shareButton;
    this.contentList = contentList;
    this.menuList = menuList;
    this.headerTitle = headerTitle;
    this.popButton = popButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; with true the inflater
    // would return parent. Adding it afterwards still attaches it when requested, using layout
    // params generated from parent.
    View root = inflater.inflate(R.layout.activity_second_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // missingId is assigned just before each lookup, so breaking leaves the failed id's
    // camel-cased name. For example, with R.id.rlv_content absent, four lookups succeed and the
    // block exits holding "rlvContent".
    missingId: {
      missingId = "flFooter";
      FrameLayout footer = rootView.findViewById(R.id.fl_footer);
      if (footer == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "ivCollect";
      ImageView collectButton = rootView.findViewById(R.id.iv_collect);
      if (collectButton == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView shareButton = rootView.findViewById(R.id.iv_share);
      if (shareButton == null) {
        break missingId;
      }

      missingId = "rlvContent";
      XRecyclerView contentList = rootView.findViewById(R.id.rlv_content);
      if (contentList == null) {
        break missingId;
      }

      missingId = "rlvMenu";
      RecyclerView menuList = rootView.findViewById(R.id.rlv_menu);
      if (menuList == null) {
        break missingId;
      }

      missingId = "tvHeaderTitle";
      TextView headerTitle = rootView.findViewById(R.id.tv_header_title);
      if (headerTitle == null) {
        break missingId;
      }

      missingId = "vPopBtn";
      View popButton = rootView.findViewById(R.id.v_pop_btn);
      if (popButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new SecondHouseDetailBinding((RelativeLayout) rootView, footer, backButton,
          collectButton, shareButton, contentList, menuList, headerTitle, popButton);
    }
    // Reachable only via break, because the complete path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
