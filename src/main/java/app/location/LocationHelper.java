/*
 * Takes one uncached location fix with the AMap SDK and reports it through a LocationCallback. On
 * success it stores the coordinates in global preferences, writes them into CityManager's backup
 * fields and sets its city code before calling back. On failure it hands over the fix's location
 * type. Whether the client is torn down after a result depends on the callback's
 * isListenerRegistered answer.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

public class LocationHelper {

    private static final int DEFAULT_LOCATION_TYPE = 2000;
    private LocationCallback callback;
    /**
     * The client and its option are created with each helper, so create() always yields a new
     * client.
     */
    private AMapLocationClient locationClient = new AMapLocationClient(App.getInstance());
    private AMapLocationClientOption clientOption = new AMapLocationClientOption();
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            int type = location.getLocationType();
            // any fix reported with error code 0 is treated as a successful fix
            if (location.getErrorCode() != 0) {
                notifyCallback(location, false);
            } else {
                String longitude = String.valueOf(location.getLongitude());
                String latitude = String.valueOf(location.getLatitude());

                // Coordinates are stored as strings under these keys for other code to read.
                GlobalSPUtils.setString("field_h5_longitude", longitude);
                GlobalSPUtils.setString("field_h5_latitude", latitude);

                CityManager.getInstance().cityCodeBackup = longitude;
                CityManager.getInstance().cityNameBackup = latitude;
                CityManager.getInstance().setCityCode(location.getCityCode());

                Logger.logError("x:" + longitude + ",y:" + latitude);
                notifyCallback(location, true);
            }
        }

    };

    /**
     * Removes the listener, stops the client and destroys it. Only notifyCallback calls this.
     */
    private void stopLocation() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    public static LocationHelper create() {
        return new LocationHelper();
    }


    public void startLocation(LocationCallback callback) {
        locationClient.setLocationListener(locationListener);
        // A null callback is replaced with EmptyLocationCallback, so notifyCallback sees a
        // callback once startLocation has run. That default reports the listener as unregistered,
        // so the client is torn down after the first result.
        this.callback = null == callback ? new EmptyLocationCallback() : callback;
        // Asks for a single fix with the SDK's location cache disabled.
        clientOption.setOnceLocation(true);
        clientOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(clientOption);
        locationClient.startLocation();
    }

    private void notifyCallback(AMapLocation location, boolean success) {
        // This is reached only when a result arrives before startLocation has set a callback.
        if (callback == null) {
            Logger.logError("doCallBack:callback is null");
            stopLocation();
            return;
        }
        // Teardown comes before delivery. A callback answering true keeps the client running.
        if (!callback.isListenerRegistered(locationListener)) {
            stopLocation();
        }
        if (success) {
            callback.onLocationSuccess(location);
        } else {
            // The logged code falls back to 2000 when there is no location, and otherwise is the
            // fix's location type.
            int errorCode = DEFAULT_LOCATION_TYPE;
            if (location == null) {
                errorCode = DEFAULT_LOCATION_TYPE;
            } else {
                errorCode = location.getLocationType();
            }
            Logger.logError("doCallBack:type = " + errorCode);
            callback.onLocationFailed(location.getLocationType());
        }
    }


    public interface LocationCallback {
        void onLocationSuccess(AMapLocation location);

        void onLocationFailed(int errorCode);

        boolean isListenerRegistered(AMapLocationListener listener);
    }

    /**
     * No-op callback whose false answer makes notifyCallback stop the client after each result.
     */
    public static class EmptyLocationCallback implements LocationCallback {
        @Override
        public void onLocationSuccess(AMapLocation location) {

        }

        @Override
        public void onLocationFailed(int errorCode) {

        }

        @Override
        public boolean isListenerRegistered(AMapLocationListener listener) {
            return false;
        }
    }
}
