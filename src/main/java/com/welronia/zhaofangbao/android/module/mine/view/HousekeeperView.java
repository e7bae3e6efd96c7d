/*
 * Offers two actions for a housekeeper account: opening the service-order web page and
 * unregistering after confirmation. Taps pass the ClickUtils throttle first; the unregister path
 * shows a confirmation dialog whose confirm button dismisses it and sends the evacuate request,
 * with a HousekeeperCallback bound to this view receiving the result.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.dialog.UnregisterHousekeeperDialog;
import com.welronia.zhaofangbao.android.binding.MineHousekeeperBinding;

public class HousekeeperView extends FrameLayout implements View.OnClickListener {

    public HousekeeperView(@NonNull Context context) {
        this(context, null);
    }

    private final MineHousekeeperBinding binding;
    /**
     * Holds the most recently built confirmation dialog; both button lambdas read this field when
     * tapped, so they dismiss whatever dialog it holds at that moment.
     */
    private UnregisterHousekeeperDialog dialog;

    public HousekeeperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HousekeeperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MineHousekeeperBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.tvServiceOrder.setOnClickListener(this);
        binding.tvUnregister.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!ClickUtils.isNotFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_service_order:
                CommonWebViewActivity.startWebView(getContext(), "/my/serviceOrder");
                break;
            case R.id.tv_unregister:
                // A new dialog is created on each unregister tap and replaces the previous one in
                // the field.
                dialog = new UnregisterHousekeeperDialog(getContext(),
                        dlg -> {
                            dialog.dismiss();
                            // The request is sent only after the user confirms; the ApiClient's
                            // applySchedulers transformer is composed in before subscribing.
                            ApiClient.createApi(SecondHandApi.class)
                                    .onEvacuate()
                                    .compose(ApiClient.getInstance().applySchedulers())
                                    .subscribe(new HousekeeperCallback(HousekeeperView.this));

                        },
                        dlg -> dialog.dismiss());
                dialog.show();
                break;
        }
    }
}
