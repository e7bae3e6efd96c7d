/*
 * Shows a bottom-anchored list of shop items for a buildId from a single ApiClient.getShopList
 * request, with refresh and load-more switched off. onCreate sizes the window, wires the close
 * button, starts the request through initRecyclerView and then registers the dialog on the app
 * event bus; dismiss unregisters it. Bus events change which item the adapter marks as selected,
 * and tapping an item opens an adviser web page, first asking for overlay permission on Android
 * 6.0 and later when it is missing. The click path reads the static App.liveDetailActivity, so
 * that activity must be set while the dialog is open.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.adapter.ShopListAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.AdItem;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.yanzhenjie.permission.AndPermission;
import app.error.ErrorHandler;
import api.ApiClient;
import app.event.AppEvent;
import app.event.EventBusProvider;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopListDialog extends Dialog {
    private int page = 1;
    private Context context;
    private String buildId;
    private List<AdItem> dataList;
    private XRecyclerView recyclerView;
    private ShopListAdapter adapter;

    public ShopListDialog(@NonNull Context context, String buildId) {
        super(context, R.style.giftDialogStyle);
        this.context = context;
        this.buildId = buildId;
    }

    @Override
    public void dismiss() {
        // The close button, item clicks and outside touches all reach this override, since
        // Dialog.cancel goes through dismiss, so each of them unregisters from the bus before the
        // window is removed.
        EventBusProvider.getEventBus().unregister(this);
        super.dismiss();
    }

    @Subscribe
    public void eventListener(AppEvent<String> event) {
        // Events that arrive before the first response has built the adapter, or after a failed
        // request, are dropped.
        if (adapter == null) {
            return;
        }
        if (event.type == AppEvent.EventType.LIVE_SHOW_WARES) {
            String wares = event.value;
            adapter.setSelectedPushId(wares);
        }
        // Both checks run for every event; stopping the explanation replaces the selection with a
        // fixed value instead of a wares id.
        if(event.type == AppEvent.EventType.STOP_TO_EXPLAIN){
            adapter.setSelectedPushId("-1000");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_list_dialog);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() - AppUtils.dpToPx(350);

        params.gravity = Gravity.BOTTOM;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_out_invite_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();
        // Registration comes after the request has been started; until it answers, adapter is null
        // and eventListener ignores events.
        EventBusProvider.getEventBus().register(this);
    }

    private void initRecyclerView() {
        recyclerView = (XRecyclerView) findViewById(R.id.invite_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadShops();
    }

    private void loadShops() {
        ApiClient.getInstance().getShopList(buildId, "10", "1")
                .subscribe(new ApiCallback<List<AdItem>>() {
                    @Override
                    public void onSuccess(List<AdItem> list) {
                        dataList = list;
                        // The empty image is toggled on each successful response; on failure it is
                        // shown and no adapter is built, so the list stays blank.
                        if (list.size() == 0) {
                            findViewById(R.id.tv_shop_empty_img).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.tv_shop_empty_img).setVisibility(View.GONE);
                        }
                        setupAdapter(list);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException apiException) {
                        apiException.printStackTrace();
                        findViewById(R.id.tv_shop_empty_img).setVisibility(View.VISIBLE);
                    }
                });
    }

    private void refreshAdapter(List<AdItem> list) {
        adapter.setItems(list);
    }

    private void setupAdapter(final List<AdItem> dataList) {
        adapter = new ShopListAdapter(context, R.layout.shop_list_item, dataList);
        adapter.onItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings.canDrawOverlays exists from API 23, so older devices skip the check and
                // open the page directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //在这儿需要检测圈屏权限
                    if (!Settings.canDrawOverlays(App.liveDetailActivity)) {
                        // Without the permission a rationale dialog is shown: the positive button
                        // is handled by OverlayPermissionExecutor, while Cancel still opens the
                        // adviser page and closes this dialog; the return keeps the normal path
                        // below from also running.
                        AndPermission.rationaleDialog(App.liveDetailActivity,
                                new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget(App.liveDetailActivity), 400)
                        ).setTitle("直播悬浮窗权限未开启")
                                .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CommonWebViewActivity.openAdviser((Activity) context, (String) v.getTag());
                                        dismiss();
                                    }
                                })
                                .show();
                        return;
                    }
                }

                // In video mode the player's mode is changed with requestPlayMode(3) before the
                // page opens.
                if (App.liveDetailActivity.isVideoMode) {
                    App.liveDetailActivity.playerView.requestPlayMode(3);
                }
                // The clicked view's tag must hold a String and context must be an Activity, or
                // these casts throw.
                CommonWebViewActivity.openAdviser((Activity) context, (String) v.getTag());
                dismiss();
            }
        });
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setAdapter(adapter);

        // Every item whose getSpeak() is 1 triggers a scroll, so the last one wins, and the
        // position is one past its list index; with speak values 0,1,0,1 the list scrolls to
        // position 2 and then to 4.
        for (int i = 0; i < dataList.size(); i++) {
            AdItem ads = dataList.get(i);
            if (ads.getSpeak() == 1) {
                recyclerView.scrollToPosition(i + 1);
            }
        }
    }
}
