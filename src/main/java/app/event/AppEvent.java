/*
 * Wraps one app-wide notification as a pair of an EventType tag and a payload of any type T.
 * Senders and receivers on the event bus agree on its meaning through the tag and read the payload
 * from the public field. Instances can only be built through the two-argument constructor. Both
 * fields stay public and writable afterwards, so any holder of the event can change what later
 * receivers see.
 */
package app.event;

public class AppEvent<T> {
    /**
     * Receivers branch on these constants, but nothing in the enum ties a constant to a payload
     * type, so each sender and receiver must agree on what value carries.
     */
    public enum EventType {
        EXIT_CHAT_GROUP,      //退出群聊
        USER_LOGOUT,         //用户注销
        JUMP_HOME,           //跳转
        JUMP_MSG,
        EVENT_EXIT_APP,      //退出app
        REFRESH_USER_LOGIN,  //刷新用户登录
        HANG_UP_LINK_MIC,    //挂断连麦
        REFRESH_SECONDHAND_HOUSE,//刷新二手房列表
        END_VOICE_CHAT,          //结束语音聊天
        REFRESH_BLACK_DATA,      //黑明单数据变化时发此消息
        CHAT_GROUP_CMD,          //群聊命令
        CHAT_CMD,                  //聊天命令
        GROUP_RECALL_CMD,     //撤回命令
        CHAT_GROUP_CMD_UPDATE_NAME,  //群名发生变化
        CHAT_GROUP_CMD_UPDATE_ACC,    //群聊分享的同时也要更新
        FINISH_SUBMIT_ASK,  //提问界面关闭
        FINISH_SUBMIT_COMMENT,  //评论界面关闭
        FANGYOU,            //房友
        QUESANSW,           //问答页面
        QUESANSWNUM,        //刷新问答界面的数量
        REFRESH_BOTTOM_MSG, //刷新服务tab未读消息提示
        SET_CITY_PERMISSION, //设置城市权限
        REFRESH_INFO_FRAGMENT, //刷新信息fragment
        COLSE_SEE_PIC_ACTIVITY, //关闭看图界面
        REFRESH_SERVICE_FRAGMENT, //刷新服务fragment
        JUMP_TO_MSG,
        JUMP_TO_MY,
        REFRESH_TAB_CHOSEN,//刷新首页的radiobutton选中状态
        USER_ONLINE,
        LINK_MIC_START_TIME,
        UPDATE_BADGE_ITEM_COUNT,   ///直播cmd聚焦item里面的未读数
        UPDATE_COTENT,   ///更新聊天列表数据
        UPDATE_GROUP_COTENT,   ///直播内部群退群解散等更新信息列表
        EXIT_GROUP,
        CHANGE_GROUP,
        MEMBER_CHANGE,
        OWNER_CHANGED,
        WENWEN,
        ZIXUN,
        USER_OFFLINE,
        PAY_SUCCESS,
        UPDATE_BUILDING_NO,
        UPDATE_BUILDING_POINT,
        UNKNOWN_HOST,
        CURRENT_HOST,
        REFRESH,
        LIVE_JUMP, //点击直播盘点信息
        SMALL_LIVE_JUMP,//点击小直播间信息
        LIVE_DETAIL_JUMP,//从直播详情点击信息
        LIVE_SHOW_WARES,//展示商品信息
        LIVE_SHOW_BUILDING,//展示楼盘信息
        LIVE_SPECIAL_RELATED,//特卖信息
        LIVE_SECOND_HAND_HOUSE,//二手房通知
        STOP_TO_EXPLAIN,//服务暂停的时候取消自动讲解
        JUMP_LIVE_DETAIL_15,
        JUMP_LIVE_DETAIL_16,
        JUMP_LIVE_DETAIL_17,
        JUMP_LIVE_DETAIL_18,
        JUMP_LIVE_DETAIL_19,
        LIVE_COUPON_COMMIT,
        REFRESH_CHANGE_CITY,
        CHANGE_CITY_NAME,
        HOUSEKEEPER_ENTRY_ACTIVITY_FINISH,
        REFRESH_MINE_DATE,
        FINISH_EXCHANGE_MALL_DETAIL,
        SERVICE_CHANGE_ONLINE_OFFLINE
    }

    /**
     * Private, so code outside the class cannot create an event without passing a type and a
     * value.
     */
    private AppEvent() {
    }

    public EventType type;
    public T value;

    @Override
    public String toString() {
        // Example: new AppEvent<>(EventType.REFRESH, 3) prints AppEvent{type=REFRESH, value=3},
        // and a null value prints as null.
        return "AppEvent{" +
                "type=" + type +
                ", value=" + value +
                '}';
    }

    /**
     * Neither argument is checked, so a null type or value is stored as given.
     */
    public AppEvent(EventType type, T value) {
        this.type = type;
        this.value = value;
    }

}
