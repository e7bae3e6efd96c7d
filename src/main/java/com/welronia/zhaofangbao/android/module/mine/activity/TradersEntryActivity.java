/*
 * Shows a landing page with a scaled image and an enter button that opens TradersFormActivity. The
 * page registers with the app event bus while it is alive and closes itself when a
 * HOUSEKEEPER_ENTRY_ACTIVITY_FINISH event arrives.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.TradersEntryBinding;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.event.AppEvent;
import app.event.EventBusProvider;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 交易师入驻
 */

public class TradersEntryActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TradersEntryActivity.class));
    }

    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        // Registration happens here, and onDestroy unregisters. Without the unregister, the bus
        // would keep a reference to this destroyed activity.
        EventBusProvider.getEventBus().register(this);

        TradersEntryBinding mBinding = TradersEntryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.getRoot().findViewById(R.id.iv_base_back)
                .setOnClickListener(v -> finish());
        TextView tvTitle = mBinding.getRoot().findViewById(R.id.tv_base_title);
        tvTitle.setText("交易师入驻");

        // The image is the screen width less 30dp of margin, and its height keeps a 345:580 ratio.
        // A width of 1020 px gives 1020 / 345 × 580 ≈ 1714.8, which is cut to 1714.
        int width = DisplayUtil.getScreenWidth(this) - AppUtils.dpToPx(30);
        ViewGroup.LayoutParams layoutParams = mBinding.ivContent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width / 345f * 580f);
        mBinding.ivContent.setLayoutParams(layoutParams);

        mBinding.tvEnter.setOnClickListener(v -> {
            // The form opens only when ClickUtils.isClickAllowed returns true.
            if (ClickUtils.isClickAllowed()) {
                TradersFormActivity.start(this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent event) {
        // Other event types are ignored.
        if (event.type == AppEvent.EventType.HOUSEKEEPER_ENTRY_ACTIVITY_FINISH) {
            finish();
        }
    }
}
