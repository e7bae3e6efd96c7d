/*
 * Shows an entry screen with a back button, a content block sized from the screen width, and an
 * enter button that opens FinanceFormActivity. The screen is registered on the app event bus from
 * initView until onDestroy, so another screen can close it by posting a
 * HOUSEKEEPER_ENTRY_ACTIVITY_FINISH event.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.ActivityFinanceEntryBinding;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.event.AppEvent;
import app.event.EventBusProvider;

import org.greenrobot.eventbus.Subscribe;

public class FinanceEntryActivity extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, FinanceEntryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        // This registration is paired with the unregister in onDestroy; without that pairing the
        // bus would keep a reference to a finished activity.
        EventBusProvider.getEventBus().register(this);
        ActivityFinanceEntryBinding binding= ActivityFinanceEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        ((TextView)binding.getRoot().findViewById(R.id.tv_base_title)).setText("金融师入驻");
        // The width is the screen width less 30dp of margin, and the height keeps a 345:580 ratio.
        // For example, a 1080px screen at density 3 gives 1080-90=990px wide and (990/345)*580 ≈
        // 1664px tall after the int cast.
        int width = DisplayUtil.getScreenWidth(FinanceEntryActivity.this) - AppUtils.dpToPx(30);
        ViewGroup.LayoutParams layoutParams = binding.content.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) ((width / 345f) * 580f);
        binding.content.setLayoutParams(layoutParams);
        binding.enter.setOnClickListener(v->{
            // Taps that ClickUtils.isClickAllowed rejects return here without starting the form.
            if(!ClickUtils.isClickAllowed()){
                return;
            }
            FinanceFormActivity.launch(FinanceEntryActivity.this);
        });
    }

    @Subscribe
    public void onEventMainThread(AppEvent appEvent) {
        // Every other event type is ignored; only this one closes the screen.
        if (appEvent.type == AppEvent.EventType.HOUSEKEEPER_ENTRY_ACTIVITY_FINISH) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }
}
