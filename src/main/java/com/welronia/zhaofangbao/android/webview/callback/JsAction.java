/*
 * Holds the string action names used as JsParams keys. Each constant is a plain literal, so a
 * JsParams built with a constant carries exactly that value, including its mixed camelCase and
 * snake_case spelling.
 */
package com.welronia.zhaofangbao.android.webview.callback;

public class JsAction {
    /**
     * A constant's name does not always mirror its value: CITY_CODE_CHANGED holds cityCode_changed
     * and GO_LISTING_FORM_PAGE holds go_listingForm_Page.
     */
    public static final String FALSE_LOGIN = "falseLogin";
    public static final String DONGTAI_BACK = "dongtaiBack";
    public static final String CITY_CODE_CHANGED = "cityCode_changed";
    public static final String SEARCH = "search";
    public static final String GO_RANK_LIST = "goRankList";
    public static final String NEED_UPDATE_BADGE = "needUpdateBadge";
    public static final String SAVE_PIC = "savePic";
    public static final String SELL_HOUSE = "sell_house";
    public static final String GO_MALL_LIST = "goMallList";
    public static final String SHARE_NEWS = "share_news";
    public static final String SAVE_POSTER_PIC = "savePosterPic";
    public static final String GO_TO_CONSULTANT_HOME_PAGE = "goToConsultantHomePage";
    public static final String SMART_SEARCH = "smart_search";
    public static final String JUMP_TO_EXCHANGE_COIN = "jumpToExchangeCoin";
    public static final String OPEN = "open";
    public static final String GET_WECHAT_PERMISSION = "getWeChatPermission";
    public static final String SEND_LOCATION = "send_location";
    public static final String EDIT_HOUSE = "edit_house";
    public static final String BIND_PHONE = "bind_phone";


    public static final String GO_SALE_DETAIL = "go_sale_detail";
    public static final String GO_LISTING_FORM_PAGE = "go_listingForm_Page";

    /**
     * Three separate keys that differ only by suffix, in parallel with the goChatRoom, goChatRoom2
     * and goChatRoom3 declarations in JsBridge.
     */
    public static final String GO_CHAT_ROOM = "go_chat_room";
    public static final String GO_CHAT_ROOM2 = "go_chat_room2";
    public static final String GO_CHAT_ROOM3 = "go_chat_room3";
    public static final String GO_MSG = "goMsg";
    public static final String GO_MY = "goMy";
    public static final String GO_HOME = "goHome";
    public static final String IS_SHOW_WINDOW_POP = "is_show_windowPop";
    public static final String GO_PAY = "go_pay";
    public static final String BACK = "back";
    public static final String PUBLISH_TO_LOGIN = "publish_to_login";
    public static final String GO_NEW_ACTIVITY = "go_new_activity";
    public static final String HIDE_CUSTOM_VIEW = "hide_custom_view";
    public static final String SHOW_FILE_CHOOSER = "show_file_chooser";
    /**
     * The key carried by the shared JsParams.EMPTY instance.
     */
    public static final String ENTRY_IS_NULL = "entry_is_null";
    /**
     * Spelled the same as the WebViewClient method doUpdateVisitedHistory, unlike the snake_case
     * values around it.
     */
    public static final String DO_UPDATE_VISITED_HISTORY = "doUpdateVisitedHistory";
    public static final String ONE_LEVEL_PAGE = "one_level_page";
    public static final String GO_BUILDING_DETAIL = "go_building_detail";
}
