/*
 * Shows a bottom sheet of special-offer activities fetched for queryId and drives the bar below
 * the list through four states with setBottomState. onCreate sizes the window, then initViews
 * finds every view, starts the asynchronous list request and binds the click handlers; the request
 * callbacks build the adapter and choose the first bar state. From the bar the user enters
 * selection mode, ticks the rule checkbox to enable paying, and opens the order or payment web
 * page, with an overlay permission prompt first when that permission is missing. Public methods
 * let callers mark the activity or unit being spoken about, clear those marks and enable the pay
 * button.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.SpecialActiveInfo;
import com.welronia.zhaofangbao.android.module.home.adapter.SpecialAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.PushInfo;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.yanzhenjie.permission.AndPermission;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class SpecialListDialog extends Dialog {

    /**
     * Expected to be a LiveDetailActivity, because the click handlers cast it to Activity and to
     * LiveDetailActivity.
     */
    private final Context context;
    private XRecyclerView recyclerView;
    private List<SpecialActiveInfo> specialList;
    private SpecialAdapter adapter;
    private LinearLayout buttonLayout;
    private LinearLayout checkLayout;
    private TextView selectButton;
    private TextView payButton;
    private View checkButton;
    /**
     * Sent as the only argument of the list request.
     */
    private final String queryId;
    /**
     * Row shown only in bar state 2.
     */
    private RelativeLayout uncheckLayout;

    public SpecialListDialog(@NonNull Context context, String queryId) {
        super(context, R.style.giftDialogStyle);
        this.context = context;
        this.queryId = queryId;
    }

    private void loadSpecialList() {
        ApiClient.getInstance().getSpecialList(queryId).subscribe(new ApiCallback<List<SpecialActiveInfo>>() {

            @Override
            public void onSuccess(List<SpecialActiveInfo> specialActiveInfos) {
                // specialList and adapter are assigned here after a successful load, or to an empty
                // list on failure. Until then both are null.
                specialList = specialActiveInfos;
                adapter = new SpecialAdapter(R.layout.special_list_item, specialList, SpecialListDialog.this);
                recyclerView.setAdapter(adapter);
                // The empty hint is hidden first and shown again only when the result has no
                // items.
                findViewById(R.id.tv_special_empty).setVisibility(View.GONE);
                if (specialActiveInfos.size() == 0) {
                    findViewById(R.id.tv_special_empty).setVisibility(View.VISIBLE);
                }
                // The first activity with status 1 and compare() false decides the bar by list
                // size: a single item is auto-selected with pay state 3, a longer list gets select
                // state 1. With no such activity the bar is hidden. Example: three items where the
                // second has status 1 and compare() false gives state 1.
                for (SpecialActiveInfo activeInfo : specialList) {
                    if (activeInfo.getStatus() == 1 && !activeInfo.compare()) {
                        int size = specialActiveInfos.size();
                        switch (size){
                            case 0:
                            {
                                findViewById(R.id.tv_special_empty).setVisibility(View.VISIBLE);
                                setBottomState(0);
                                break;
                            }
                            case 1:{
                                // With exactly one item, index 0 is that item, so it is marked
                                // selected and the bar goes straight to the pay state.
                                specialList.get(0).setSelectStatus(1);
                                setBottomState(3);
                                break;
                            }
                            default:{
                                setBottomState(1);
                                break;
                            }
                        }
                        // Returning after the first qualifying item skips the fallback
                        // setBottomState(0) below.
                        return;
                    }
                }
                setBottomState(0);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                // Failure is logged and an empty list is shown with the empty hint.
                e.printStackTrace();
                specialList = new ArrayList<>();
                adapter = new SpecialAdapter(R.layout.special_list_item, specialList, SpecialListDialog.this);
                recyclerView.setAdapter(adapter);
                findViewById(R.id.tv_special_empty).setVisibility(View.VISIBLE);
                setBottomState(0);
            }
        });
    }

    private void bindListeners() {
        findViewById(R.id.iv_out_special_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpecialListDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_activity_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specialList == null) {
                    return;
                }
                // The dialog is never shown if no activity has select status 1; with several
                // selected, showText runs once for each on the same dialog.
                TextDialog dialog = new TextDialog(context);
                dialog.setCanceledOnTouchOutside(false);
                for (SpecialActiveInfo activeInfo : specialList) {
                    if (activeInfo.getSelectStatus() == 1) {
                        String text = activeInfo.getActiveRule();
                        dialog.showText(text);
                    }
                }
            }
        });
        findViewById(R.id.tv_order_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the overlay permission, ask for it first; cancelling still opens the page
                if(Build.VERSION.SDK_INT>=23  && !Settings.canDrawOverlays(context)){
                    // The executor is built with 400 as its request code and handles the positive
                    // button.
                    AndPermission.rationaleDialog(context, new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget((Activity) context), 400))
                            .setTitle("直播悬浮窗权限未开启")
                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", (dialog, which) -> CommonWebViewActivity.openAdviser((Activity) context,"/pay/houseOrderList"))
                            .show();

                }else{
                    // In video mode the player is switched with requestPlayMode(3) before the page
                    // opens; the cancel path of the permission prompt opens the page without this
                    // call.
                    if (((LiveDetailActivity)context).isVideoMode)
                        ((LiveDetailActivity) context).playerView.requestPlayMode(3);
                    CommonWebViewActivity.openAdviser((Activity) context,"/pay/houseOrderList");
                }
            }
        });
        // Entering selection mode also shows the per-row select views through the adapter;
        // v_cancel below reverses both steps with state 1.
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomState(2);
                adapter.showAllSelectViews();
            }
        });
        findViewById(R.id.v_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomState(1);
                adapter.hideAllSelectViews();
            }
        });
        // Toggling copies the new checkbox state into the read flag of every selected activity,
        // then refreshCheckState enables or disables paying to match.
        checkButton.setOnClickListener(view -> {
            checkButton.setSelected(!checkButton.isSelected());
            for (SpecialActiveInfo item : specialList) {
                if (item.getSelectStatus() == 1) {
                    item.setRead(checkButton.isSelected());
                }
            }
            refreshCheckState();
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission check as the order list button; both branches open the payment
                // page for adapter.selectedActiveId and then dismiss this dialog.
                if(Build.VERSION.SDK_INT>=23  && !Settings.canDrawOverlays(context)){

                    AndPermission.rationaleDialog(context, new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget((Activity) context), 400))
                            .setTitle("直播悬浮窗权限未开启")
                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", (dialog, which) -> {
                               CommonWebViewActivity.openAdviser((Activity) context,"/pay/payOrder/specialHouse/"+adapter.selectedActiveId);
                                dismiss();
                            })
                            .show();
                }else{
                    if (((LiveDetailActivity)context).isVideoMode)
                        ((LiveDetailActivity) context).playerView.requestPlayMode(3);
                    CommonWebViewActivity.openAdviser((Activity) context,"/pay/payOrder/specialHouse/"+adapter.selectedActiveId);
                    dismiss();
                }
            }
        });
    }

    private void initViews() {
        recyclerView = ((XRecyclerView) findViewById(R.id.special_recyclerview));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        buttonLayout = findViewById(R.id.ll_btn);
        checkLayout = findViewById(R.id.ll_check);
        selectButton = findViewById(R.id.tv_select);
        payButton = findViewById(R.id.tv_pay);
        uncheckLayout = findViewById(R.id.rl_uncheck);
        checkButton = findViewById(R.id.v_check_btn);
        // Starts unticked, so the first refreshCheckState leaves the pay button disabled.
        checkButton.setSelected(false);
        // The bar views are found before the request starts, because its callbacks set the adapter
        // on recyclerView and call setBottomState, which touches every bar view.
        loadSpecialList();
        bindListeners();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.special_list_dialog);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        attributes.width = -1;
        // Height is the display height less 200dp; at 2340px and density 3 that is 2340 - 600 =
        // 1740px. Width -1 and gravity 80 (MATCH_PARENT, Gravity.BOTTOM) pin the sheet full-width
        // to the bottom edge.
        attributes.height = this.getWindow().getWindowManager().getDefaultDisplay().getHeight() - AppUtils.dpToPx(200);
        attributes.gravity = 80;
        this.getWindow().setAttributes(attributes);
        this.setCanceledOnTouchOutside(true);
        // initViews must follow setContentView, since each findViewById it makes reads the layout
        // set above.
        initViews();
    }

    /**
     * Only the checkbox's selected flag decides the look: ticked gives the selected icon and an
     * opaque, clickable pay button; unticked gives the normal icon and a pay button at 30% opacity
     * that cannot be clicked.
     */
    private void refreshCheckState() {
        if (checkButton.isSelected()) {
            checkButton.setBackgroundResource(R.mipmap.icon_tejia_guize_gouxuan_selected);
            payButton.setClickable(true);
            payButton.setAlpha(1f);
        } else {
            checkButton.setBackgroundResource(R.mipmap.icon_tejia_guize_gouxuan_normal);
            payButton.setClickable(false);
            payButton.setAlpha(0.3f);
        }
    }

    public TextView getPayButton() {
        return payButton;
    }

    /**
     * Ticks the box and enables paying like the ticked branch of refreshCheckState, but leaves the
     * activities' read flags unchanged, unlike the checkbox click.
     */
    public void checkAll() {
        checkButton.setBackgroundResource(R.mipmap.icon_tejia_guize_gouxuan_selected);
        checkButton.setSelected(true);
        payButton.setClickable(true);
        payButton.setAlpha(1f);
    }

    /**
     * Compares the push id with every unit inside every activity: each unit with an equal id gets
     * speak 1 and each other unit 0, then the adapter redraws. A null push info or id returns
     * without redrawing.
     */
    public void markSpeakingAndRefresh(PushInfo item) {
        if (item == null || item.getPushId() == null)
            return;
        if (specialList != null && specialList.size() > 0) {
            for (SpecialActiveInfo activeInfo : specialList) {
                for (SpecialActiveInfo.SpecialUnitInfo unitInfo : activeInfo.getLiveSpecialUnitList()) {
                    if (item.getPushId().equals(unitInfo.getPushId())) {
                        unitInfo.setSpeak(1);
                    } else {
                        unitInfo.setSpeak(0);
                    }
                }
            }
        }
        adapter.updateItems(specialList);
    }

    // 0: hidden, 1: select button, 2: selecting, 3: pay with rule check
    public void setBottomState(int i) {
        switch (i){
            case 0:
            {
                buttonLayout.setVisibility(View.GONE);
                break;
            }
            case 1:{
                checkLayout.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                uncheckLayout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                selectButton.setVisibility(View.VISIBLE);
                break;
            }
            case 2:{
                checkLayout.setVisibility(View.GONE);
                selectButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                uncheckLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 3:{
                selectButton.setVisibility(View.GONE);
                uncheckLayout.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
                checkLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Every state change unticks the box, so paying is off again until the user ticks it;
        // state 3 therefore always opens with the pay button disabled.
        checkButton.setSelected(false);
        refreshCheckState();
    }

    /**
     * Same matching as markSpeakingAndRefresh, applied to the activities themselves instead of
     * their units.
     */
    public void markSpeaking(PushInfo pushInfo) {
        if (pushInfo == null||pushInfo.getPushId()==null)
            return;
        if (specialList != null && specialList.size() > 0) {
            for (SpecialActiveInfo unitInfo : specialList) {
                if (pushInfo.getPushId().equals(unitInfo.getPushId())) {
                    unitInfo.setSpeak(1);
                } else {
                    unitInfo.setSpeak(0);
                }
            }
        }
        adapter.updateItems(specialList);
    }

    /**
     * Clears the speak flag on every activity and every unit, then redraws; specialList is
     * iterated directly, so call this only after the list has loaded.
     */
    public void resetSpeaking() {
        for (SpecialActiveInfo item : specialList) {
            item.setSpeak(0);
            for (SpecialActiveInfo.SpecialUnitInfo unitInfo : item.getLiveSpecialUnitList()) {
                unitInfo.setSpeak(0);
            }
        }
        adapter.updateItems(specialList);
    }

}
