/*
 * Drives the sticky section index of a new-house detail screen. It binds views from the hosting
 * activity, scrolls the page to a section when an index tab or a shortcut is tapped, and on each
 * scroll offset fades in the title bar and highlights the tab for the section under the top edge.
 * Both directions use one position formula: the 168dp header in pixels, plus the heights of the
 * info containers above the section, plus the section's top inside its own container. The
 * activity's layout must already be inflated when the constructor runs, because every view is
 * looked up on it.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.module.home.ListingFormMultiPreSaleActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

/**
 * The controller itself is the click listener for the fourteen index tabs, the shortcut views and
 * the pop button, so onClick dispatches on the view id.
 */
public class DetailIndexController implements View.OnClickListener {
    /**
     * The group views are scroll anchors. Each getTop() is relative to its parent container, so it
     * only has a value after layout, and it is added to container heights to get a page position.
     */
    private View menuScroll, moneyGroup, ghxxgsGroup, shapantuGroup, zhiyeguwenGroup, huxingGroup, zuixinGroup, lpdpGroup, zhoubianGroup, dajiadouzaiwenGroup, loupanwenzhangGroup, likeTitle, popView;
    private TextView textTitle, referencePriceView, loupanTitle, titleView;
    private ScrollView scrollView;
    private ImageView pkButton, shareButton, backButton;
    private View titleGroup, rootView;
    private LinearLayout indexLayout;
    /**
     * These are stacked section containers. The heights of those above a section are summed into
     * its scroll target, so a container that changes height shifts every later target and
     * threshold.
     */
    private View infoRoot, infoRoot2, infoRoot3, infoRoot4;

    private NewHouseDetailActivity activity;
    private final String buildingId;

    public DetailIndexController(NewHouseDetailActivity act) {
        activity = act;
        // Read once from the launching intent, and null if the extra is absent. It is passed on as
        // is to the pre-sale screen.
        buildingId = activity.getIntent().getStringExtra("buildingId");
        // bindViews calls findViewById on the activity, so the activity's content view must be set
        // before this controller is built.
        bindViews();
    }

    /**
     * Each child of indexLayout must contain the text and underline ids. The chosen tab gets dark
     * text and a visible line, and the rest get light text and an INVISIBLE line. INVISIBLE keeps
     * the line's space, so tab sizes do not change. An index outside 0..childCount-1 dims every
     * tab.
     */
    private void updateIndexSelection(int index) {
        for (int i = 0; i < indexLayout.getChildCount(); i++) {
            if (i == index) {
                ((TextView) indexLayout.getChildAt(i).findViewById(R.id.new_house_detail_index_item_tv)).setTextColor(activity.getResources().getColor(R.color.color_333333));
                indexLayout.getChildAt(i).findViewById(R.id.new_house_detail_index_item_line).setVisibility(View.VISIBLE);
            } else {
                ((TextView) indexLayout.getChildAt(i).findViewById(R.id.new_house_detail_index_item_tv)).setTextColor(activity.getResources().getColor(R.color.color_bcbcbc));
                indexLayout.getChildAt(i).findViewById(R.id.new_house_detail_index_item_line).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A view holds one click listener, so this replaces the one bindViews set on the same view.
     * After this call, onClick's case for this id is no longer reached. The logo URL is the fixed
     * host prefix plus the logo path of the detail passed in here.
     */
    public void bindPreSaleButton(BuildDetail buildDetail) {//预售证
        activity.findViewById(R.id.tv_jingangqu_chayushoujia).setOnClickListener(view -> {
            ListingFormMultiPreSaleActivity.startWithLogo(activity, buildingId, 2, "https://images.example" + buildDetail.getLogoPic(), buildDetail.getName());
        });
    }

    @Override
    public void onClick(View view) {
        // Defaults to 1, so a click from an id not in the switch highlights tab 1 without
        // scrolling.
        int index = 1;
        switch (view.getId()) {
            case R.id.btn_pop_view:
                // The pop button goes to the very top of the page, while tab 0 goes to just past
                // the header.
                scrollView.smoothScrollTo(0, 0);
                index = 0;
                break;
            case R.id.new_house_index_num_0:
                // If dpToPx(168) returns 504, tab 0 scrolls to 509. The extra 5 px places the
                // target inside the range that onScrollChanged maps to this tab, so the highlight
                // agrees after the scroll.
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + 5);
                index = 0;
                break;
            case R.id.tv_jingangqu_zhoubianpeitao:
            case R.id.new_house_index_num_5:
                // The shortcut and tab 5 share this target: header, then infoRoot and infoRoot2
                // heights, then zhoubianGroup's top. With 504 + 900 + 600 + 120 + 5, it lands at
                // 2129.
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + zhoubianGroup.getTop() + infoRoot2.getHeight() + 5);
                index = 5;
                break;
            case R.id.new_house_index_num_6:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + zuixinGroup.getTop() + infoRoot2.getHeight() + 5);
                index = 6;
                break;
            case R.id.tv_jingangqu_guihuagongshi:
                // This shortcut checks activity.tabsVisible. When it is false, it shows a toast
                // and returns without scrolling or changing the highlight. Tab 7 below scrolls to
                // the same place without this check.
                if (!activity.tabsVisible) {
                    ToastUtils.showToast("暂无规划公示");
                    return;
                }
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + ghxxgsGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + 5);
                index = 7;
                break;
            case R.id.new_house_index_num_7:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + ghxxgsGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + 5);
                index = 7;
                break;
            case R.id.new_house_index_num_8:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + shapantuGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + 5);
                index = 8;
                break;
            case R.id.new_house_index_num_9:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + zhiyeguwenGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + 5);
                index = 9;
                break;
            case R.id.tv_jingangqu_huxingpignce:
                // Same guard for this shortcut, using activity.titleVisible. Tab 3 below has no
                // such check.
                if (!activity.titleVisible) {
                    ToastUtils.showToast("暂无户型评测");
                    return;
                }
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + huxingGroup.getTop() + 5);
                index = 3;
                break;
            case R.id.new_house_index_num_3:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + huxingGroup.getTop() + 5);
                index = 3;
                break;
            case R.id.new_house_index_num_10:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + lpdpGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight() + 5);
                index = 10;
                break;
            case R.id.new_house_index_num_11:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + dajiadouzaiwenGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight() + 5);
                index = 11;
                break;
            case R.id.new_house_index_num_12:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + loupanwenzhangGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight() + 5);
                index = 12;
                break;
            case R.id.new_house_index_num_1:
                // The price anchor is nested two levels deep: referencePriceView's top inside
                // moneyGroup is added to moneyGroup's own top.
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + moneyGroup.getTop() + referencePriceView.getTop() + 5);
                index = 1;
                break;
            case R.id.tv_jingangqu_chayushoujia:
                // Returns before updateIndexSelection, so the highlight stays as it was and
                // nothing scrolls.
                return;
            case R.id.tv_jingangqu_loupanpignce:
            case R.id.new_house_index_num_2:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + loupanTitle.getTop() + 5);
                index = 2;
                break;
            case R.id.new_house_index_num_4:
                // Tab 4's target is simply the start of the content after infoRoot and infoRoot2,
                // with no inner anchor.
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + infoRoot2.getHeight() + 5);
                index = 4;
                break;
            case R.id.new_house_index_num_13:
                scrollView.smoothScrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + likeTitle.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight() + 5);
                index = 13;
                break;
        }
        // Runs at once with the target index, while the smooth scroll is still in progress.
        updateIndexSelection(index);
    }

    public void onScrollChanged(int top) {
        // Maps the share of the header scrolled to 0..255. With a 504 px header, top 252 gives
        // 127. From 504 on, it is clamped to 255, making the title text and bar opaque.
        int alpha = (int) (top * (255f / AppUtils.dpToPx(168)));
        if (alpha > 255) {
            alpha = 255;
        }
        titleView.setTextColor(Color.argb(alpha, 51, 51, 51));
        titleGroup.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        // Only once the offset is strictly past the header do the tab strip and pop button show
        // and the icons switch to dark. At or above the header, they hide and the light shadowed
        // icons return.
        if (AppUtils.dpToPx(168) < top) {
            menuScroll.setVisibility(View.VISIBLE);
            popView.setVisibility(View.VISIBLE);
            shareButton.setImageResource(R.mipmap.icon_xinfang_xiangqing_share_black);
            pkButton.setImageResource(R.mipmap.icon_xinfang_xiangqing_pk);
            backButton.setImageResource(R.mipmap.icon_back_black_sd);
        } else {
            menuScroll.setVisibility(View.GONE);
            popView.setVisibility(View.GONE);
            shareButton.setImageResource(R.mipmap.icon_xinfang_xiangqing_share);
            pkButton.setImageResource(R.mipmap.icon_xinfang_xiangqing_pk_shadow);
            backButton.setImageResource(R.mipmap.icon_back_white_shadow);
        }

        // The thresholds repeat onClick's targets without the +5, so a tapped section lands 5 px
        // inside its own range. They are recomputed on every call because heights and tops change
        // as the layout changes.
        int zero = AppUtils.dpToPx(168);
        int one = AppUtils.dpToPx(168) + infoRoot.getHeight() + moneyGroup.getTop() + referencePriceView.getTop();
        int two = AppUtils.dpToPx(168) + infoRoot.getHeight() + loupanTitle.getTop();
        int three = AppUtils.dpToPx(168) + infoRoot.getHeight() + huxingGroup.getTop();
        int four = AppUtils.dpToPx(168) + infoRoot.getHeight() + infoRoot2.getHeight();
        int five = AppUtils.dpToPx(168) + infoRoot.getHeight() + zhoubianGroup.getTop() + infoRoot2.getHeight();
        int six = AppUtils.dpToPx(168) + infoRoot.getHeight() + zuixinGroup.getTop() + infoRoot2.getHeight();
        int seven = AppUtils.dpToPx(168) + infoRoot.getHeight() + ghxxgsGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight();
        int eight = AppUtils.dpToPx(168) + infoRoot.getHeight() + shapantuGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight();
        int nine = AppUtils.dpToPx(168) + infoRoot.getHeight() + zhiyeguwenGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight();
        int ten = AppUtils.dpToPx(168) + infoRoot.getHeight() + lpdpGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight();
        int eleven = AppUtils.dpToPx(168) + infoRoot.getHeight() + dajiadouzaiwenGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight();
        int twelve = AppUtils.dpToPx(168) + infoRoot.getHeight() + loupanwenzhangGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight();
        int thirteen = AppUtils.dpToPx(168) + infoRoot.getHeight() + likeTitle.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight();
        // Ranges are tested in order and assume ascending thresholds. If two thresholds are equal
        // or reversed, the range between them is empty and that tab is never picked. An offset
        // below the header keeps index 0.
        int index = 0;
        if (top >= zero && top < one) {
            index = 0;
        } else if (top >= one && top < two) {
            index = 1;
        } else if (top >= two && top < three) {
            index = 2;
        } else if (top >= three && top < four) {
            index = 3;
        } else if (top >= four && top < five) {
            index = 4;
        } else if (top >= five && top < six) {
            index = 5;
        } else if (top >= six && top < seven) {
            index = 6;
        } else if (top >= seven && top < eight) {
            index = 7;
        } else if (top >= eight && top < nine) {
            index = 8;
        } else if (top >= nine && top < ten) {
            index = 9;
        } else if (top >= ten && top < eleven) {
            index = 10;
        } else if (top >= eleven && top < twelve) {
            index = 11;
        } else if (top >= twelve && top < thirteen) {
            index = 12;
        } else if (top >= thirteen) {
            index = 13;
        }
        updateIndexSelection(index);
        // Scrolls the horizontal strip so the selected tab's left edge sits at its start. For
        // index 13, indexLayout needs at least fourteen children, or getChildAt returns null.
        menuScroll.scrollTo(indexLayout.getChildAt(index).getLeft(), 0);
    }

    private void bindViews() {
        titleGroup = activity.findViewById(R.id.ll_title_group);
        backButton = activity.findViewById(R.id.iv_new_house_detail_back);
        pkButton = activity.findViewById(R.id.iv_new_house_detail_pk);
        shareButton = activity.findViewById(R.id.iv_new_house_detail_share);
        scrollView = activity.findViewById(R.id.scr_view);
        titleView = activity.findViewById(R.id.tv_new_house_detail_title);
        // Colour 0 is fully transparent, so the title stays hidden until onScrollChanged raises
        // its alpha.
        titleView.setTextColor(0);
        rootView = activity.findViewById(R.id.ll_root_view);
        menuScroll = activity.findViewById(R.id.hsv_menu);
        indexLayout = activity.findViewById(R.id.ll_new_house_detail_indexes);
        infoRoot = activity.findViewById(R.id.rl_house_detail_info_root);
        moneyGroup = activity.findViewById(R.id.cl_about_house_money_group);
        infoRoot2 = activity.findViewById(R.id.rl_house_detail_info_root2);
        zhoubianGroup = activity.findViewById(R.id.cl_new_house_detail_zhoubianpeitao);
        zuixinGroup = activity.findViewById(R.id.cl_zuixinloupandogntai_group);
        infoRoot3 = activity.findViewById(R.id.rl_house_detail_info_root3);
        infoRoot4 = activity.findViewById(R.id.rl_house_detail_info_root4);
        shapantuGroup = activity.findViewById(R.id.cl_shapantu_group);
        zhiyeguwenGroup = activity.findViewById(R.id.cl_zhiyeguwen_group);
        ghxxgsGroup = activity.findViewById(R.id.cl_ghxxgs_group);
        lpdpGroup = activity.findViewById(R.id.cl_lpdp_group);
        dajiadouzaiwenGroup = activity.findViewById(R.id.cl_dajiadouzaiwen_group);
        loupanwenzhangGroup = activity.findViewById(R.id.cl_loupanwenzhang_group);
        likeTitle = activity.findViewById(R.id.tv_like_title);
        popView = activity.findViewById(R.id.btn_pop_view);

        textTitle = activity.findViewById(R.id.tv_house_detail_text_title);
        referencePriceView = activity.findViewById(R.id.tv_cankaofangjia);
        loupanTitle = activity.findViewById(R.id.tv_loupanlingce_title);
        huxingGroup = activity.findViewById(R.id.tv_huxingpignce_group);

        // Both of these jump with scrollTo, with no animation, to the lpdp section's position
        // without the 5 px margin. They do not change the highlighted tab themselves.
        activity.findViewById(R.id.tv_new_house_detail_evaluate).setOnClickListener(view -> scrollView.scrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + lpdpGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight()));
        activity.findViewById(R.id.tv_footer_msg).setOnClickListener(view -> scrollView.scrollTo(0, AppUtils.dpToPx(168) + infoRoot.getHeight() + lpdpGroup.getTop() + infoRoot2.getHeight() + infoRoot3.getHeight() + infoRoot4.getHeight()));

        // Tabs are taken by position from the activity's own indexLayout field. getChildAt returns
        // null for a missing position, so that layout needs at least fourteen children or these
        // calls throw.
        activity.indexLayout.getChildAt(0).setOnClickListener(this);
        activity.indexLayout.getChildAt(1).setOnClickListener(this);
        activity.indexLayout.getChildAt(2).setOnClickListener(this);
        activity.indexLayout.getChildAt(3).setOnClickListener(this);
        activity.indexLayout.getChildAt(4).setOnClickListener(this);
        activity.indexLayout.getChildAt(5).setOnClickListener(this);
        activity.indexLayout.getChildAt(6).setOnClickListener(this);
        activity.indexLayout.getChildAt(7).setOnClickListener(this);
        activity.indexLayout.getChildAt(8).setOnClickListener(this);
        activity.indexLayout.getChildAt(9).setOnClickListener(this);
        activity.indexLayout.getChildAt(10).setOnClickListener(this);
        activity.indexLayout.getChildAt(11).setOnClickListener(this);
        activity.indexLayout.getChildAt(12).setOnClickListener(this);
        activity.indexLayout.getChildAt(13).setOnClickListener(this);

        activity.findViewById(R.id.tv_jingangqu_loupanpignce).setOnClickListener(this);
        activity.findViewById(R.id.tv_jingangqu_huxingpignce).setOnClickListener(this);
        // This listener is replaced once bindPreSaleButton runs on the same view.
        activity.findViewById(R.id.tv_jingangqu_chayushoujia).setOnClickListener(this);
        activity.findViewById(R.id.tv_jingangqu_zhoubianpeitao).setOnClickListener(this);
        activity.findViewById(R.id.tv_jingangqu_guihuagongshi).setOnClickListener(this);
        activity.findViewById(R.id.btn_pop_view).setOnClickListener(this);
    }
}
