package com.welronia.common.session;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.welronia.zhaofangbao.android.entry.CityData;

import java.util.HashMap;
import java.util.Map;

import app.prefs.CityCodeListener;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

/**
 * 旧版页面读取的登录与城市状态。登录标志、城市、坐标和未读数的来源是 CityManager
 * 与 GlobalSPUtils，每次 getInstance() 时从那里刷新字段，所以新旧页面看到的是同一份值。
 * openHouseMap、centerX、centerY 只在这里保存。
 */
public class LoginState {
    private static final LoginState INSTANCE = new LoginState();

    public boolean isLoggedIn;
    public boolean isLogin;
    public boolean loggedIn;
    public String cityCode;
    public String cityName;
    public String areaCode;
    public String userId;
    public String token;
    public String chatAccount;
    public String gpsX;
    public String gpsY;
    public String longitude;
    public String latitude;
    public boolean openHouseMap;
    public String centerX;
    public String centerY;
    public final Gson gson = CityManager.getInstance().gson;

    private final Map<CitySelectListener, CityCodeListener> cityListeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LoginState() {
    }

    public static LoginState getInstance() {
        INSTANCE.refresh();
        return INSTANCE;
    }

    private void refresh() {
        CityManager cityManager = CityManager.getInstance();
        isLoggedIn = isLogin = loggedIn = cityManager.initialized;
        cityCode = areaCode = cityManager.getCityCode();
        cityName = cityManager.getCityName();
        gpsX = longitude = cityManager.cityCodeBackup;
        gpsY = latitude = cityManager.cityNameBackup;
        userId = GlobalSPUtils.getString(GlobalSPUtils.USER_ID_KEY);
        token = GlobalSPUtils.getString(GlobalSPUtils.TOKEN_KEY);
        chatAccount = GlobalSPUtils.getString(GlobalSPUtils.CHAT_ID_KEY);
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityId() {
        return cityCode;
    }

    public String getUserId() {
        return userId;
    }

    /** 旧版页面的城市列表：CityManager 保存的城市列表按 CityData 的字段读出，没有时为 null */
    public CityData getCityData() {
        return gson.fromJson(gson.toJson(CityManager.getInstance().getLocation()), CityData.class);
    }

    public String getUnreadCount() {
        return CityManager.getInstance().getUnreadMsgCount();
    }

    public void setMessageCount(String count) {
        CityManager.getInstance().setUnreadMsgCount(count);
    }

    /** 当前城市是否开通地图找房（城市配置保存的 citybean_isopenmap） */
    public boolean isOpen() {
        return GlobalSPUtils.getBoolean(GlobalSPUtils.CITY_BEAN_IS_OPEN_MAP_KEY);
    }

    public boolean isServiceOpen() {
        return isOpen();
    }

    public boolean isServiceOpened() {
        return isOpen();
    }

    /**
     * 城市编码变化后回调；推迟到主线程下一轮，这时城市名称也已更新。须在主线程调用。
     */
    public void addCitySelectListener(final CitySelectListener listener) {
        CityCodeListener codeListener = (oldCode, newCode) -> handler.post(
                () -> listener.onCitySelected(newCode, CityManager.getInstance().getCityName()));
        CityCodeListener previous = cityListeners.put(listener, codeListener);
        if (previous != null) {
            CityManager.getInstance().removeListener(previous);
        }
        CityManager.getInstance().addListener(codeListener);
    }

    public void removeCitySelectListener(CitySelectListener listener) {
        CityCodeListener codeListener = cityListeners.remove(listener);
        if (codeListener != null) {
            CityManager.getInstance().removeListener(codeListener);
        }
    }
}
