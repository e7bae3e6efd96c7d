/*
 * Runs four startup jobs for MainActivity through runAll: chat login, device registration, a
 * hide-setting fetch and a city-list fetch. Each network job subscribes to an ApiClient call and
 * returns at once, so replies can arrive in any order and no job waits for another. Failures are
 * printed or passed to the base callback, with no retry.
 */
package com.welronia.zhaofangbao.android.presenter;

import android.provider.Settings;

import com.hyphenate.chat.EMClient;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.common.ChatLoginListener;
import com.welronia.zhaofangbao.android.entry.CityListResponse;
import com.welronia.zhaofangbao.android.module.home.feed.HouseHideStatus;
import com.welronia.zhaofangbao.android.utils.PreferenceUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppUtils;

import java.util.UUID;

public class StartupTasks {
  private MainActivity activity;

  public StartupTasks(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * 登录 chat
   */
  private void loginChat() {
    // Does nothing without a stored sessionId; with one, it marks CityManager initialized before
    // any login attempt.
    if (!GlobalSPUtils.getString("sessionId").isEmpty()) {
      CityManager.getInstance().initialized = true;
      // Skips the login when the chat client is already connected, so a second runAll does not log
      // in again.
      if (!EMClient.getInstance().isConnected()) {
        EMClient.getInstance().login(GlobalSPUtils.getString("CHATID"), "<chat-password>",
        new ChatLoginListener());
      }
    }
  }

  /**
   * Requests the city list and hands the response to CityManager.setLocation; a failure only
   * prints its stack trace.
   */
  private void fetchUserInfo() {
    ApiClient.getInstance()
             .getCityList()
             .subscribe(new ApiCallback<CityListResponse>() {
               @Override public void onSuccess(CityListResponse info) {
                 CityManager.getInstance().setLocation(info);
               }

               @Override public void onFailure(ErrorHandler.ApiException error) {
                 error.printStackTrace();
               }
             });
  }

  /**
   * 注册设备
   */
  private void registerDevice() {
    // The device id falls back in order: the system ANDROID_ID, then a stored "deviceId"
    // preference, then a new UUID with dashes removed and letters uppercased. A new id is saved,
    // so later launches reuse it.
    String deviceId = Settings.System.getString(activity.getContentResolver(),
    Settings.Secure.ANDROID_ID);
    if (deviceId == null || deviceId.isEmpty()) {
      deviceId = (String) PreferenceUtils.getPreference(App.getInstance(), "deviceId", "");
      if (deviceId == null || deviceId.isEmpty()) {
        // A UUID such as 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123E4567E89B12D3A456426614174000, 32 characters.
        deviceId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        PreferenceUtils.putPreference(App.getInstance(), "deviceId", deviceId);
      }
    }
    // The reply is not used: both overrides only call the base callback.
    ApiClient.getInstance().registerDevice(deviceId).subscribe(new ApiCallback<Object>() {
      @Override public void onSuccess(Object o) {
        super.onSuccess(o);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  /**
   * 获取应用隐藏设置，获取后在app内部全局参数内存
   */
  private void fetchHideSetting() {
    // Sends the fixed "3" with this app's version name.
    ApiClient.getInstance()
             .getHideStatus("3", AppUtils.getVersionName(activity))
             .subscribe(new ApiCallback<HouseHideStatus>() {
               @Override public void onSuccess(HouseHideStatus houseHideStatus) {
                 // Any nonzero isHide sets the App flag to true, and 0 sets it to false.
                 App.setExiting(houseHideStatus.getIsHide() == 0 ? false : true);
               }

               @Override public void onFailure(ErrorHandler.ApiException error) {
                 error.printStackTrace();
               }
             });
  }

  /**
   * Starts the chat login check first; the three requests then go out in turn without waiting on
   * each other.
   */
  public void runAll() {
    loginChat();
    registerDevice();
    fetchHideSetting();
    fetchUserInfo();
  }
}
