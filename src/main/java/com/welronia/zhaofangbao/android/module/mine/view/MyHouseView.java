/*
 * Shows the user's properties in a swipeable pager, or an add-property prompt when there are none.
 * The constructor inflates MineHouseBinding, and init then requests the property list and wires
 * the add and more entries. Request results go through showProperties, which switches between the
 * add layout and the pager layout and builds a MineHouseAdapter for the list. Adding a property
 * first checks for a bound mobile number, then asks the server which modes the current city allows
 * before opening ChooseTransactModeActivity with a mode number.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.binding.MineHouseBinding;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.home.ChooseTransactModeActivity;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;
import com.welronia.zhaofangbao.android.module.mine.activity.BindMobileActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyProperty3Activity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.adapter.MineHouseAdapter;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.List;

public class MyHouseView extends FrameLayout implements View.OnClickListener {

    public MyHouseView(@NonNull Context context) {
        this(context, null);
    }

    public MyHouseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final MineHouseBinding binding;

    public MyHouseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MineHouseBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        init();
    }

    private void init() {
        // The request starts before the listeners are set, but its result arrives asynchronously,
        // so both the request and the listener setup finish before any layout change.
        loadProperties();
        binding.addPropertyLayout.setOnClickListener(this);
        binding.moreText.setOnClickListener(this);
    }

    private void loadProperties() {
        // When CityManager is not initialized, no request is made and both layouts keep their
        // inflated visibility.
        if (!CityManager.getInstance().initialized) {
            return;
        }
        ApiClient.getInstance().getPropertyList().subscribe(new ApiCallback<MyPropertyBean>() {
            @Override
            public void onSuccess(MyPropertyBean myPropertyBean) {
                // A null bean, a null list and an empty list all count as having no properties.
                if (myPropertyBean != null && myPropertyBean.val != null && myPropertyBean.val.size() > 0) {
                    showProperties(true, myPropertyBean.val);
                    // The more entry is shown only when there is at least one property to page
                    // through.
                    binding.moreText.setVisibility(View.VISIBLE);
                } else {
                    showProperties(false, null);
                    binding.moreText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onApiError(ErrorHandler.ApiException e) {
                // On an API error the add prompt is shown, but moreText keeps whatever visibility
                // it had before.
                showProperties(false, null);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps go on only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (!CityManager.getInstance().initialized) {
            getContext().startActivity(new Intent(getContext(), UserLoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.tv_add_property:
                // A user without a mobile number is sent to BindMobileActivity and never reaches
                // the mode lookup. This assumes GlobalSPUtils holds user info, which it should
                // when CityManager is initialized.
                if (StringUtils.isBlank(GlobalSPUtils.getUserInfo().getMobile())) {
                    getContext().startActivity(new Intent(getContext(), BindMobileActivity.class));
                } else {
                    openTransactModeChooser();
                }
                break;
            case R.id.tv_mine_house_more:
                getContext().startActivity(new Intent(getContext(), MyProperty3Activity.class));
                break;
        }
    }

    private void openTransactModeChooser() {
        // The allowed modes are looked up for the current city code on each tap, so they are never
        // cached.
        ApiClient.getInstance().getTransactMode(CityManager.getInstance().getCityCode()).subscribe(new ApiCallback<HomeMenuConfig>() {
            @Override
            public void onError(Throwable e) {
                // Only the base ApiCallback error handling runs here, so a failed lookup opens
                // nothing.
                super.onError(e);
            }

            @Override
            public void onSuccess(HomeMenuConfig homeMenuConfig) {
                if (homeMenuConfig == null) {
                    return;
                }
                // When both flags are 0, the city offers neither mode, a toast is shown and no
                // screen opens.
                if (homeMenuConfig.getWoyaochushou() == 0 && homeMenuConfig.getWoyaochuzu() == 0) {
                    ToastUtils.showDebouncedToast("当前城市暂未开通");
                    return;
                } else {
                    // mode is 1 when only getWoyaochushou() is 1, 2 when only getWoyaochuzu() is
                    // 1, and 3 when both are 1. In that last case the second check sets 2 and the
                    // third then overrides it with 3. If a flag holds a value other than 0 or 1,
                    // for example (2, 0), no check matches and mode 0 is passed on.
                    int mode = 0;
                    if (homeMenuConfig.getWoyaochushou() == 1) {
                        mode = 1;
                    }
                    if (homeMenuConfig.getWoyaochuzu() == 1) {
                        mode = 2;
                    }
                    if (homeMenuConfig.getWoyaochushou() == 1 && homeMenuConfig.getWoyaochuzu() == 1) {
                        mode = 3;
                    }
                    ChooseTransactModeActivity.start(getContext(), mode);
                }
            }
        });
    }


    /**
     * result true shows the pager layout and fills it with properties; false shows the add layout
     * and ignores properties, which is why null is passed on that path.
     */
    private void showProperties(boolean result, List<MyPropertyBean.Val> properties) {
        if (result) {
            binding.addLayout.setVisibility(View.GONE);
            binding.showLayout.setVisibility(View.VISIBLE);
            setHouseAdapter(properties);
        } else {
            binding.addLayout.setVisibility(View.VISIBLE);
            binding.showLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new adapter and rebinds the indicator to the pager, replacing any earlier
     * list.
     */
    private void setHouseAdapter(List<MyPropertyBean.Val> properties) {
        MineHouseAdapter adapter = new MineHouseAdapter(getContext(), properties);
        binding.propertyPager.setAdapter(adapter);
        binding.indicator.setIgnoreLastPosition(true);
        binding.indicator.setViewPager(binding.propertyPager);
    }
}
