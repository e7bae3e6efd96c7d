/*
 * Holds shared app-wide values: broadcast action strings, relative page paths, absolute order-page
 * URLs, storage directories, intent extra keys and a one-item default banner list. Most are final.
 * The two base URLs are plain static fields that code can reassign while the app runs, and
 * setH5BaseUrl is one way to do so.
 */
package app.util;

import android.os.Environment;
import android.util.Log;

import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {


	public static final String ACTION_EXIT_APP = "com.welronia.zhaofangbao.android.app.BROADCAST_EXIT_APP";
	public static final String PATH_TAXATION = "/tools/page/taxation-new.html";
	public static final String PATH_USER_AGREEMENT = "/userAgreement";
	/*微信 APP ID*/
	public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String DEFAULT_BANNER_URI =
			"file:///android_asset/banner/home_default.png";
	/**
	 * As a compile-time constant it is copied into every class that reads it, so those classes
	 * must be recompiled when it changes.
	 */
	public static final int APP_CODE = 10720;
	/*电商*/
	public static final String ORDER_PAY_URL = "https://mall.example/wap/pages/orderpay.html";
	/**
	 * Unlike the PATH_ values, these order-page constants are complete URLs with their own host.
	 */
	public static final String ORDER_SHIPPING_URL = "https://mall.example/wap/pages/ordershipping.html";
	public static final String ORDER_RECEIVE_URL = "https://mall.example/wap/pages/orderrecive.html";
	public static final String ORDER_FEED_URL = "https://mall.example/wap/pages/orderfeed.html";
	public static final String ORDER_RETURN_URL = "https://mall.example/wap/pages/orderreturn.html";
	public static final String ORDER_ALL_URL = "https://mall.example/wap/pages/orderall.html";

	/**
	 * Not final, so it can be replaced at run time; readers see whatever value is current when
	 * they read it.
	 */
	public static String XCX_BASE_URL = "https://api.example";

	/*H5*/
	public static final String IMAGE_BASE_URL = "https://images.example";
	/**
	 * Changed through setH5BaseUrl; strings built from it earlier keep the old base.
	 */
	public static String H5_BASE_URL = "https://web.example";
	/**
	 * Fixed at false and inlined into readers like APP_CODE, so branches guarded by it never run.
	 */
	public final static boolean DEBUG = false;
	/** 预售楼盘搜索历史 */
	public static final String PRE_HOUSE_HISTORY_KEY = "preHouse_history";

	/** 我的收藏 新房 */
	public static final String PATH_COLLECT_NEW_HOUSE = "/my/collect/newHouse";
	/** 我的收藏 二手房 */
	public static final String PATH_COLLECT_SECOND_HOUSE = "/my/collect/secondHouse";
	/** 我的收藏 租房 */
	public static final String PATH_COLLECT_RENTAL_HOUSE = "/my/collect/rentalHouse";
	/** 我的收藏 房产大全*/
	public static final String PATH_COLLECT_LAYOUT = "/my/collect/layout";
	public static final String PATH_COLLECT_ADVICE = "/my/collect/advice";

	/** 我的预约*/
	public static final String PATH_APPOINT = "/my/appoint";
	/** 看房记录 */
	public static final String PATH_SEE_HOUSE_HISTORY = "/my/seeHouseHistory";
	/** 浏览历史 */
	public static final String PATH_HISTORY = "/my/history";

	/**房帮资讯*/
	public final static String PATH_NEWS = "/news";

	/** 选为经纪人 */
 	public final static String PATH_AGENT = "/my/agent";
	/**搜索*/
	public final static String PATH_SEARCH = "/search";

	/**
	 * Ends with a slash so an id can be appended directly, e.g. "/rentHouse/detail/" + 42 gives
	 * "/rentHouse/detail/42".
	 */
	public static final String PATH_RENT_HOUSE_DETAIL = "/rentHouse/detail/";

	public static final String PATH_MALL_GOODS_DETAIL = "/mall/goodsDetail/";

	/** app存储的目录 */
	public final static String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/Huimaifang/";
	/** app图片存储的目录 */
	public final static String ICON_CACHE_DIR = APP_DIR + "icon_cache/";

	/** 收到通话群发消息的action */
	public static final String ACTION_ON_MESSAGE_RECEIVED = "com.welronia.guestmgr.app.broadcast_onmessagereceived";
	/** on message changed listener */
	public static final String ACTION_ON_MESSAGE_CHANGED = "com.welronia.guestmgr.app.broadcast_onmessagechanged";
	/** on message delivered listener */
	public static final String ACTION_ON_MESSAGE_DELIVERY_ACK_RECEIVED = "com.welronia.guestmgr.app.broadcast_onmessagedeliveryackreceived";
	/** on cmd message received listener */
	public static final String ACTION_ON_CMD_MESSAGE_RECEIVED = "com.welronia.guestmgr.app.broadcast_oncmdmessagereceived";
	/** 消息通知点击 */
	public static final String ACTION_ON_CHAT_NOTIFY_CLICK = "com.welronia.guestmgr.app.BROADCAST_ON_CHATNOTIFY_CLICK";

	/** update chat list */
	public static final String ACTION_UPDATE_CHAT_LIST = "com.welronia.guestmgr.app.BROADCAST_UPDATE_CHAT_LIST";

	/** 跳转key */
	public static final String EXTRA_JUMP_FROM_ACTIVITY = "jump_from_Activity";
	public static final String EXTRA_JUMP_TO_MSG_FRAGMENT = "jump_to_MsgFragment";
	/**
	 * The reference is final but the list is an ordinary ArrayList, sized for the one banner added
	 * in the static block, so callers can still add or remove entries.
	 */
	public static final List<HomePageBannerEntry> DEFAULT_BANNERS = new ArrayList<HomePageBannerEntry>(1);

	static {
		// Runs once when the class initializes, leaving DEFAULT_BANNERS with one banner whose
		// picture is DEFAULT_BANNER_URI.
		HomePageBannerEntry banner = new HomePageBannerEntry();
		banner.setPic(DEFAULT_BANNER_URI);
		DEFAULT_BANNERS.add(banner);
	}

	/**
	 * Logs the new value at error level, then replaces the base with no check, so null is
	 * accepted.
	 */
	public static void setH5BaseUrl(String url) {
		Log.e("TAG","changeWebUrl" + " "+url);
		H5_BASE_URL = url;
	}
}
