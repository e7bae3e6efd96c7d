/*
 * Wraps one private SharedPreferences file behind static typed getters and setters, and caches the
 * logged-in user's profile. The static initializer opens the file and a single shared Editor, so
 * App.getInstance() must already return the application on first use of the class. Every setter
 * puts its value through that editor and commits synchronously. Getters fall back to 0, false or
 * an empty string for missing keys. getUserInfo rebuilds the profile from stored keys when the
 * cache is empty or has no mobile, and setUserInfo saves a profile and replaces the cache.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.entry.ProjectVoiceConfig;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.utils.JsonUtils;

/**
 * 全局偏好设置类
 * 
 */
public class GlobalSPUtils {

	private static SharedPreferences prefs;
	/**
	 * One editor is reused by every setter. Each put is followed by commit, which writes
	 * synchronously and returns whether it succeeded.
	 */
	private static SharedPreferences.Editor editor;
	private static final String LOG_TAG = "GlobalSPUtils";
	private static final String PREFS_NAME = "User-Prefs-File"; // 存储在文件中的名称
	// -------------------------------------------------可变常量定义-----------------------------------------------//
	public static final String THIRD_LOGIN_UID_KEY = "third_login_uid";
	public static final String ANALYSE_NAME_KEY = "analyseName";
	public static final String ANALYST_HEAD_KEY = "analystHead";
	public static final String CUSTOMER_SERVICE_STATUS_KEY = "customerServiceStatus";
	public static final String NICK_NAME_VALIDITY_KEY = "nickNameValidity";
	public static final String EVENT_ID_COUNT_KEY = "event_id_count";
	public static final String EVENT_ID_DURATION_KEY = "event_id_duration";
	public static final String EVENT_ID_TITLE_KEY = "event_id_title";
	public static final String HUODONG_VIEW_PAGER_POSITION_KEY = "huodong_view_pager_position";
	public static final String USER_TYPE_KEY = "USERTYPE";// 用户类型
	public static final String CHAT_ID_KEY = "CHATID";// 用户的chatID
	public static final String TOKEN_KEY = "TOKEN";// token
	public static final String CHANGE_NICKNAME_KEY = "change_nickname";// 修改的昵称
	public static final String HOME_TIME_GUANGGAO_KEY = "HOME_TIME_GUANGGAO";
	public static final String NEWS_HOUSE_TIME_GUANGGAO_KEY = "NEWS_HOUSE_TIME_GUANGGAO";
	public static final String SESSION_ID_KEY = "sessionId";
	public static final String HEAD_IMG_KEY = "headImg";
	public static final String NAME_KEY = "name";
	public static final String ZERO_STRING = "0";
	public static final String XINFA_STATE_KEY = "XINFASTATE";
	public static final String WECHAT_KEY = "WECHAT";// 微信
	public static final String BUILDING_ID_KEY = "BUILDING_ID";
	public static final String BUILDING_NAME_KEY = "BUILDING_NAME";
	public static final String FIND_TYPE_KEY = "FINDTYPE";
	public static final String UPLOAD_BEAN_KEY = "UPLOADBEAN";
	public static final String APP_NAME_KEY = "APPNAME";
	public static final String IS_UPDATE_NICKNAME_KEY = "ISUPDATENIKENAME";

	public static final String ZERO_STRING_2 = "0";
	public static final String SHOW_INIT_KEY = "showInit";
	public static final String ZERO_STRING_3 = "0";

	public static final String H5_LONGITUDE_KEY = "field_h5_longitude";
	public static final String H5_LATITUDE_KEY = "field_h5_latitude";

	/**
	 * CityManager.setCityCode and setCityName write under these two keys.
	 */
	public static final String LOCATION_CITY_CODE_KEY = "field_location_city_code";
	public static final String LOCATION_CITY_NAME_KEY = "field_location_city_name";
	public static final String HE_YAN_CHAN_QUAN_KEY = "he_yan_chan_quan";

	public static final String CITY_OPEN_KEY = "city_open";

	public static final String SAME_CITY_KEY = "same_city";

	// -- 用户想更换的城市数据的Key
	public static final String WANT_CHANGE_CITY_KEY = "want_change_city"; // 否是想更换的城市
	public static final String WANT_CHANGE_CITY_CODE_KEY = "want_change_city_city_code"; // 更换城市CODE
	public static final String WANT_CHANGE_CITY_NAME_KEY = "want_change_city_city_name"; // 更换城市名字

	public static final String SEE_HOUSE_STATE_KEY = "see_house_state";

	public static final String OPEN_NOT_FIRST_KEY = "field_open_not_first"; // 是否第一次打开
	public static final String FIRST_OPEN_ADD_BOUGHT_PROPERTY_KEY = "field_first_open_add_bought_property";// 第一次打开添加购房意向

	public static final String CITY_BEAN_IS_OPEN_MAP_KEY = "citybean_isopenmap";
	public static final String IS_OPEN_ONE_CLICK_SALE_KEY = "isOpenOneClickSale";
	public static final String MY_COINS_NUM_KEY = "myCoinsNum";
	public static final String WINDOW_IS_OFF_KEY = "windowIsOff";
	public static final String LIVE_TIP_KEY = "liveTip";
	public static final String SHARE_IS_HAVE_HOUSE_CURRENCY_KEY = "shareIsHaveHouseCurrency";

	// 用户信息的key值（向shareperference存储）
	public static final String USER_ID_FIELD_KEY = "field_user_id";
	public static final String USER_ID_KEY = "user_id";
	public static final String USER_HEAD_IMG_KEY = "field_user_head_img";
	public static final String USER_NAME_KEY = "field_user_name";
	public static final String USER_CONTENT_KEY = "field_user_content";
	public static final String USER_MOBILE_KEY = "field_user_mobile";
	public static final String USER_PASSWORD_KEY = "field_user_password";
	public static final String SELECT_REPLY_TIME_KEY = "select_reply_time";

	/***
	 * 登录方式
	 */

	public static final String LOGIN_TYPE_KEY = "login_type";
	// ----------------------------------核心功能（主要用于初始化和缓存用户信息）-------------------------------------//
	static {
		// The prefs file opens when the class is first used, so App.getInstance() must already
		// return the app.
		prefs = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	/**
	 * 存储boolean值到SharedPreferences中
	 */
	public static void setBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		// commit blocks the caller until the file is written, and its boolean result is dropped
		// here.
		editor.commit();
	}

	/**
	 * 从SharedPreferences中获取float值
	 */
	public static float getFloat(String key) {
		// A missing key reads as 0, which cannot be told apart from a stored 0.
		float value = prefs.getFloat(key, 0);
		return value;
	}

	/**
	 * 从SharedPreferences中获取int值
	 */
	public static int getInt(String key) {
		int value = prefs.getInt(key, 0);
		return value;
	}

	public static void logInit() {
		Log.i(LOG_TAG, "start init");
	}

	/**
	 * 从初始化shareperference中加载用户信息。
	 *
	 */
	private static UserInfo loadUserInfo() {
		UserInfo userInfo;

		// Missing keys give 0 for the id and empty strings for the rest, so with no saved profile
		// the UserInfo is built from id 0 and empty strings.
		int userId = getInt(USER_ID_FIELD_KEY);
		String headImg = getString(USER_HEAD_IMG_KEY);
		String sessionId = getString(SESSION_ID_KEY);
		String mobile = getString(USER_MOBILE_KEY);
		String name = getString(USER_NAME_KEY);
		String loginType = getString(LOGIN_TYPE_KEY);

		// Arguments go in this order: id, head image, mobile, name, session id, login type, then
		// the token read from TOKEN_KEY, which saveUserInfo does not write.
		userInfo = new UserInfo(userId, headImg, mobile, name, sessionId,
				loginType, getString(TOKEN_KEY));

		return userInfo;
	}

	private static UserInfo cachedUserInfo;

	public static UserInfo getUserInfo() {
		// While the cached mobile is empty, every call reloads from the file. Once a mobile is
		// stored, the same cached object is returned on each call.
		if (cachedUserInfo == null
				|| StringUtils.isEmpty(cachedUserInfo.getMobile())) {
			cachedUserInfo = loadUserInfo();
		}

		return cachedUserInfo;
	}

	public static String getString(String key) {
		// A missing key reads as an empty string.
		String value = prefs.getString(key, "");
		return value;
	}

	/**
	 * 取String值，键不存在时为defValue
	 */
	public static String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	/**
	 * 从SharedPreferences中获取boolean值
	 */
	public static boolean getBoolean(String key) {
		boolean value = prefs.getBoolean(key, false);
		return value;
	}

	/**
	 * 存储String值到SharedPreferences中
	 */
	public static void setString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * 获取上传语音的标识
	 */
	public static ProjectVoiceConfig getUploadBean() {
		String uploadBeanStr = getString(UPLOAD_BEAN_KEY);
		// When nothing is stored under UPLOAD_BEAN_KEY, an empty string is handed to
		// JsonUtils.fromJson.
		ProjectVoiceConfig uploadBean = JsonUtils.fromJson(uploadBeanStr,
				ProjectVoiceConfig.class);
		return uploadBean;
	}

	/**
	 * 存储int值到SharedPreferences中
	 */
	public static void setInt(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * 存储User Info
	 * 
	 * @param userInfo
	 */
	public static void setUserInfo(UserInfo userInfo) {
		saveUserInfo(userInfo);
		// The cache takes the object passed in, even null. A null cache makes the next getUserInfo
		// reload from the file, which saveUserInfo has just filled from a default-constructed
		// UserInfo.
		cachedUserInfo = userInfo;
	}

	/**
	 * 存储float值到SharedPreferences中
	 */
	public static void setFloat(String key, float value) {
		editor.putFloat(key, value);
		editor.commit();
	}

	/**
	 * 存储User Info到SharedPreferences中
	 * 
	 * @param userInfo
	 * @return
	 */
	public static boolean saveUserInfo(UserInfo userInfo) {
		if (userInfo == null) {
			// Null input is saved as a default-constructed UserInfo, whose values overwrite the
			// stored profile keys.
			userInfo = new UserInfo();
		}
		// Each of these setters commits on its own, so the profile is written in six separate
		// commits.
		setInt(USER_ID_FIELD_KEY, userInfo.getId());
		setString(USER_NAME_KEY, userInfo.getName());
		setString(USER_MOBILE_KEY, userInfo.getMobile());
		setString(SESSION_ID_KEY, userInfo.getSessionId());
		setString(USER_HEAD_IMG_KEY, userInfo.getHeadImg());
		setString(LOGIN_TYPE_KEY, userInfo.getLoginType());
		// The returned value comes from one more commit after the six setters have already
		// committed, so it does not reflect their results.
		return editor.commit();
	}

}
