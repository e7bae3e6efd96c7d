/*
 * Bottom sheet listing the red packets for one account, fetched once in onCreate with
 * getMoneyList(accountId, "1"). The adapter is built with the loaded records. A tap on a packet
 * reads the clicked view's tag as the coupon string, passes it and the out flag to the listener,
 * and closes the sheet.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;
import com.welronia.zhaofangbao.android.module.home.adapter.MoneyBottomAdapter;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import api.ApiClient;

import java.util.List;

public class MoneyBottomDialog extends Dialog {
    private Context context;
    /**
     * Must be non-null, because notifySelected calls it without a check.
     */
    private OnMoneySelectListener listener;
    private String accountId;
    private XRecyclerView listView;
    private MoneyBottomAdapter adapter;

    public MoneyBottomDialog(@NonNull Context context, String accountId, OnMoneySelectListener listener) {
        super(context, R.style.giftDialogStyle);
        this.context = context;
        this.accountId = accountId;
        this.listener = listener;
    }


    private void initList() {
        listView = findViewById(R.id.rv_bottom_money);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off; the list is filled by the single load in initList.
        listView.setPullRefreshEnabled(false);
        loadMoneyList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_bottom_dialog);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        lp.width = -1;
        // Height is the display height minus dpToPx(300). If that gives 900 px on a 1920 px
        // display, the sheet is 1020 px tall and anchored to the bottom.
        lp.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() - AppUtils.dpToPx(300);
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_out_invite_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initList();
    }


    private void loadMoneyList() {
        ApiClient.getInstance().getMoneyList(accountId, "1")
                .subscribe(new ApiCallback<List<RedPacketRecord>>() {
                    @Override
                    public void onSuccess(List<RedPacketRecord> result) {
                        // An empty result shows the empty-state image but still installs an
                        // adapter with no rows; the image is never hidden again.
                        if (result.size() == 0) {
                            findViewById(R.id.tv_no_money_img).setVisibility(View.VISIBLE);
                        }
                        showMoneyList(result);
                    }
                });
    }

    private void showMoneyList(List<RedPacketRecord> bannerList) {
        adapter = new MoneyBottomAdapter(R.layout.money_bottom_item, bannerList) {
            @Override
            public void onRedPacketClick(View view, boolean isOut) {
                // The adapter must have tagged the clicked view with a String, or this cast fails.
                notifySelected((String) view.getTag(), isOut);
                dismiss();
            }
        };
        listView.setAdapter(adapter);
    }

    public interface OnMoneySelectListener {
        void onSelected(final String coupon, boolean isout);
    }

    private void notifySelected(String coupon, boolean isout) {
        listener.onSelected(coupon, isout);
        dismiss();
    }

}
