/*
 * Binds the activity_morning_post2 layout, giving typed access to 15 required child views under a
 * FrameLayout root. Both inflate overloads build the tree and delegate to bind, which can also
 * wrap a tree inflated elsewhere. bind looks up each child in a fixed order and throws on the
 * first one missing, naming it; only when all are found does it call the private constructor. The
 * resulting fields are final and non-null for the life of the instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class representing the file {@code R.layout.activity_morning_post2}.
 */
public final class MorningPost2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView makePostImage;

  @NonNull
  public final ImageView shareFriendImage;

  /**
   * These three LinearLayout fields each have a TextView counterpart further down
   * (noTodayNewsletterText, noTodayPreSaleText, noTodayTrendText) with its own ID; bind requires
   * both members of every pair.
   */
  @NonNull
  public final LinearLayout todayNewslettersLayout;

  @NonNull
  public final LinearLayout todayPreSaleLayout;

  @NonNull
  public final LinearLayout todayTrendLayout;

  @NonNull
  public final ImageView homeBackImage;

  @NonNull
  public final RelativeLayout moreLayout;

  /**
   * Needs only to be somewhere under the root, not a direct child, because findViewById searches
   * the whole subtree of the view it is called on.
   */
  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noTodayNewsletterText;

  @NonNull
  public final TextView noTodayPreSaleText;

  @NonNull
  public final TextView noTodayTrendText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as View, as is secondDivider, so any widget class under view_1 or view_2 satisfies the
   * lookup.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling here.
   */
  private MorningPost2Binding(@NonNull FrameLayout root, @NonNull ImageView makePostImage,
      @NonNull ImageView shareFriendImage, @NonNull LinearLayout todayNewslettersLayout,
      @NonNull LinearLayout todayPreSaleLayout, @NonNull LinearLayout todayTrendLayout,
      @NonNull ImageView homeBackImage, @NonNull RelativeLayout moreLayout,
      @NonNull ScrollView contentScrollView, @NonNull TextView dateText,
      @NonNull TextView noTodayNewsletterText, @NonNull TextView noTodayPreSaleText,
      @NonNull TextView noTodayTrendText, @NonNull TextView titleText,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.root = root;
    this.makePostImage = makePostImage;
    this.shareFriendImage = shareFriendImage;
    this.todayNewslettersLayout = todayNewslettersLayout;
    this.todayPreSaleLayout = todayPreSaleLayout;
    this.todayTrendLayout = todayTrendLayout;
    this.homeBackImage = homeBackImage;
    this.moreLayout = moreLayout;
    this.contentScrollView = contentScrollView;
    this.dateText = dateText;
    this.noTodayNewsletterText = noTodayNewsletterText;
    this.noTodayPreSaleText = noTodayPreSaleText;
    this.noTodayTrendText = noTodayTrendText;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static MorningPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout parameters without attaching;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_morning_post2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MorningPost2Binding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    // Fifteen lookups run in order, and the first null ends the block. If only view_2 is missing,
    // all 14 earlier lookups succeed and the exception ends in "view2".
    missingId: {
      missingId = "ivMakePost";
      ImageView makePostImage = rootView.findViewById(R.id.iv_make_post);
      if (makePostImage == null) {
        break missingId;
      }

      missingId = "ivShareFriend";
      ImageView shareFriendImage = rootView.findViewById(R.id.iv_share_friend);
      if (shareFriendImage == null) {
        break missingId;
      }

      missingId = "llTodayNewsletters";
      LinearLayout todayNewslettersLayout = rootView.findViewById(R.id.ll_today_newsletters);
      if (todayNewslettersLayout == null) {
        break missingId;
      }

      missingId = "llTodayPreSale";
      LinearLayout todayPreSaleLayout = rootView.findViewById(R.id.ll_today_pre_sale);
      if (todayPreSaleLayout == null) {
        break missingId;
      }

      missingId = "llTodayTrend";
      LinearLayout todayTrendLayout = rootView.findViewById(R.id.ll_today_trend);
      if (todayTrendLayout == null) {
        break missingId;
      }

      missingId = "newHomeBack";
      // The ID new_home_back is reported as newHomeBack, while the field is homeBackImage; search
      // the layout by ID, not by field name.
      ImageView homeBackImage = rootView.findViewById(R.id.new_home_back);
      if (homeBackImage == null) {
        break missingId;
      }

      missingId = "rlMore";
      RelativeLayout moreLayout = rootView.findViewById(R.id.rl_more);
      if (moreLayout == null) {
        break missingId;
      }

      missingId = "svContent";
      ScrollView contentScrollView = rootView.findViewById(R.id.sv_content);
      if (contentScrollView == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView dateText = rootView.findViewById(R.id.tv_date);
      if (dateText == null) {
        break missingId;
      }

      missingId = "tvNoTodayNewsletter";
      TextView noTodayNewsletterText = rootView.findViewById(R.id.tv_no_today_newsletter);
      if (noTodayNewsletterText == null) {
        break missingId;
      }

      missingId = "tvNoTodayPreSale";
      TextView noTodayPreSaleText = rootView.findViewById(R.id.tv_no_today_pre_sale);
      if (noTodayPreSaleText == null) {
        break missingId;
      }

      missingId = "tvNoTodayTrend";
      TextView noTodayTrendText = rootView.findViewById(R.id.tv_no_today_trend);
      if (noTodayTrendText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "view1";
      // view_1 is reported as view1: the underscore before the digit is dropped, and nothing is
      // capitalised.
      View firstDivider = rootView.findViewById(R.id.view_1);
      if (firstDivider == null) {
        break missingId;
      }

      missingId = "view2";
      View secondDivider = rootView.findViewById(R.id.view_2);
      if (secondDivider == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, even after every
      // child was found. Arguments must follow the constructor's parameter order, where several
      // views share a type and a swap would still compile.
      return new MorningPost2Binding((FrameLayout) rootView, makePostImage, shareFriendImage,
          todayNewslettersLayout, todayPreSaleLayout, todayTrendLayout, homeBackImage, moreLayout,
          contentScrollView, dateText, noTodayNewsletterText, noTodayPreSaleText, noTodayTrendText,
          titleText, firstDivider, secondDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
