/*
 * Hosts the "mine" page. Its layout comes from FragmentMineBinding, and building role-specific
 * views and handling clicks is left to MineViewPresenter. Role views are rebuilt when the view is
 * created, on every resume, and on login or mine-data refresh events from the app event bus. A
 * separate event type shows a message for the online/offline switch.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.binding.FragmentMineBinding;
import com.welronia.zhaofangbao.android.module.mine.entry.MineViewPresenter;
import com.welronia.zhaofangbao.base.BaseFragment;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<MineViewPresenter, FragmentMineBinding> {

    /**
     * This is marked as needing API level 23 (M), so the click handling wired up by the presenter
     * targets only those devices.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initListener() {
        getViewModel().handleClick();

    }

    @Override
    protected View createView() {
        setBinding(FragmentMineBinding.inflate(getLayoutInflater()));
        setViewModel(new MineViewPresenter(this));
        // The fragment registers itself on the event bus here so that onEventMainThread receives
        // app events.
        EventBusProvider.getEventBus().register(this);
        //根据角色刷新View
        getViewModel().buildRoleViews();
        return getBinding().getRoot();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Returns early when ClickUtils.canClick() returns false, so that click never reaches the
        // presenter.
        if (!ClickUtils.canClick()) {
            return;
        }
        getViewModel().onClick(view);
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Boolean> msg) {
        if (msg.type == AppEvent.EventType.REFRESH_USER_LOGIN||msg.type == AppEvent.EventType.REFRESH_MINE_DATE) {
            getViewModel().buildRoleViews();
        }
        if (msg.type == AppEvent.EventType.SERVICE_CHANGE_ONLINE_OFFLINE) {
            // Only the Boolean.TRUE instance shows the online message; any other value, null
            // included, shows the offline message.
            if (msg.value == Boolean.TRUE) {
                AppMsgUtils.showInfo(getActivity(), "已切换为“在线”状态");
            } else {
                AppMsgUtils.showInfo(getActivity(), "已切换为“离线”状态");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds role views on every resume, on top of the build in createView.
        getViewModel().buildRoleViews();
    }

}
