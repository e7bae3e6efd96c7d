/*
 * Gives typed access to the thirty-two child views of the activity_house_coin_task_detail layout,
 * whose top view is a FrameLayout. Instances come from bind, called either directly on a tree that
 * is already inflated or through inflate, which inflates the layout first and passes the result
 * on. bind looks the views up one at a time in a fixed order and builds the binding only after all
 * of them resolve, so every public field of a returned instance refers to a view in that tree. The
 * first view that cannot be found stops the lookup and raises an exception carrying its field
 * name.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class HouseCoinTaskDetailBinding2 implements ViewBinding {
  /**
   * Root returned by getRoot: the same view passed to bind, cast to FrameLayout once all child
   * lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content1;

  /**
   * Unlike its neighbours content1 and content3, this is a LinearLayout, as are content4 and
   * content6. If a view's class changes in the layout, the field, the constructor parameter and
   * the local in bind must all change together.
   */
  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final TextView content2Location;

  @NonNull
  public final TextView content2Price;

  @NonNull
  public final TextView content2Title;

  @NonNull
  public final TextView content3;

  @NonNull
  public final LinearLayout content4;

  @NonNull
  public final TextView content4Detail;

  @NonNull
  public final TextView content4Title;

  @NonNull
  public final TextView content5;

  @NonNull
  public final LinearLayout content6;

  @NonNull
  public final TextView content6Location;

  @NonNull
  public final TextView content6Price;

  @NonNull
  public final TextView content6Title;

  @NonNull
  public final TextView content7;

  @NonNull
  public final TextView content8;

  @NonNull
  public final LinearLayout llDetail1;

  @NonNull
  public final LinearLayout llDetail2;

  @NonNull
  public final LinearLayout llDetail3;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * These two types come from the support library packages imported above. The binding only keeps
   * the references and sets no adapter, layout manager or refresh listener.
   */
  @NonNull
  public final RecyclerView rvHouseCoinTaskDetail;

  @NonNull
  public final SwipeRefreshLayout srlHouseCoinTaskDetail;

  @NonNull
  public final TextView tvAddCoinNum;

  @NonNull
  public final TextView tvDetailAdd1;

  @NonNull
  public final TextView tvDetailAdd2;

  @NonNull
  public final TextView tvDetailAdd3;

  @NonNull
  public final TextView tvDetailTitle2;

  @NonNull
  public final TextView tvDetailTitle3;

  @NonNull
  public final TextView tvInvitePeopleLimit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null. The argument order must match the call
   * in bind exactly, because most parameters share the type TextView and a swapped pair would
   * still compile, wiring fields to the wrong views.
   */
  private HouseCoinTaskDetailBinding2(@NonNull FrameLayout rootView, @NonNull TextView content1,
      @NonNull LinearLayout content2, @NonNull TextView content2Location,
      @NonNull TextView content2Price, @NonNull TextView content2Title, @NonNull TextView content3,
      @NonNull LinearLayout content4, @NonNull TextView content4Detail,
      @NonNull TextView content4Title, @NonNull TextView content5, @NonNull LinearLayout content6,
      @NonNull TextView content6Location, @NonNull TextView content6Price,
      @NonNull TextView content6Title, @NonNull TextView content7, @NonNull TextView content8,
      @NonNull LinearLayout llDetail1, @NonNull LinearLayout llDetail2,
      @NonNull LinearLayout llDetail3, @NonNull RelativeLayout rlShare,
      @NonNull RecyclerView rvHouseCoinTaskDetail,
      @NonNull SwipeRefreshLayout srlHouseCoinTaskDetail, @NonNull TextView tvAddCoinNum,
      @NonNull TextView tvDetailAdd1, @NonNull TextView tvDetailAdd2,
      @NonNull TextView tvDetailAdd3, @NonNull TextView tvDetailTitle2,
      @NonNull TextView tvDetailTitle3, @NonNull TextView tvInvitePeopleLimit,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content2Location = content2Location;
    this.content2Price = content2Price;
    this.content2Title = content2Title;
    this.content3 = content3;
    this.content4 = content4;
    this.content4Detail = content4Detail;
    this.content4Title = content4Title;
    this.content5 = content5;
    this.content6 = content6;
    this.content6Location = content6Location;
    this.content6Price = content6Price;
    this.content6Title = content6Title;
    this.content7 = content7;
    this.content8 = content8;
    this.llDetail1 = llDetail1;
    this.llDetail2 = llDetail2;
    this.llDetail3 = llDetail3;
    this.rlShare = rlShare;
    this.rvHouseCoinTaskDetail = rvHouseCoinTaskDetail;
    this.srlHouseCoinTaskDetail = srlHouseCoinTaskDetail;
    this.tvAddCoinNum = tvAddCoinNum;
    this.tvDetailAdd1 = tvDetailAdd1;
    this.tvDetailAdd2 = tvDetailAdd2;
    this.tvDetailAdd3 = tvDetailAdd3;
    this.tvDetailTitle2 = tvDetailTitle2;
    this.tvDetailTitle3 = tvDetailTitle3;
    this.tvInvitePeopleLimit = tvInvitePeopleLimit;
    this.tvTime = tvTime;
    this.tvTimeHeader = tvTimeHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HouseCoinTaskDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseCoinTaskDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching here means parent still shapes the root's layout
    // params, while bind always receives the new root itself. addView then attaches only when
    // asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_coin_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseCoinTaskDetailBinding2 bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten with the next field name just before each lookup, so when a lookup
    // yields null, the break leaves it naming that view. For example, if the first nineteen views
    // resolve and rl_share is absent, the message ends with rlShare. Views after the first absent
    // one are never looked up.
    missingId: {
      missingId = "content1";
      // The lookup's result is cast to the local's declared type on assignment. An ID bound to a
      // different view class therefore throws ClassCastException here rather than the
      // NullPointerException at the end.
      TextView content1 = rootView.findViewById(R.id.content_1);
      if (content1 == null) {
        break missingId;
      }

      missingId = "content2";
      LinearLayout content2 = rootView.findViewById(R.id.content_2);
      if (content2 == null) {
        break missingId;
      }

      missingId = "content2Location";
      TextView content2Location = rootView.findViewById(R.id.content_2_location);
      if (content2Location == null) {
        break missingId;
      }

      missingId = "content2Price";
      TextView content2Price = rootView.findViewById(R.id.content_2_price);
      if (content2Price == null) {
        break missingId;
      }

      missingId = "content2Title";
      TextView content2Title = rootView.findViewById(R.id.content_2_title);
      if (content2Title == null) {
        break missingId;
      }

      missingId = "content3";
      TextView content3 = rootView.findViewById(R.id.content_3);
      if (content3 == null) {
        break missingId;
      }

      missingId = "content4";
      LinearLayout content4 = rootView.findViewById(R.id.content_4);
      if (content4 == null) {
        break missingId;
      }

      missingId = "content4Detail";
      TextView content4Detail = rootView.findViewById(R.id.content_4_detail);
      if (content4Detail == null) {
        break missingId;
      }

      missingId = "content4Title";
      TextView content4Title = rootView.findViewById(R.id.content_4_title);
      if (content4Title == null) {
        break missingId;
      }

      missingId = "content5";
      TextView content5 = rootView.findViewById(R.id.content_5);
      if (content5 == null) {
        break missingId;
      }

      missingId = "content6";
      LinearLayout content6 = rootView.findViewById(R.id.content_6);
      if (content6 == null) {
        break missingId;
      }

      missingId = "content6Location";
      TextView content6Location = rootView.findViewById(R.id.content_6_location);
      if (content6Location == null) {
        break missingId;
      }

      missingId = "content6Price";
      TextView content6Price = rootView.findViewById(R.id.content_6_price);
      if (content6Price == null) {
        break missingId;
      }

      missingId = "content6Title";
      TextView content6Title = rootView.findViewById(R.id.content_6_title);
      if (content6Title == null) {
        break missingId;
      }

      missingId = "content7";
      TextView content7 = rootView.findViewById(R.id.content_7);
      if (content7 == null) {
        break missingId;
      }

      missingId = "content8";
      TextView content8 = rootView.findViewById(R.id.content_8);
      if (content8 == null) {
        break missingId;
      }

      missingId = "llDetail1";
      LinearLayout llDetail1 = rootView.findViewById(R.id.ll_detail_1);
      if (llDetail1 == null) {
        break missingId;
      }

      missingId = "llDetail2";
      LinearLayout llDetail2 = rootView.findViewById(R.id.ll_detail_2);
      if (llDetail2 == null) {
        break missingId;
      }

      missingId = "llDetail3";
      LinearLayout llDetail3 = rootView.findViewById(R.id.ll_detail_3);
      if (llDetail3 == null) {
        break missingId;
      }

      missingId = "rlShare";
      RelativeLayout rlShare = rootView.findViewById(R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      missingId = "rvHouseCoinTaskDetail";
      // The resource name is rv_house_coin_task_detail, but if this lookup fails, the reported
      // name is the field name rvHouseCoinTaskDetail.
      RecyclerView rvHouseCoinTaskDetail = rootView.findViewById(R.id.rv_house_coin_task_detail);
      if (rvHouseCoinTaskDetail == null) {
        break missingId;
      }

      missingId = "srlHouseCoinTaskDetail";
      SwipeRefreshLayout srlHouseCoinTaskDetail = rootView.findViewById(R.id.srl_house_coin_task_detail);
      if (srlHouseCoinTaskDetail == null) {
        break missingId;
      }

      missingId = "tvAddCoinNum";
      TextView tvAddCoinNum = rootView.findViewById(R.id.tv_add_coin_num);
      if (tvAddCoinNum == null) {
        break missingId;
      }

      missingId = "tvDetailAdd1";
      TextView tvDetailAdd1 = rootView.findViewById(R.id.tv_detail_add_1);
      if (tvDetailAdd1 == null) {
        break missingId;
      }

      missingId = "tvDetailAdd2";
      TextView tvDetailAdd2 = rootView.findViewById(R.id.tv_detail_add_2);
      if (tvDetailAdd2 == null) {
        break missingId;
      }

      missingId = "tvDetailAdd3";
      TextView tvDetailAdd3 = rootView.findViewById(R.id.tv_detail_add_3);
      if (tvDetailAdd3 == null) {
        break missingId;
      }

      missingId = "tvDetailTitle2";
      TextView tvDetailTitle2 = rootView.findViewById(R.id.tv_detail_title_2);
      if (tvDetailTitle2 == null) {
        break missingId;
      }

      missingId = "tvDetailTitle3";
      TextView tvDetailTitle3 = rootView.findViewById(R.id.tv_detail_title_3);
      if (tvDetailTitle3 == null) {
        break missingId;
      }

      missingId = "tvInvitePeopleLimit";
      TextView tvInvitePeopleLimit = rootView.findViewById(R.id.tv_invite_people_limit);
      if (tvInvitePeopleLimit == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTimeHeader";
      TextView tvTimeHeader = rootView.findViewById(R.id.tv_time_header);
      if (tvTimeHeader == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The FrameLayout cast on rootView is the
      // last check, and a root of another type fails here with ClassCastException.
      return new HouseCoinTaskDetailBinding2((FrameLayout) rootView, content1, content2,
          content2Location, content2Price, content2Title, content3, content4, content4Detail,
          content4Title, content5, content6, content6Location, content6Price, content6Title,
          content7, content8, llDetail1, llDetail2, llDetail3, rlShare, rvHouseCoinTaskDetail,
          srlHouseCoinTaskDetail, tvAddCoinNum, tvDetailAdd1, tvDetailAdd2, tvDetailAdd3,
          tvDetailTitle2, tvDetailTitle3, tvInvitePeopleLimit, tvTime, tvTimeHeader, tvTitle);
    }
    // Runs only after a break, so missingId always holds the field name of the first view that was
    // not found, appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
