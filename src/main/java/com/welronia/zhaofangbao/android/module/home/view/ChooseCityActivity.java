/*
 * Lets the user pick a city, either from the server's list, which is grouped and indexed by
 * cityZipCode, or by relocating and tapping the current-city label. onCreate wires the views and
 * then calls loadCities. relocate only fills locatedCity and the label. Every pick goes through
 * chooseCity, which stores the city in CityManager and preferences, posts two AppEvents and
 * finishes the activity.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.binding.ActivityChooseCityBinding;
import com.welronia.zhaofangbao.android.entry.City;
import com.welronia.zhaofangbao.android.entry.CityListResponse;
import com.welronia.zhaofangbao.android.module.home.adapter.ChooseCityAdapter;
import com.welronia.zhaofangbao.android.widget.LetterListView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.location.LocationHelper;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：已开通城市列表（右侧按 cityZipCode 索引），顶部是当前城市，重新定位后点它可切到定位城市。
 * 选中后记为用户选的城市（want_change_city），通知各页刷新并返回。
 */
public class ChooseCityActivity extends BaseActivity3 {

    private ActivityChooseCityBinding binding;
    private ChooseCityAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing order for the list. Positions from item clicks and from letter scrolling index into
     * this list, so it must hold exactly what was passed to adapter.setCities, in the same order.
     */
    private final List<CityListResponse.CityEntry> cities = new ArrayList<>();
    // 重新定位得到的城市
    private City locatedCity;

    /**
     * Starts the screen with no extras; it reads the current city from CityManager itself.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseCityActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvCityName.setText(CityManager.getInstance().getCityName());
        // The tap only switches city after relocate has set locatedCity. Until then the label
        // shows CityManager's city and taps are ignored.
        binding.tvCityName.setOnClickListener(v -> {
            if (locatedCity != null) {
                chooseCity(locatedCity.getCityCode(), locatedCity.getCityName());
            }
        });
        binding.tvRepositioning.setOnClickListener(v -> relocate());

        // Kept in a field because the letter index scrolls through it directly.
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewCity.setLayoutManager(layoutManager);
        adapter = new ChooseCityAdapter(this);
        binding.recyclerViewCity.setAdapter(adapter);
        // position is used as an index into cities, which relies on the adapter showing that list
        // in the same order.
        adapter.setOnItemClickListener(new ChooseCityAdapter.ItemEventListener() {
            @Override
            public void onItemClick(View view, int position) {
                chooseCity(cities.get(position).getCityCode(), cities.get(position).getCityName());
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.indexLayout.setListener(new LetterListView.OnLetterChangeListener() {
            @Override
            public void onLetterSelected(String letter) {
                // 滚到该索引下的第一个城市
                for (int i = 0; i < cities.size(); i++) {
                    // A linear scan finds the first city with this code; because loadCities groups
                    // cities by code, that is the top of the group. With codes [A, A, B], letter B
                    // scrolls to index 2. A letter with no city leaves the list where it is.
                    if (letter.equals(cities.get(i).getCityZipCode())) {
                        // Offset 0 puts the item at the top edge, not just somewhere on screen.
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onTouchUp() {
            }
        });
        // Called after the adapter and index view exist, since the success callback writes to
        // both.
        loadCities();
    }

    /**
     * Fetches the city list, stores it in CityManager, rebuilds cities grouped in cityZipCodeList
     * order, then hands the letters to the index view and the cities to the adapter. On an error
     * it shows the exception message.
     */
    private void loadCities() {
        ApiClient.getInstance().getCityList().subscribe(new ApiCallback<CityListResponse>() {
            @Override
            public void onSuccess(CityListResponse response) {
                // A null response or null city list returns early, so the previous list and
                // letters stay as they were.
                if (response == null || response.getCityList() == null) {
                    return;
                }
                CityManager.getInstance().setLocation(response);
                List<String> letters = new ArrayList<>();
                // Cleared in place rather than replaced, because the field is final and the click
                // and letter listeners read this same list object.
                cities.clear();
                // 按索引分组排列，索引顺序同 cityZipCodeList
                if (response.getCityZipCodeList() != null) {
                    // The nested loop follows cityZipCodeList order across codes and server order
                    // within each code. For example, codes [B, A] and cities [A1, B1, A2] give B1,
                    // A1, A2. A city whose code is missing from the list is dropped, a code listed
                    // twice adds its cities twice, and a null code list leaves cities empty.
                    for (CityListResponse.ZipCodeEntry code : response.getCityZipCodeList()) {
                        // Every code becomes an index letter, even one with no matching city;
                        // picking that letter scrolls nowhere.
                        letters.add(code.getCityZipCode());
                        for (CityListResponse.CityEntry city : response.getCityList()) {
                            if (code.getCityZipCode().equals(city.getCityZipCode())) {
                                cities.add(city);
                            }
                        }
                    }
                }
                // Letters and cities are replaced together, so the index and the list positions
                // stay in step.
                binding.indexLayout.setLetter(letters.toArray(new String[0]));
                adapter.setCities(cities);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                // Only a message is shown; the list already on screen stays.
                AppMsgUtils.showInfo(ChooseCityActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Gets a device location and then asks the server which city it belongs to. On success it
     * updates only locatedCity and the label, so switching still needs a tap on the label.
     */
    private void relocate() {
        LocationHelper.create().startLocation(new LocationHelper.EmptyLocationCallback() {
            @Override
            public void onLocationSuccess(AMapLocation location) {
                // Longitude is passed first, then latitude, both as decimal strings from
                // String.valueOf.
                ApiClient.getInstance()
                        .getCityByLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()))
                        .subscribe(new ApiCallback<City>() {
                            @Override
                            public void onSuccess(City city) {
                                // A null city keeps the earlier locatedCity and label unchanged.
                                if (city != null) {
                                    locatedCity = city;
                                    binding.tvCityName.setText(city.getCityName());
                                }
                            }
                        });
            }

            @Override
            public void onLocationFailed(int errorCode) {
                // Only a generic failure message is shown; errorCode is not displayed.
                AppMsgUtils.showInfo(ChooseCityActivity.this, "定位失败");
            }
        });
    }

    /**
     * The single exit path for both list taps and the located city.
     */
    private void chooseCity(String cityCode, String cityName) {
        // Stored before the events are posted, so a handler that reads CityManager during either
        // event gets the new city.
        CityManager.getInstance().setCityCode(cityCode);
        CityManager.getInstance().setCityName(cityName);
        // 下次启动不再按定位改城市（见 MainActivity.checkCityChange）
        GlobalSPUtils.setString("want_change_city", "1");
        // Code and name are saved next to the flag, so the choice can be restored from preferences
        // alone.
        GlobalSPUtils.setString("want_change_city_city_code", cityCode);
        GlobalSPUtils.setString("want_change_city_city_name", cityName);
        // Two separate event types are posted, each carrying true, so a screen that listens for
        // only one of them still learns of the change.
        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.CHANGE_CITY_NAME, true));
        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_CHANGE_CITY, true));
        // Finishes last, after the city has been saved and both events have been posted.
        finish();
    }
}
