/*
 * Displays one second-hand house listing as a single vertical list whose five header views serve
 * as the page's sections, topped by a horizontal menu of five section titles. Scroll events add up
 * the distance scrolled in scrollOffset. That offset drives the header's fade, which menu item is
 * highlighted and which item the menu scrolls to. Tapping a menu item scrolls the list by the gap
 * between that section's computed top and the current offset. The presenter is created after the
 * header views exist, and onResume asks it to refresh the listing.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.view.SpaceItemDecoration;
import com.welronia.zhaofangbao.android.module.home.list.SecondHouseDetailPresenter;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.SecondHouseNearBinding;
import com.welronia.zhaofangbao.android.binding.SecondHousePhotosItemBinding;
import com.welronia.zhaofangbao.android.binding.ItemSecondHouseSameBinding;
import com.welronia.zhaofangbao.android.binding.SecondHouseDetailBinding;
import com.welronia.zhaofangbao.android.binding.ItemSecondHouseAdvantageBinding;
import com.welronia.zhaofangbao.android.binding.SecondHouseInfoBinding;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.Arrays;

public class SecondHouseDetailActivity extends BaseActivity<SecondHouseDetailPresenter, SecondHouseDetailBinding> {

    public SecondHousePhotosItemBinding reportCardBinding;
    public SecondHouseInfoBinding estateCardBinding;
    public ItemSecondHouseAdvantageBinding tipBinding;
    public SecondHouseNearBinding infoBinding;
    public ItemSecondHouseSameBinding recommendBinding;
    /**
     * Read only when updateHeaderAlpha picks the collect icon, so changing it shows no new icon
     * until that method runs again.
     */
    public boolean isFavorite = false; // 是否已经收藏
    /**
     * Equal to scrollOffset divided by 168dp and never clamped. For example, 84dp scrolled gives
     * 0.5, and 336dp gives 2.0.
     */
    public float scrollAlpha = 0f;
    public ArrayList<String> menuTitles = new ArrayList<>();
    /**
     * Running sum of every dy in onScrolled, which equals the pixel distance from the top only if
     * the list starts at the top. It is never reset.
     */
    private int scrollOffset = 0;
    private LinearLayoutManager verticalLayoutManager;
    private BaseQuickAdapter<String, BaseViewHolder> menuAdapter;
    String menuNames[] = {"基本信息", "房源亮点", "周边配套", "小区房源", "周边房源"};
    private int selectedMenuIndex = 0;

    @Override
    protected void initView() {
        setTranslucentStatusBar(this);
        setBinding(SecondHouseDetailBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().menuList.setLayoutManager(linearLayoutManager);
        menuTitles.addAll(Arrays.asList(menuNames));

        menuAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_second_house_menu, menuTitles) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                // Matches the row by indexOf, so the menu titles must be distinct; with a
                // duplicate title, both rows would share the first one's index.
                baseViewHolder.setText(R.id.tv_font, s).setVisible(R.id.v_selected, menuTitles.indexOf(s) == selectedMenuIndex);
                if (menuTitles.indexOf(s) == selectedMenuIndex) {
                    baseViewHolder.setTextColor(R.id.tv_font, Color.BLACK);
                } else {
                    baseViewHolder.setTextColor(R.id.tv_font, Color.parseColor("#bcbcbc"));
                }

            }
        };
        getBinding().menuList.setAdapter(menuAdapter);
        getBinding().menuList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index set here holds only until the scroll that scrollToSection starts
                // reaches onScrolled, which recomputes the selection from the new offset.
                selectedMenuIndex = position;
                menuAdapter.notifyDataSetChanged();
                // 滚动到对应栏目
                scrollToSection(position);
            }
        });
        verticalLayoutManager = new LinearLayoutManager(this);
        verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().contentList.setLayoutManager(verticalLayoutManager);
        // The footer is 40dp high, and updateMenuSelection and scrollToSection subtract the same
        // 40dp from the last section's top.
        getBinding().contentList.getFootView().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40)));
        getBinding().contentList.setFootViewText("数据加载中...", "到底啦~");
        getBinding().contentList.setPullRefreshEnabled(false);
        getBinding().contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 滚动时把悬浮按钮移到屏幕右侧外，停止后复位
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) getBinding().popButton.getLayoutParams();
                // While the list moves, the floating button gets a -70dp right margin; it returns
                // to 0 once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutParam.rightMargin = 0;
                } else {
                    layoutParam.rightMargin = AppUtils.dpToPx(-70);
                }
                getBinding().popButton.setLayoutParams(layoutParam);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Trace at 3x density: 168dp is 504px, so after dy totals reach 252, scrollAlpha
                // is 0.5 and the title is half opaque. The menu then smooth-scrolls on every
                // scroll event so the newly selected item stays in view.
                scrollOffset += dy;
                scrollAlpha = (float) scrollOffset / AppUtils.dpToPx(168);
                updateHeaderAlpha();
                updateMenuSelection();
                getBinding().menuList.smoothScrollToPosition(selectedMenuIndex);
            }
        });
        // The order in which headers are added must match the order of menuNames, because the
        // section tops in updateMenuSelection and scrollToSection add up header heights in this
        // order.
        reportCardBinding = SecondHousePhotosItemBinding.inflate(LayoutInflater.from(this));
        reportCardBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(300)));
        getBinding().contentList.addHeaderView(reportCardBinding.getRoot());
        estateCardBinding = SecondHouseInfoBinding.inflate(LayoutInflater.from(this));
        estateCardBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getBinding().contentList.addHeaderView(estateCardBinding.getRoot());
        tipBinding = ItemSecondHouseAdvantageBinding.inflate(LayoutInflater.from(this));
        tipBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getBinding().contentList.addHeaderView(tipBinding.getRoot());
        infoBinding = SecondHouseNearBinding.inflate(LayoutInflater.from(this));
        infoBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getBinding().contentList.addHeaderView(infoBinding.getRoot());
        recommendBinding = ItemSecondHouseSameBinding.inflate(LayoutInflater.from(this));
        recommendBinding.sameList.addItemDecoration(new SpaceItemDecoration(0, AppUtils.dpToPx(12), 0, 0));
        recommendBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getBinding().contentList.addHeaderView(recommendBinding.getRoot());
        // Created after all header bindings exist. The click handlers below call getViewModel()
        // only when tapped, so they see this presenter.
        setViewModel(new SecondHouseDetailPresenter(this));

        getBinding().backButton.setOnClickListener(v -> finish());
        getBinding().shareButton.setOnClickListener(v -> {
            // 分享房源
            getViewModel().shareHouse();
        });
        getBinding().collectButton.setOnClickListener(v -> {
            // 收藏
            getViewModel().toggleFavorite();
        });
        getBinding().popButton.setOnClickListener(view -> {
            getViewModel().onAdviserClick();
        });
        estateCardBinding.rlCommunity.setOnClickListener(view -> {
            // 小区详情
            CommonWebViewActivity.startWebView((Context) this, "/estate/detail/" + getViewModel().houseInfo.getBuildingId() + "?secondhandHouseId=" + getIntent().getStringExtra("secondHouseId"));
        });
        reportCardBinding.reportImage.setOnClickListener(view -> {
            // Opens the login screen instead of the report page whenever CityManager's initialized
            // flag is false.
            if (!CityManager.getInstance().initialized) {
                startActivity(new Intent(SecondHouseDetailActivity.this, UserLoginActivity.class));
            } else {
                CommonWebViewActivity.startWebView((Context) SecondHouseDetailActivity.this, "/secondHandHouse/secondReport/" + getIntent().getStringExtra("secondHouseId"));
            }
        });
        // Expands the advantages text in one direction only: the fade overlay and the partial text
        // are hidden, and nothing here collapses them again.
        tipBinding.loadMoreView.setOnClickListener(view -> {
            tipBinding.fadeLayout.setVisibility(View.GONE);
            tipBinding.advantagePartText.setVisibility(View.INVISIBLE);
            tipBinding.advantageAllText.setVisibility(View.VISIBLE);
        });


    }

    /**
     * Each section top is 168dp plus the measured heights of the headers before it. Trace at 3x
     * density with header heights of 400px and 200px: top1 = 904 and top2 = 1104, so an offset of
     * 1000 selects index 1. Before layout, every height is 0, so the thresholds collapse toward
     * 504px. The last branch always applies when reached, and the adapter is redrawn on every
     * call.
     */
    public void updateMenuSelection() {
        int top1 = AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight();
        int top2 = AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight() + tipBinding.getRoot().getHeight();
        int top3 = AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight() + tipBinding.getRoot().getHeight() + infoBinding.getRoot().getHeight();
        int top4 = AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight() + tipBinding.getRoot().getHeight() + infoBinding.getRoot().getHeight() + recommendBinding.getRoot().getHeight() - AppUtils.dpToPx(40);
        if (scrollOffset < top1) {
            selectedMenuIndex = 0;
            menuAdapter.notifyDataSetChanged();
        } else if (scrollOffset < top2) {
            selectedMenuIndex = 1;
            menuAdapter.notifyDataSetChanged();
        } else if (scrollOffset < top3) {
            selectedMenuIndex = 2;
            menuAdapter.notifyDataSetChanged();
        } else if (scrollOffset < top4) {
            selectedMenuIndex = 3;
            menuAdapter.notifyDataSetChanged();
        } else if (scrollOffset >= top4) {
            selectedMenuIndex = 4;
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is only assigned inside initView, so this guards against onResume running
        // before it exists.
        if (getViewModel() != null) {
            getViewModel().refreshHouseInfo();
        }
    }

    public void updateHeaderAlpha() {
        getBinding().headerTitle.setAlpha(scrollAlpha);
        // The menu appears at exactly 1, but the icons switch only once scrollAlpha goes above 1.
        // At 1.0 the menu is shown while the icons are still white.
        getBinding().menuList.setVisibility(scrollAlpha >= 1 ? View.VISIBLE : View.INVISIBLE);
        getBinding().backButton.setImageResource(scrollAlpha > 1 ? R.mipmap.icon_back_black : R.mipmap.icon_back_white_shadow);
        getBinding().collectButton.setImageResource(scrollAlpha > 1 ?
                (isFavorite ? R.mipmap.icon_fangyuan_shoucang_red : R.mipmap.icon_fangyuan_shoucang_black)
                : (isFavorite ? R.mipmap.icon_fangyuan_shoucang_white_xuanzhong : R.mipmap.icon_fangyuan_shoucang_white));
        getBinding().shareButton.setImageResource(scrollAlpha > 1 ?
                R.mipmap.icon_fangyuan_xiangqing_share_black : R.mipmap.icon_xinfang_xiangqing_share);
    }

    /**
     * Every page opened from the detail screen reads the listing id from the "secondHouseId" extra
     * set here.
     */
    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, SecondHouseDetailActivity.class);
        intent.putExtra("secondHouseId", houseId);
        context.startActivity(intent);
    }

    /**
     * scrollBy is relative, so the current offset is subtracted from the section's absolute top.
     * Example at 3x density with a 400px info header and offset 300: index 1 gives 904 - 300 =
     * 604px down. The resulting onScrolled updates scrollOffset and the selection. An index
     * outside 0–4 leaves yOffset at 0 and does not scroll.
     */
    private void scrollToSection(int index) {
        int yOffset = 0;

        switch (index) {
            case 0:
                // Section 0 uses 169dp rather than 168dp as its target, so at offset 0 the list
                // moves 169dp down.
                yOffset = AppUtils.dpToPx(169) - scrollOffset;
                break;
            case 1:
                yOffset = (AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight()) - scrollOffset;
                break;
            case 2:
                yOffset = (AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight() + tipBinding.getRoot().getHeight()) - scrollOffset;
                break;
            case 3:
                yOffset = (AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight() + tipBinding.getRoot().getHeight() + infoBinding.getRoot().getHeight()) + -scrollOffset;
                break;
            case 4:
                yOffset = (AppUtils.dpToPx(168) + estateCardBinding.getRoot().getHeight() + tipBinding.getRoot().getHeight() + infoBinding.getRoot().getHeight() + recommendBinding.getRoot().getHeight() - AppUtils.dpToPx(40)) - scrollOffset;
                break;
        }

        getBinding().contentList.scrollBy(0, yOffset);
    }

}
