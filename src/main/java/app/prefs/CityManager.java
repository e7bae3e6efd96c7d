/*
 * Holds process-wide city state in one eagerly created singleton: the city code and name, the
 * location, the selected id and the unread message count. setCityName and setCityCode write their
 * value to GlobalSPUtils before updating the field. setCityCode also tells every registered
 * listener. Listeners may only be added on the main thread, and setCityCode calls them on whatever
 * thread invokes it, in list order.
 */
package app.prefs;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.welronia.zhaofangbao.android.entry.CityListResponse;
import com.welronia.zhaofangbao.android.module.message.ChatMessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市管理器
 *
 */
public class CityManager {
    private static final CityManager INSTANCE = new CityManager();

    private List<CityCodeListener> listeners = new ArrayList<>();

    //城市code
    private volatile String cityCode = "0431";
    private volatile String cityName = "长春";
    public volatile boolean initialized = false;
    public volatile byte status = 0;
    public volatile String extraInfo = "";

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public String cityCodeBackup;
    public String cityNameBackup;
    public CityListResponse location;
    // 选择的城市;
    public String selectedId;
    public final Gson gson = new Gson();
    public final EMMessageListener messageListener = new ChatMessageListener();

    public void addListener(CityCodeListener listener) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("not is main thread");
        }
        // Removing an existing entry first keeps each listener in the list once and moves a
        // re-added one to the end, which changes its place in the notification order.
        if (listeners.contains(listener))
            listeners.remove(listener);
        listeners.add(listener);
    }

    public void removeListener(CityCodeListener listener) {
        listeners.remove(listener);
    }

    public String getSelectedId() {
        // A null selection reads as "0", so callers always get a non-null id string.
        return selectedId == null ? "0" : selectedId;
    }

    public CityListResponse getLocation() {
        return location;
    }

    public void setCityName(String name) {
        // Null or empty names are ignored, and both the stored value and the field stay unchanged.
        if (TextUtils.isEmpty(name)) return;
        GlobalSPUtils.setString(GlobalSPUtils.LOCATION_CITY_NAME_KEY, name);
        cityName = name;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityCode(String code) {
        if (TextUtils.isEmpty(code)) return;
        GlobalSPUtils.setString(GlobalSPUtils.LOCATION_CITY_CODE_KEY, code);
        // The old code is captured before the overwrite so that each listener gets both values.
        // Listeners are called even when the code is unchanged: setting "0431" while it is "0431"
        // passes ("0431", "0431").
        String oldCode = cityCode;
        cityCode = code;
        for (CityCodeListener listener : listeners)
            listener.onCityCodeChanged(oldCode, code);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setLocation(CityListResponse response) {
        location = response;
    }

    public boolean isEnabled() {
        return true;
    }

    // 未读消息数（文本），没有时为 "0"
    private volatile String unreadMsgCount = "0";

    public String getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(String count) {
        // A null or empty count collapses to "0".
        unreadMsgCount = TextUtils.isEmpty(count) ? "0" : count;
    }
}
