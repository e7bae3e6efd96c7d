/*
 * Shows a horizontal strip of live-stream products inside the host screen's goods container, with
 * a details panel for one item, and opens a shop web page for that item. There are two modes:
 * special items when the special list is non-empty, otherwise shop goods. showGoods inflates the
 * layout for the mode, attaches an adapter and snap helper, and binds the panel. updateGoods
 * reuses the current adapter when the mode is unchanged and otherwise rebuilds through showGoods.
 * Scrolling sums the horizontal offset; when the list goes idle, the offset divided by the item
 * width picks the 1-based index that bindGoodsAt shows. The enter button refreshes the mall token
 * before openGoodsUrl builds the page URL. listType, goodsData and the view fields are shared by
 * all these paths.
 */
package com.welronia.zhaofangbao.android.live.goods;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.BanWebViewZhiBo;
import com.welronia.zhaofangbao.android.entry.GoodsHomeData;
import com.welronia.zhaofangbao.android.entry.OrderGoodsItem;
import com.welronia.zhaofangbao.android.entry.OrderList;
import com.welronia.zhaofangbao.android.entry.ShopItemGroup;
import com.welronia.zhaofangbao.android.module.home.adapter.ShopGoodsAdapter;
import com.welronia.zhaofangbao.android.module.home.adapter.UnionUnionAdapter;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import api.ApiClient;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsController {
    /**
     * Host screen. Its intent supplies LIVEID, and its isVideoMode, playerView, liveType and
     * infoPanel fields are read or replaced here.
     */
    private LiveDetailActivity activity;

    /**
     * The only view looked up in the constructor. Each inflated group is added to it and removed
     * from it again.
     */
    private FrameLayout goodsContainer;
    /**
     * Panel that slideOutPanel moves off screen and slideInPanel brings back.
     */
    private RelativeLayout productGroup;
    /**
     * The two buttons are shown alternately: the left one slides the panel in and the right one
     * slides it out.
     */
    private View rightButton;
    private View leftButton;

    /**
     * Layout inflated for the current mode. It is replaced on every showGoods rebuild.
     */
    private View groupView;
    private RecyclerView goodsList;
    private GoodsHomeData goodsData;

    /**
     * The shop* fields are bound in shop mode (listType 1); selectTitle, selectDesc,
     * recordPriceView, houseTypeView, fixedPriceView, salesView and discountView are bound in
     * special mode.
     */
    private TextView shopMarketPrice;
    private TextView recordPriceView;
    private TextView fixedPriceView;
    private TextView shopDesc;
    private TextView shopSalesView;
    private TextView shopPriceView;
    private TextView selectDesc;
    private TextView selectTitle;
    private TextView shopTitle;
    private TextView houseTypeView;
    private TextView salesView;
    private TextView discountView;

    private String goodsId;
    private String commonId;
    /**
     * Item last bound by bindGoodsAt. openGoodsUrl reads whichever of the two matches listType.
     */
    private GoodsHomeData.SpecialItem selectedSpecial;
    private GoodsHomeData.ShowGoods selectedShopGoods;
    private UnionUnionAdapter unionAdapter;
    private ShopGoodsAdapter shopGoodsAdapter;
    /**
     * 0 means special items and 1 means shop goods. It chooses the layout, the adapter, the text
     * views bound and the page URL.
     */
    private int listType = 0;

    private int scrollOffset = 0;
    /**
     * Pixel width of one item, taken from the adapter. It is the divisor that turns scrollOffset
     * into an item index, so it must be non-zero when that division runs.
     */
    private int itemWidth;
    private int itemGap;

    /**
     * Zero-based index of the item whose speak is "1", or -1 when no item has it.
     */
    int highlightIndex = -1;
    /**
     * Distance in dp scrolled per item to reach the highlighted item: 88 in special mode, 80 in
     * shop mode.
     */
    int itemStepDp = 88;

    /**
     * Only the container is resolved here; the list, buttons and text views do not exist until
     * showGoods inflates a layout.
     */
    public LiveGoodsController(LiveDetailActivity activity) {

        this.activity = activity;
        findViews();
    }

    /**
     * In special mode it wraps the selected item in an OrderList holding one ShopItemGroup with
     * one OrderGoodsItem and sends it as JSON to the order-confirmation page. In shop mode it
     * opens the details page with commonId and goodsId. Both URLs add the live id, the stored
     * token and the user id. Any exception, including one from an item that was never bound, is
     * caught and printed, and no page opens.
     */
    private void openGoodsUrl() {
        try {
            String url;
            if (listType == 0){
                Gson gson = new Gson();
                OrderList list = new OrderList();
                ShopItemGroup group = new ShopItemGroup();
                OrderGoodsItem item = new OrderGoodsItem();
                item.setGoodsId(selectedSpecial.getGoods_id());
                item.setGoodsName(selectedSpecial.getCommon_name());
                item.setGoodsImage(selectedSpecial.getCommon_image());
                item.setGoodsPrice(selectedSpecial.getCommon_price());
                item.setGoodsSpecChineseValue(selectedSpecial.getGoods_spec());
                item.setCommonId(selectedSpecial.getCommon_id());
                item.setGoodsNum(selectedSpecial.getGoodsNum());
                item.setGoodsStock(selectedSpecial.getGoodsStock());
                item.setMaxSale(selectedSpecial.getMaxSale());

                ArrayList<OrderGoodsItem> items = new ArrayList<>();
                items.add(item);
                group.setItemsList(items);
                group.setShop_id(selectedSpecial.getShop_id());
                group.setShop_name(selectedSpecial.getShop_name());
                ArrayList<ShopItemGroup> groups = new ArrayList<>();
                groups.add(group);
                list.setOrderArr(groups);

                // The order JSON is passed in the query string, so slashes and ampersands are escaped first
                String dataStr = gson.toJson(list);
                dataStr = dataStr.replace("/","\\/");
                dataStr = dataStr.replace("&","%26");
                // Uri.encode leaves the listed characters, including spaces and slashes, as they
                // are and percent-encodes all others.
                url = "https://shop.example/wap/pages/sureorder.html?dataStr=" + Uri.encode(dataStr,"?!@$&*+,:;='()/ ") +
                        "&liveId=" + activity.getIntent().getStringExtra("LIVEID") +
                        "&token=" + GlobalSPUtils.getString("TOKEN") +
                        "&accountId=" + GlobalSPUtils.getString("user_id");
            }else {
                url = "https://shop.example/wap/pages/details.html?commonId=" + selectedShopGoods.getCommon_id() +
                        "&goodsId=" + selectedShopGoods.getGoods_id()+
                        "&liveId=" + activity.getIntent().getStringExtra("LIVEID") +
                        "&accountId=" + GlobalSPUtils.getString("user_id") +
                        "&token=" + GlobalSPUtils.getString("TOKEN");
            }
            // Without the overlay permission, ask the user first; cancelling still opens the page
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !Settings.canDrawOverlays(activity)) {
                // A copy is needed because the anonymous listener can capture only an effectively
                // final local, and url is assigned in two branches.
                String finalUrl = url;
                // The positive button is handled by OverlayPermissionExecutor with request code
                // 400. Only the negative button's listener opens the page.
                AndPermission.rationaleDialog(activity,
                        new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget(activity),
                                400))
                        .setTitle("直播悬浮窗权限未开启")
                        .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                        .setPositiveButton("好，去设置").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                BanWebViewZhiBo.startFromOpener(activity, finalUrl);
                            }
                        }).show();
            } else {
                // Only this branch changes the player mode. The cancel path in the dialog opens
                // the page without calling requestPlayMode.
                if(activity.isVideoMode) {
                    activity.playerView.requestPlayMode(3);
                }
                BanWebViewZhiBo.startFromOpener(activity, url);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Called from both showGoods branches after the new layout's views are found, because it
     * attaches listeners to those new views. The offset is reset because the new RecyclerView
     * starts at its first item.
     */
    private void bindListeners() {
        scrollOffset = 0;
        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The listener reacts only to the idle state, so intermediate drag and settle
                // states bind nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                    if (lm instanceof LinearLayoutManager) {
                        // Show the details of the item the list settled on
                        App.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Integer division picks the item, for example itemWidth 300 px
                                // and scrollOffset 650 give 650 / 300 = 2, so bindGoodsAt(3) shows
                                // the third item (list index 2).
                                int index = scrollOffset / itemWidth;
                                bindGoodsAt(index+1);
                            }
                        } ,500);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollOffset is set to 0 when this listener is attached and otherwise changed
                // only here. It is the running total of dx since this
                // listener was attached.
                scrollOffset += dx;
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideInPanel();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideOutPanel();
            }
        });

        // Enter button for buying or viewing the bound item.
        groupView.findViewById(R.id.btn_select_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exchanges the stored token for a mall token. A non-empty result is saved under
                // TOKEN before openGoodsUrl runs, so the URL carries the new token. An empty
                // result or an error shows a toast and opens nothing.
                ApiClient.getInstance().mallLogin(GlobalSPUtils.getString("TOKEN")).subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLayoutToast("商城登录失败，请联系客服人员为您解决。");
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (s != null && !s.isEmpty()) {
                            GlobalSPUtils.setString("TOKEN", s);
                            openGoodsUrl();
                        } else {
                            ToastUtils.showLayoutToast("商城登录失败，请联系客服人员为您解决。");
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the container exists in the host layout; every other view comes from the layout
     * inflated in showGoods.
     */
    private void findViews() {
        goodsContainer = activity.findViewById(R.id.fl_goods_view);

    }

    /**
     * Over 250 ms, moves productGroup left by one full screen width, while leftButton travels from
     * the screen width to 0 and rotates from 180 to 0 degrees.
     */
    private void slideOutPanel() {
        ObjectAnimator goodsTransA = ObjectAnimator.ofFloat(productGroup, "translationX",
                0f, -DisplayUtil.getScreenWidth(activity));
        goodsTransA.setDuration(250);
        goodsTransA.start();

        ObjectAnimator leftTransA = ObjectAnimator.ofFloat(leftButton, "translationX",
                DisplayUtil.getScreenWidth(activity), 0f);
        ObjectAnimator leftRotateA = ObjectAnimator.ofFloat(leftButton, "rotation",
                180f, 0f);
        AnimatorSet leftSet = new AnimatorSet();
        leftSet.play(leftTransA)
                .with(leftRotateA);
        leftSet.setDuration(250);
        leftSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The buttons are swapped at the start here, but only at the end in slideInPanel.
                rightButton.setVisibility(View.INVISIBLE);
                leftButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        leftSet.start();
    }

    /**
     * Returns productGroup from its current translation to 0. leftButton starts from
     * productGroup's translationX as read at that moment (for example -1080 on a 1080 px screen)
     * and ends at the screen width minus its own width, rotating from 0 to 180 degrees.
     */
    private void slideInPanel() {
        ObjectAnimator goodsTransA = ObjectAnimator.ofFloat(productGroup, "translationX",
                productGroup.getTranslationX(), 0f);
        goodsTransA.setDuration(250);
        goodsTransA.start();

        ObjectAnimator leftTransA = ObjectAnimator.ofFloat(leftButton, "translationX",
                productGroup.getTranslationX(), DisplayUtil.getScreenWidth(activity) - leftButton.getWidth());
        ObjectAnimator leftRotateA = ObjectAnimator.ofFloat(leftButton, "rotation",
                0f, 180f);
        AnimatorSet leftSet = new AnimatorSet();
        leftSet.play(leftTransA)
                .with(leftRotateA);
        leftSet.setDuration(250);
        leftSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                leftButton.setVisibility(View.INVISIBLE);
                rightButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        leftSet.start();
    }

    /**
     * Only detaches the views; the fields and adapters keep their references.
     */
    public void clearGoodsViews() {
        goodsContainer.removeAllViews();
    }

    /**
     * Rebuilds the strip from scratch for the given data and binds either the highlighted item or
     * the first one.
     */
    public void showGoods(GoodsHomeData model) {
        goodsData = model;
        clearGoodsViews();

        // With both lists empty, the container stays empty and the mode, adapters and view fields
        // keep their old values.
        if (model.getShowGoodsList().size()==0&&model.getSpecialList().size() ==0){
            return;
        }

        highlightIndex = -1;
        if (model.getSpecialList().size()>0) {
            // In REPLAY, special items are not shown and the container stays empty after the clear
            // above.
            if ("REPLAY".equals(activity.liveType)){
                return;
            }
            // If several items have speak "1", the last one wins. highlightIndex was set back
            // to -1 above, so it stays -1 when nothing matches.
            for (int i= 0;i<model.getSpecialList().size();i++){
                if ("1".equals(model.getSpecialList().get(i).getSpeak())){
                    highlightIndex = i;
                }
            }
            itemStepDp = 88;
            listType = 0;
            // Inflated without a parent and attached to the container further down.
            groupView = View.inflate(activity, R.layout.live_cheap_house_group, null);
            TextView price = groupView.findViewById(R.id.tv_beianjia);
            // setFlags is given the paint's existing flags plus the strike-through, so the other
            // flags stay on the price text.
            price.getPaint().setFlags(price.getPaintFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
            goodsList = groupView.findViewById(R.id.rcv_view);
            productGroup = groupView.findViewById(R.id.rl_product_group);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            goodsList.setLayoutManager(linearLayoutManager);

            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(goodsList);
            unionAdapter = new UnionUnionAdapter(activity, model.getSpecialList());
            goodsList.setAdapter(unionAdapter);
            goodsContainer.addView(groupView);

            leftButton = groupView.findViewById(R.id.v_btn_left);
            rightButton = groupView.findViewById(R.id.v_btn_right);
            selectTitle = groupView.findViewById(R.id.tv_select_title);
            selectDesc = groupView.findViewById(R.id.tv_select_desc);
            recordPriceView = groupView.findViewById(R.id.tv_beianjia);
            houseTypeView = groupView.findViewById(R.id.tv_select_house_type_view);
            fixedPriceView = groupView.findViewById(R.id.tv_select_price_view);
            salesView = groupView.findViewById(R.id.tv_sales);
            discountView = groupView.findViewById(R.id.tv_discount_money);

            // Item width and gap come from the adapter, so the index computed from scrollOffset
            // matches its item layout.
            itemGap = unionAdapter.spacerWidth;
            itemWidth = unionAdapter.sideWidth;

            // Runs last in this branch because it uses the buttons and list found just above.
            bindListeners();
        } else {
            // Same last-match rule for speak "1" as in special mode.
            for (int i= 0;i<model.getShowGoodsList().size();i++){
                if ("1".equals(model.getShowGoodsList().get(i).getSpeak())){
                    highlightIndex = i;
                }
            }
            itemStepDp = 80;
            listType = 1;
            groupView = View.inflate(activity, R.layout.live_shop_goods_group, null);
            TextView price = groupView.findViewById(R.id.tv_beianjia);
            price.getPaint().setFlags(price.getPaintFlags() | Paint. STRIKE_THRU_TEXT_FLAG);
            goodsList = groupView.findViewById(R.id.rcv_view);
            productGroup = groupView.findViewById(R.id.rl_product_group);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            goodsList.setLayoutManager(linearLayoutManager);

            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(goodsList);
            shopGoodsAdapter = new ShopGoodsAdapter(activity, model.getShowGoodsList());
            goodsList.setAdapter(shopGoodsAdapter);
            goodsContainer.addView(groupView);

            leftButton = groupView.findViewById(R.id.v_btn_left);
            rightButton = groupView.findViewById(R.id.v_btn_right);
            shopTitle = groupView.findViewById(R.id.tv_select_title);
            shopDesc = groupView.findViewById(R.id.tv_select_desc);
            shopMarketPrice = groupView.findViewById(R.id.tv_beianjia);
            shopPriceView = groupView.findViewById(R.id.tv_select_price_view);
            shopSalesView = groupView.findViewById(R.id.tv_sales);

            itemGap = shopGoodsAdapter.spacerWidth;
            itemWidth = shopGoodsAdapter.itemWidth;
            bindListeners();
        }


        // Scroll to the item currently being presented, if any
        if (highlightIndex != -1) {
            // The delayed scrollBy also reaches onScrolled, so scrollOffset follows it. For
            // example, highlightIndex 2 in special mode scrolls 88 × 2 = 176 dp converted to
            // pixels, then binds 1-based item 3.
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goodsList.scrollBy(AppUtils.dpToPx(itemStepDp * highlightIndex), 0);
                    bindGoodsAt(highlightIndex+1);
                }
            }, 500);
        } else {
            // With no highlighted item, the first item is bound at once.
            bindGoodsAt(1);
        }
    }

    /**
     * When the data is empty, the adapters are nulled so the next non-empty update rebuilds
     * through showGoods. A mode change nulls the other mode's adapter. If the adapter for the
     * current mode is null, showGoods does a full rebuild; otherwise the adapter gets the new list
     * and the layout stays in place.
     */
    public void updateGoods(GoodsHomeData model) {
        goodsData = model;
        if (model.getSpecialList().size()==0&&model.getShowGoodsList().size()==0) {
            clearGoodsViews();
            unionAdapter = null;
            shopGoodsAdapter = null;
            return;
        }
        if (model.getSpecialList().size()>0){
            listType = 0;
            shopGoodsAdapter = null;
            if (unionAdapter ==null){
                showGoods(model);
                return;
            }
            unionAdapter.setItems(model.getSpecialList());
        }else {
            listType = 1;
            unionAdapter = null;
            if (shopGoodsAdapter ==null){
                showGoods(model);
                return;
            }
            shopGoodsAdapter.setGoods(model.getShowGoodsList());
        }
        // Rebinds after 500 ms so the details match the refreshed list at the current scroll
        // position.
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
              public void run() {

                  // After an update the details show the item the list is currently scrolled to,
                  // computed as in the scroll listener.
                  bindGoodsAt(scrollOffset / itemWidth + 1);
              }
          }, 500);
    }

    /**
     * Acts only when unionAdapter is set, that is in special mode. It then puts a fresh
     * controller, with no adapters, into the host's infoPanel and clears the container; in shop
     * mode nothing changes.
     */
    public void resetController() {
        if (null != unionAdapter){
            activity.infoPanel = new LiveGoodsController(activity);
            clearGoodsViews();
        }
    }

    /**
     * The parameter shadows the goodsId field, which stays unchanged. The id goes to the adapter
     * of the current mode; if that adapter is null, nothing happens.
     */
    public void filterGoods(String goodsId) {
        if (listType ==0){
            if (unionAdapter == null) {
                return;
            }
            unionAdapter.selectPushId(goodsId);
        }else {
            if (shopGoodsAdapter == null) {
                return;
            }
            shopGoodsAdapter.setSelectedPushId(goodsId);
        }

    }

    /**
     * Clears the selection in whichever adapters currently exist.
     */
    public void refreshAdapters() {
        if (unionAdapter != null) {
            unionAdapter.clearSelection();
        }
        if (shopGoodsAdapter != null) {
            shopGoodsAdapter.clearSelection();
        }
    }

    /**
     * index is 1-based. An index outside 1..size returns without changing the panel, for example
     * index 4 with three items (4 - 1 >= 3) or index 0. In special mode it also records goodsId
     * and commonId.
     */
    private void bindGoodsAt(int index) {
        if (listType ==0){
            // This local list shadows the RecyclerView field of the same name.
            List<GoodsHomeData.SpecialItem> goodsList = goodsData.getSpecialList();
            if (index  - 1 >= goodsList.size() || index - 1 < 0) {
                return;
            }
            GoodsHomeData.SpecialItem item = goodsList.get(index  - 1);
            selectedSpecial = item;
            goodsId = selectedSpecial.getGoods_id();
            commonId = selectedSpecial.getCommon_id();
            selectTitle.setText(selectedSpecial.getBuildingName());
            selectDesc.setText(selectedSpecial.getIntroduction());
            houseTypeView.setText(selectedSpecial.getArea() + "㎡/" + selectedSpecial.getSpecialRoomLayout());
            recordPriceView.setText("备案价:￥" + selectedSpecial.getSpecialRoomRecordPrice());
            fixedPriceView.setText("一口价 " + selectedSpecial.getSpecialRoomFixedPrice() + "万");
            salesView.setText(selectedSpecial.getSales());
            discountView.setText(selectedSpecial.getDiscountMoney() + "元/㎡");
        }else {
            List<GoodsHomeData.ShowGoods> goodsList = goodsData.getShowGoodsList();

            if (index  - 1 >= goodsList.size() || index - 1 < 0) {
                return;
            }
            GoodsHomeData.ShowGoods item = goodsList.get(index  - 1);
            selectedShopGoods = item;
            shopTitle.setText(item.getClassifyName());
            shopDesc.setText(selectedShopGoods.getCommon_name()+"|"+selectedShopGoods.getGoods_spec());
            shopMarketPrice.setText("原价￥"+selectedShopGoods.getCommon_market_price()+"元");
            shopPriceView.setText("直播价 " + selectedShopGoods.getCommon_price() + "元");
            shopSalesView.setText(selectedShopGoods.getSales());
        }
    }


}
