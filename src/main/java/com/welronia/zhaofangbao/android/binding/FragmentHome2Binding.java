/*
 * Holds typed references to the child views of the fragment_home2 layout, so callers can reach
 * them as fields instead of looking each one up by ID. An instance starts either from inflate,
 * which builds the tree from R.layout.fragment_home2 and may add it to a parent, or from bind on a
 * tree that already exists. Both paths end in bind. bind finds each child by its R.id in a fixed
 * order and passes them all to the private constructor, which stores them in final fields. If any
 * lookup returns null, no object is built and a NullPointerException names the first missing
 * field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements the androidx ViewBinding contract, whose only method is getRoot, and exposes every
 * other view as a public final field. With the class final and the constructor private, bind is
 * the only way an instance comes into being.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Top of the view tree. bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be a RelativeLayout or a subclass. Otherwise that cast throws ClassCastException,
   * and it does so only after every child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the matching R.id. The
   * fields are final and set once. None can be null after construction, because bind throws rather
   * than passing a missing view along.
   */
  @NonNull
  public final LinearLayout adverBottom;

  @NonNull
  public final TextView adverPhone;

  @NonNull
  public final TextView adverPhone2;

  @NonNull
  public final TextView adverPrice;

  @NonNull
  public final TextView adverPrice2;

  @NonNull
  public final TextView adverTitle;

  @NonNull
  public final TextView adverTitle2;

  @NonNull
  public final LinearLayout adverTop;

  /**
   * The declared class here decides which type the value found by findViewById is cast to. The
   * layout must therefore put this ID on a support-library ViewPager or a subclass of it.
   */
  @NonNull
  public final ViewPager adverViewpager;

  /**
   * Backed by R.id.adver_viewpager2, which is a separate view from adverViewpager. Every field
   * ending in 2 in this class maps to its own ID ending in 2, so the layout must contain both
   * copies.
   */
  @NonNull
  public final ViewPager adverViewpager2;

  @NonNull
  public final RelativeLayout analystGroupView;

  /**
   * BGABanner comes from the cn.bingoogolapple.bgabanner library, not the platform, so the layout
   * must name that class for this ID.
   */
  @NonNull
  public final BGABanner bgaBanner;

  /**
   * Typed as the support-library ConstraintLayout, so the view under R.id.cl_analyst_list_view
   * must be of that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout clAnalystListView;

  @NonNull
  public final LinearLayout consultantLayout;

  @NonNull
  public final RecyclerView consultantRecycler;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final RelativeLayout homeCustomCardView;

  @NonNull
  public final RecyclerView homeJijiangyushouRecycle;

  @NonNull
  public final ImageView homeLocation;

  @NonNull
  public final TextView homeMoreJijiangyushou;

  @NonNull
  public final TextView homeMoreRepantuijian;

  @NonNull
  public final TextView homeMoreZuixinkaipan;

  @NonNull
  public final LinearLayout homePageActionBar;

  @NonNull
  public final RecyclerView homeRecRl;

  @NonNull
  public final TextView homeSearch;

  @NonNull
  public final LinearLayout huodongLayout;

  /**
   * Despite its name, this field is a BGABanner like bgaBanner, not a ViewPager. If its class in
   * the layout changes, this declaration, the constructor parameter and the local variable in bind
   * must all change together.
   */
  @NonNull
  public final BGABanner huodongViewpager;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivHouseCoinTask;

  @NonNull
  public final ImageView ivMorningPost;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAnalystHomeView;

  @NonNull
  public final LinearLayout llJijiangyushou;

  @NonNull
  public final LinearLayout llPreSale;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView newestRentalHouseTitle;

  @NonNull
  public final TextView newestRentalHouseTitle2;

  @NonNull
  public final LinearLayout newestRentalHouseTitleLayout;

  @NonNull
  public final LinearLayout newestRentalHouseTitleLayout2;

  @NonNull
  public final TextView newestRentalHouseTitleLine;

  @NonNull
  public final TextView newestRentalHouseTitleLine2;

  @NonNull
  public final TextView newestSecondHouseTitle;

  @NonNull
  public final TextView newestSecondHouseTitle2;

  @NonNull
  public final LinearLayout newestSecondHouseTitleLayout;

  @NonNull
  public final LinearLayout newestSecondHouseTitleLayout2;

  @NonNull
  public final TextView newestSecondHouseTitleLine;

  @NonNull
  public final TextView newestSecondHouseTitleLine2;

  @NonNull
  public final TextView newhouseTitle;

  @NonNull
  public final TextView newhouseTitle2;

  @NonNull
  public final LinearLayout newhouseTitleLayout;

  @NonNull
  public final LinearLayout newhouseTitleLayout2;

  @NonNull
  public final TextView newhouseTitleLine;

  @NonNull
  public final TextView newhouseTitleLine2;

  @NonNull
  public final RecyclerView pinpaiRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTuangou;

  @NonNull
  public final RecyclerView rlvHotHouseGroup;

  @NonNull
  public final RecyclerView rlvHotHouseTalk;

  @NonNull
  public final RecyclerView rlvHotHouseVideo;

  @NonNull
  public final RecyclerView rvLatestPresale;

  /**
   * NestedScrollView from support v4; smartRefreshLayout below is the only field taken from the
   * com.scwang.smartrefresh library.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAnalystMore;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTuangou;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.viewPingmu and checks only
   * that the view is present.
   */
  @NonNull
  public final View viewPingmu;

  /**
   * Private, so instances come only from bind. Arguments are positional, and many neighbours share
   * a type, such as runs of TextView and LinearLayout parameters. Two swapped arguments in bind's
   * call would still compile but leave fields pointing at the wrong views, so this order and
   * bind's call must stay in step.
   */
  private FragmentHome2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adverBottom,
      @NonNull TextView adverPhone, @NonNull TextView adverPhone2, @NonNull TextView adverPrice,
      @NonNull TextView adverPrice2, @NonNull TextView adverTitle, @NonNull TextView adverTitle2,
      @NonNull LinearLayout adverTop, @NonNull ViewPager adverViewpager,
      @NonNull ViewPager adverViewpager2, @NonNull RelativeLayout analystGroupView,
      @NonNull BGABanner bgaBanner, @NonNull ConstraintLayout clAnalystListView,
      @NonNull LinearLayout consultantLayout, @NonNull RecyclerView consultantRecycler,
      @NonNull CardView cvBanner, @NonNull RelativeLayout homeCustomCardView,
      @NonNull RecyclerView homeJijiangyushouRecycle, @NonNull ImageView homeLocation,
      @NonNull TextView homeMoreJijiangyushou, @NonNull TextView homeMoreRepantuijian,
      @NonNull TextView homeMoreZuixinkaipan, @NonNull LinearLayout homePageActionBar,
      @NonNull RecyclerView homeRecRl, @NonNull TextView homeSearch,
      @NonNull LinearLayout huodongLayout, @NonNull BGABanner huodongViewpager,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivHouseCoinTask,
      @NonNull ImageView ivMorningPost, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutHight, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llAnalystHomeView, @NonNull LinearLayout llJijiangyushou,
      @NonNull LinearLayout llPreSale, @NonNull LinearLayout llRecommend,
      @NonNull TextView newestRentalHouseTitle, @NonNull TextView newestRentalHouseTitle2,
      @NonNull LinearLayout newestRentalHouseTitleLayout,
      @NonNull LinearLayout newestRentalHouseTitleLayout2,
      @NonNull TextView newestRentalHouseTitleLine, @NonNull TextView newestRentalHouseTitleLine2,
      @NonNull TextView newestSecondHouseTitle, @NonNull TextView newestSecondHouseTitle2,
      @NonNull LinearLayout newestSecondHouseTitleLayout,
      @NonNull LinearLayout newestSecondHouseTitleLayout2,
      @NonNull TextView newestSecondHouseTitleLine, @NonNull TextView newestSecondHouseTitleLine2,
      @NonNull TextView newhouseTitle, @NonNull TextView newhouseTitle2,
      @NonNull LinearLayout newhouseTitleLayout, @NonNull LinearLayout newhouseTitleLayout2,
      @NonNull TextView newhouseTitleLine, @NonNull TextView newhouseTitleLine2,
      @NonNull RecyclerView pinpaiRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTuangou, @NonNull RecyclerView rlvHotHouseGroup,
      @NonNull RecyclerView rlvHotHouseTalk, @NonNull RecyclerView rlvHotHouseVideo,
      @NonNull RecyclerView rvLatestPresale, @NonNull NestedScrollView scrollview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAnalystMore,
      @NonNull TextView tvCity, @NonNull TextView tvTuangou, @NonNull View viewPingmu) {
    // Only stores references and checks nothing, so the guarantee that no field is null rests
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.adverBottom = adverBottom;
    this.adverPhone = adverPhone;
    this.adverPhone2 = adverPhone2;
    this.adverPrice = adverPrice;
    this.adverPrice2 = adverPrice2;
    this.adverTitle = adverTitle;
    this.adverTitle2 = adverTitle2;
    this.adverTop = adverTop;
    this.adverViewpager = adverViewpager;
    this.adverViewpager2 = adverViewpager2;
    this.analystGroupView = analystGroupView;
    this.bgaBanner = bgaBanner;
    this.clAnalystListView = clAnalystListView;
    this.consultantLayout = consultantLayout;
    this.consultantRecycler = consultantRecycler;
    this.cvBanner = cvBanner;
    this.homeCustomCardView = homeCustomCardView;
    this.homeJijiangyushouRecycle = homeJijiangyushouRecycle;
    this.homeLocation = homeLocation;
    this.homeMoreJijiangyushou = homeMoreJijiangyushou;
    this.homeMoreRepantuijian = homeMoreRepantuijian;
    this.homeMoreZuixinkaipan = homeMoreZuixinkaipan;
    this.homePageActionBar = homePageActionBar;
    this.homeRecRl = homeRecRl;
    this.homeSearch = homeSearch;
    this.huodongLayout = huodongLayout;
    this.huodongViewpager = huodongViewpager;
    this.ivCoupon = ivCoupon;
    this.ivHouseCoinTask = ivHouseCoinTask;
    this.ivMorningPost = ivMorningPost;
    this.layoutBottom = layoutBottom;
    this.layoutHight = layoutHight;
    this.layoutTop = layoutTop;
    this.llAnalystHomeView = llAnalystHomeView;
    this.llJijiangyushou = llJijiangyushou;
    this.llPreSale = llPreSale;
    this.llRecommend = llRecommend;
    this.newestRentalHouseTitle = newestRentalHouseTitle;
    this.newestRentalHouseTitle2 = newestRentalHouseTitle2;
    this.newestRentalHouseTitleLayout = newestRentalHouseTitleLayout;
    this.newestRentalHouseTitleLayout2 = newestRentalHouseTitleLayout2;
    this.newestRentalHouseTitleLine = newestRentalHouseTitleLine;
    this.newestRentalHouseTitleLine2 = newestRentalHouseTitleLine2;
    this.newestSecondHouseTitle = newestSecondHouseTitle;
    this.newestSecondHouseTitle2 = newestSecondHouseTitle2;
    this.newestSecondHouseTitleLayout = newestSecondHouseTitleLayout;
    this.newestSecondHouseTitleLayout2 = newestSecondHouseTitleLayout2;
    this.newestSecondHouseTitleLine = newestSecondHouseTitleLine;
    this.newestSecondHouseTitleLine2 = newestSecondHouseTitleLine2;
    this.newhouseTitle = newhouseTitle;
    this.newhouseTitle2 = newhouseTitle2;
    this.newhouseTitleLayout = newhouseTitleLayout;
    this.newhouseTitleLayout2 = newhouseTitleLayout2;
    this.newhouseTitleLine = newhouseTitleLine;
    this.newhouseTitleLine2 = newhouseTitleLine2;
    this.pinpaiRecyclerView = pinpaiRecyclerView;
    this.recyclerView = recyclerView;
    this.rlTuangou = rlTuangou;
    this.rlvHotHouseGroup = rlvHotHouseGroup;
    this.rlvHotHouseTalk = rlvHotHouseTalk;
    this.rlvHotHouseVideo = rlvHotHouseVideo;
    this.rvLatestPresale = rvLatestPresale;
    this.scrollview = scrollview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAnalystMore = tvAnalystMore;
    this.tvCity = tvCity;
    this.tvTuangou = tvTuangou;
    this.viewPingmu = viewPingmu;
  }

  /**
   * Narrows ViewBinding.getRoot's return type from View to RelativeLayout, so callers get the
   * root's real class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was passed to bind, or that inflate produced, not a copy.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attaching turned off.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build layout params for the
    // root. The root's layout_width and layout_height attributes therefore take effect only after
    // some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it, so a null parent then throws NullPointerException.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested, so the inflater
    // returns the layout's own root rather than parent. A non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // Attaching by hand, instead of through the inflater, keeps root pointing at the layout's
    // RelativeLayout, which is what bind expects. addView with one argument puts the view after
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attaching, but they search only root's subtree, so adding root to
    // parent does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is rootView, whether just inflated or built elsewhere. The
   * search covers rootView and its descendants only. Each call returns a new binding, so two calls
   * on the same tree give two objects that share the same views.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Looks up every required child view and names the first one that is missing.
    int id;
    // Java's definite-assignment rule holds here. The only exits from the labeled block are the
    // return, which leaves the method, and the breaks, each of which sets missingView first.
    // missingView therefore always has a value by the time the throw is reached.
    String missingView;
    // Labeled block used as an early exit: break missingId skips every remaining lookup and the
    // return, and control lands on the throw after the block.
    missingId: {
      // Lookups run in alphabetical order of field name, so the first absent one is reported. If a
      // layout lacks both R.id.tv_city and R.id.adver_phone, the message names adverPhone, because
      // that check comes earlier.
      id = R.id.adverBottom;
      // findViewById is generic in its return type, so assigning to a LinearLayout local casts the
      // found view. A view of another class under this ID throws ClassCastException here, not the
      // missing-view NullPointerException.
      LinearLayout adverBottom = rootView.findViewById(id);
      if (adverBottom == null) {
        missingView = "adverBottom";
        break missingId;
      }

      // Resource names and field names differ in form. R.id.adver_phone is stored as adverPhone,
      // and the error text uses the field form, so a failure here reads "Missing required view
      // with ID: adverPhone".
      id = R.id.adver_phone;
      TextView adverPhone = rootView.findViewById(id);
      if (adverPhone == null) {
        missingView = "adverPhone";
        break missingId;
      }

      id = R.id.adver_phone2;
      TextView adverPhone2 = rootView.findViewById(id);
      if (adverPhone2 == null) {
        missingView = "adverPhone2";
        break missingId;
      }

      id = R.id.adver_price;
      TextView adverPrice = rootView.findViewById(id);
      if (adverPrice == null) {
        missingView = "adverPrice";
        break missingId;
      }

      id = R.id.adver_price2;
      TextView adverPrice2 = rootView.findViewById(id);
      if (adverPrice2 == null) {
        missingView = "adverPrice2";
        break missingId;
      }

      id = R.id.adver_title;
      TextView adverTitle = rootView.findViewById(id);
      if (adverTitle == null) {
        missingView = "adverTitle";
        break missingId;
      }

      id = R.id.adver_title2;
      TextView adverTitle2 = rootView.findViewById(id);
      if (adverTitle2 == null) {
        missingView = "adverTitle2";
        break missingId;
      }

      id = R.id.adverTop;
      LinearLayout adverTop = rootView.findViewById(id);
      if (adverTop == null) {
        missingView = "adverTop";
        break missingId;
      }

      id = R.id.adver_viewpager;
      ViewPager adverViewpager = rootView.findViewById(id);
      if (adverViewpager == null) {
        missingView = "adverViewpager";
        break missingId;
      }

      id = R.id.adver_viewpager2;
      ViewPager adverViewpager2 = rootView.findViewById(id);
      if (adverViewpager2 == null) {
        missingView = "adverViewpager2";
        break missingId;
      }

      id = R.id.analyst_group_view;
      RelativeLayout analystGroupView = rootView.findViewById(id);
      if (analystGroupView == null) {
        missingView = "analystGroupView";
        break missingId;
      }

      id = R.id.bgaBanner;
      BGABanner bgaBanner = rootView.findViewById(id);
      if (bgaBanner == null) {
        missingView = "bgaBanner";
        break missingId;
      }

      id = R.id.cl_analyst_list_view;
      ConstraintLayout clAnalystListView = rootView.findViewById(id);
      if (clAnalystListView == null) {
        missingView = "clAnalystListView";
        break missingId;
      }

      id = R.id.consultantLayout;
      LinearLayout consultantLayout = rootView.findViewById(id);
      if (consultantLayout == null) {
        missingView = "consultantLayout";
        break missingId;
      }

      id = R.id.consultant_recycler;
      RecyclerView consultantRecycler = rootView.findViewById(id);
      if (consultantRecycler == null) {
        missingView = "consultantRecycler";
        break missingId;
      }

      // The check is by class, so a CardView from any package other than android.support.v7.widget
      // under this ID fails with ClassCastException.
      id = R.id.cv_banner;
      CardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        missingView = "cvBanner";
        break missingId;
      }

      id = R.id.home_custom_card_view;
      RelativeLayout homeCustomCardView = rootView.findViewById(id);
      if (homeCustomCardView == null) {
        missingView = "homeCustomCardView";
        break missingId;
      }

      id = R.id.home_jijiangyushou_recycle;
      RecyclerView homeJijiangyushouRecycle = rootView.findViewById(id);
      if (homeJijiangyushouRecycle == null) {
        missingView = "homeJijiangyushouRecycle";
        break missingId;
      }

      id = R.id.home_location;
      ImageView homeLocation = rootView.findViewById(id);
      if (homeLocation == null) {
        missingView = "homeLocation";
        break missingId;
      }

      id = R.id.home_more_jijiangyushou;
      TextView homeMoreJijiangyushou = rootView.findViewById(id);
      if (homeMoreJijiangyushou == null) {
        missingView = "homeMoreJijiangyushou";
        break missingId;
      }

      id = R.id.home_more_repantuijian;
      TextView homeMoreRepantuijian = rootView.findViewById(id);
      if (homeMoreRepantuijian == null) {
        missingView = "homeMoreRepantuijian";
        break missingId;
      }

      id = R.id.home_more_zuixinkaipan;
      TextView homeMoreZuixinkaipan = rootView.findViewById(id);
      if (homeMoreZuixinkaipan == null) {
        missingView = "homeMoreZuixinkaipan";
        break missingId;
      }

      // R.id.home_page_actionBar mixes underscores with a capital letter. The lookup depends only
      // on this R.id constant, while the local variable, the field and the error text all use
      // homePageActionBar.
      id = R.id.home_page_actionBar;
      LinearLayout homePageActionBar = rootView.findViewById(id);
      if (homePageActionBar == null) {
        missingView = "homePageActionBar";
        break missingId;
      }

      id = R.id.home_rec_rl;
      RecyclerView homeRecRl = rootView.findViewById(id);
      if (homeRecRl == null) {
        missingView = "homeRecRl";
        break missingId;
      }

      id = R.id.home_search;
      TextView homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        missingView = "homeSearch";
        break missingId;
      }

      id = R.id.huodong_layout;
      LinearLayout huodongLayout = rootView.findViewById(id);
      if (huodongLayout == null) {
        missingView = "huodongLayout";
        break missingId;
      }

      // Typed as BGABanner even though the resource name suggests a pager. A ViewPager under this
      // ID would fail the cast.
      id = R.id.huodong_viewpager;
      BGABanner huodongViewpager = rootView.findViewById(id);
      if (huodongViewpager == null) {
        missingView = "huodongViewpager";
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        missingView = "ivCoupon";
        break missingId;
      }

      id = R.id.iv_house_coin_task;
      ImageView ivHouseCoinTask = rootView.findViewById(id);
      if (ivHouseCoinTask == null) {
        missingView = "ivHouseCoinTask";
        break missingId;
      }

      id = R.id.iv_morning_post;
      ImageView ivMorningPost = rootView.findViewById(id);
      if (ivMorningPost == null) {
        missingView = "ivMorningPost";
        break missingId;
      }

      // R.id.layoutBottom is already camel case, so the resource name, field name and error text
      // coincide here.
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingView = "layoutBottom";
        break missingId;
      }

      id = R.id.layoutHight;
      LinearLayout layoutHight = rootView.findViewById(id);
      if (layoutHight == null) {
        missingView = "layoutHight";
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingView = "layoutTop";
        break missingId;
      }

      id = R.id.ll_analyst_home_view;
      LinearLayout llAnalystHomeView = rootView.findViewById(id);
      if (llAnalystHomeView == null) {
        missingView = "llAnalystHomeView";
        break missingId;
      }

      id = R.id.ll_jijiangyushou;
      LinearLayout llJijiangyushou = rootView.findViewById(id);
      if (llJijiangyushou == null) {
        missingView = "llJijiangyushou";
        break missingId;
      }

      id = R.id.ll_pre_sale;
      LinearLayout llPreSale = rootView.findViewById(id);
      if (llPreSale == null) {
        missingView = "llPreSale";
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        missingView = "llRecommend";
        break missingId;
      }

      // The rental, second-house and newhouse groups that follow each look up six views: title,
      // title2, layout, layout2, line and line2. A layout that drops any one of the 2 copies fails
      // at that copy's own check.
      id = R.id.newest_rental_house_title;
      TextView newestRentalHouseTitle = rootView.findViewById(id);
      if (newestRentalHouseTitle == null) {
        missingView = "newestRentalHouseTitle";
        break missingId;
      }

      id = R.id.newest_rental_house_title2;
      TextView newestRentalHouseTitle2 = rootView.findViewById(id);
      if (newestRentalHouseTitle2 == null) {
        missingView = "newestRentalHouseTitle2";
        break missingId;
      }

      id = R.id.newest_rental_house_title_layout;
      LinearLayout newestRentalHouseTitleLayout = rootView.findViewById(id);
      if (newestRentalHouseTitleLayout == null) {
        missingView = "newestRentalHouseTitleLayout";
        break missingId;
      }

      id = R.id.newest_rental_house_title_layout2;
      LinearLayout newestRentalHouseTitleLayout2 = rootView.findViewById(id);
      if (newestRentalHouseTitleLayout2 == null) {
        missingView = "newestRentalHouseTitleLayout2";
        break missingId;
      }

      id = R.id.newest_rental_house_title_line;
      TextView newestRentalHouseTitleLine = rootView.findViewById(id);
      if (newestRentalHouseTitleLine == null) {
        missingView = "newestRentalHouseTitleLine";
        break missingId;
      }

      id = R.id.newest_rental_house_title_line2;
      TextView newestRentalHouseTitleLine2 = rootView.findViewById(id);
      if (newestRentalHouseTitleLine2 == null) {
        missingView = "newestRentalHouseTitleLine2";
        break missingId;
      }

      id = R.id.newest_second_house_title;
      TextView newestSecondHouseTitle = rootView.findViewById(id);
      if (newestSecondHouseTitle == null) {
        missingView = "newestSecondHouseTitle";
        break missingId;
      }

      id = R.id.newest_second_house_title2;
      TextView newestSecondHouseTitle2 = rootView.findViewById(id);
      if (newestSecondHouseTitle2 == null) {
        missingView = "newestSecondHouseTitle2";
        break missingId;
      }

      id = R.id.newest_second_house_title_layout;
      LinearLayout newestSecondHouseTitleLayout = rootView.findViewById(id);
      if (newestSecondHouseTitleLayout == null) {
        missingView = "newestSecondHouseTitleLayout";
        break missingId;
      }

      id = R.id.newest_second_house_title_layout2;
      LinearLayout newestSecondHouseTitleLayout2 = rootView.findViewById(id);
      if (newestSecondHouseTitleLayout2 == null) {
        missingView = "newestSecondHouseTitleLayout2";
        break missingId;
      }

      id = R.id.newest_second_house_title_line;
      TextView newestSecondHouseTitleLine = rootView.findViewById(id);
      if (newestSecondHouseTitleLine == null) {
        missingView = "newestSecondHouseTitleLine";
        break missingId;
      }

      id = R.id.newest_second_house_title_line2;
      TextView newestSecondHouseTitleLine2 = rootView.findViewById(id);
      if (newestSecondHouseTitleLine2 == null) {
        missingView = "newestSecondHouseTitleLine2";
        break missingId;
      }

      id = R.id.newhouse_title;
      TextView newhouseTitle = rootView.findViewById(id);
      if (newhouseTitle == null) {
        missingView = "newhouseTitle";
        break missingId;
      }

      id = R.id.newhouse_title2;
      TextView newhouseTitle2 = rootView.findViewById(id);
      if (newhouseTitle2 == null) {
        missingView = "newhouseTitle2";
        break missingId;
      }

      id = R.id.newhouse_title_layout;
      LinearLayout newhouseTitleLayout = rootView.findViewById(id);
      if (newhouseTitleLayout == null) {
        missingView = "newhouseTitleLayout";
        break missingId;
      }

      id = R.id.newhouse_title_layout2;
      LinearLayout newhouseTitleLayout2 = rootView.findViewById(id);
      if (newhouseTitleLayout2 == null) {
        missingView = "newhouseTitleLayout2";
        break missingId;
      }

      id = R.id.newhouse_title_line;
      TextView newhouseTitleLine = rootView.findViewById(id);
      if (newhouseTitleLine == null) {
        missingView = "newhouseTitleLine";
        break missingId;
      }

      id = R.id.newhouse_title_line2;
      TextView newhouseTitleLine2 = rootView.findViewById(id);
      if (newhouseTitleLine2 == null) {
        missingView = "newhouseTitleLine2";
        break missingId;
      }

      id = R.id.pinpai_recyclerView;
      RecyclerView pinpaiRecyclerView = rootView.findViewById(id);
      if (pinpaiRecyclerView == null) {
        missingView = "pinpaiRecyclerView";
        break missingId;
      }

      // A generic ID such as R.id.recyclerView is matched anywhere in rootView's subtree. If
      // several views share it, findViewById returns the first one it finds, not necessarily the
      // intended one.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingView = "recyclerView";
        break missingId;
      }

      id = R.id.rl_tuangou;
      RelativeLayout rlTuangou = rootView.findViewById(id);
      if (rlTuangou == null) {
        missingView = "rlTuangou";
        break missingId;
      }

      id = R.id.rlv_hot_house_group;
      RecyclerView rlvHotHouseGroup = rootView.findViewById(id);
      if (rlvHotHouseGroup == null) {
        missingView = "rlvHotHouseGroup";
        break missingId;
      }

      id = R.id.rlv_hot_house_talk;
      RecyclerView rlvHotHouseTalk = rootView.findViewById(id);
      if (rlvHotHouseTalk == null) {
        missingView = "rlvHotHouseTalk";
        break missingId;
      }

      id = R.id.rlv_hot_house_video;
      RecyclerView rlvHotHouseVideo = rootView.findViewById(id);
      if (rlvHotHouseVideo == null) {
        missingView = "rlvHotHouseVideo";
        break missingId;
      }

      id = R.id.rv_latest_presale;
      RecyclerView rvLatestPresale = rootView.findViewById(id);
      if (rvLatestPresale == null) {
        missingView = "rvLatestPresale";
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        missingView = "scrollview";
        break missingId;
      }

      // SmartRefreshLayout is a third-party class, so the layout must name the same class the
      // import names, from com.scwang.smartrefresh.layout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingView = "smartRefreshLayout";
        break missingId;
      }

      id = R.id.tv_analyst_more;
      TextView tvAnalystMore = rootView.findViewById(id);
      if (tvAnalystMore == null) {
        missingView = "tvAnalystMore";
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        missingView = "tvCity";
        break missingId;
      }

      id = R.id.tv_tuangou;
      TextView tvTuangou = rootView.findViewById(id);
      if (tvTuangou == null) {
        missingView = "tvTuangou";
        break missingId;
      }

      // Last check. Passing it means every lookup above returned a non-null view of the expected
      // type.
      id = R.id.viewPingmu;
      View viewPingmu = rootView.findViewById(id);
      if (viewPingmu == null) {
        missingView = "viewPingmu";
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all lookups, so a root of another class
      // throws ClassCastException rather than a missing-view error. The arguments follow the
      // constructor's parameter order.
      return new FragmentHome2Binding((RelativeLayout) rootView, adverBottom, adverPhone,
          adverPhone2, adverPrice, adverPrice2, adverTitle, adverTitle2, adverTop, adverViewpager,
          adverViewpager2, analystGroupView, bgaBanner, clAnalystListView, consultantLayout,
          consultantRecycler, cvBanner, homeCustomCardView, homeJijiangyushouRecycle, homeLocation,
          homeMoreJijiangyushou, homeMoreRepantuijian, homeMoreZuixinkaipan, homePageActionBar,
          homeRecRl, homeSearch, huodongLayout, huodongViewpager, ivCoupon, ivHouseCoinTask,
          ivMorningPost, layoutBottom, layoutHight, layoutTop, llAnalystHomeView, llJijiangyushou,
          llPreSale, llRecommend, newestRentalHouseTitle, newestRentalHouseTitle2,
          newestRentalHouseTitleLayout, newestRentalHouseTitleLayout2, newestRentalHouseTitleLine,
          newestRentalHouseTitleLine2, newestSecondHouseTitle, newestSecondHouseTitle2,
          newestSecondHouseTitleLayout, newestSecondHouseTitleLayout2, newestSecondHouseTitleLine,
          newestSecondHouseTitleLine2, newhouseTitle, newhouseTitle2, newhouseTitleLayout,
          newhouseTitleLayout2, newhouseTitleLine, newhouseTitleLine2, pinpaiRecyclerView,
          recyclerView, rlTuangou, rlvHotHouseGroup, rlvHotHouseTalk, rlvHotHouseVideo,
          rvLatestPresale, scrollview, smartRefreshLayout, tvAnalystMore, tvCity, tvTuangou,
          viewPingmu);
    }
    // Reached only through a break, so the method throws rather than returning null, which keeps
    // its NonNull result. Callers that may hand in an incomplete tree must catch this. For
    // example, a layout without R.id.tv_city yields "Missing required view with ID: tvCity".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
