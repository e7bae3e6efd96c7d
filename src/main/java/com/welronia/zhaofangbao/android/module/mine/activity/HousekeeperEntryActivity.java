/*
 * Shows an entry screen with a title bar, an image sized from the screen width, and a button that
 * opens the form screen. The activity listens on the app event bus from initView until onDestroy.
 * It closes itself when an entry-finish event arrives, which lets a later screen shut it down.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.ActivityHousekeeperEntryBinding;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.base.BaseActivity;

import app.event.AppEvent;
import app.event.EventBusProvider;

import org.greenrobot.eventbus.Subscribe;

public class HousekeeperEntryActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, HousekeeperEntryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        EventBusProvider.getEventBus().register(this);
        ActivityHousekeeperEntryBinding binding = ActivityHousekeeperEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        TextView titleView = binding.getRoot().findViewById(R.id.tv_base_title);
        titleView.setText("房东管家入驻");
        // The image width is the screen width less 30 dp, and the height keeps a 345:580 aspect.
        // For example, a 1080 px screen where 30 dp is 90 px gives a width of 990 px and a height
        // of (int)(990 / 345F * 580) = 1664 px.
        int  with = DisplayUtil.getScreenWidth(this) - AppUtils.dpToPx(30);
        ViewGroup.LayoutParams  layoutParams = binding.contentImage.getLayoutParams();
        layoutParams.width = with;
        int  height =(int)  (with / 345F * 580);
        layoutParams.height = height;
        binding.contentImage.setLayoutParams(layoutParams);

        binding.enterText.setOnClickListener(v ->{
            if (ClickUtils.canClick()){
                HousekeeperFormActivity.start(this);
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Unregisters before super so that no event reaches the activity after it is destroyed;
        // this pairs with the register call in initView.
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent appEvent) {
        if (appEvent.type == AppEvent.EventType.HOUSEKEEPER_ENTRY_ACTIVITY_FINISH) {
            finish();
        }
    }
}
