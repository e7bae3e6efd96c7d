// Stand-in for the Hyphenate (Easemob) IM SDK: EMClient, an in-memory IM with no server.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 内存中的 IM: 登录对给定的用户名/密码都成功 (没有 IM 服务器), 退出登录清空会话、群组 (服务端登记的群除外) 与聊天室。
 * 错误码与环信 EMError 一致: 1 一般错误, 101 用户名无效, 200 已登录, 201 未登录, 203 用户已存在,
 * 600 群组 id 无效, 603 不在群组中。
 */
public class EMClient {
    static final int GENERAL_ERROR = 1;
    static final int INVALID_USER_NAME = 101;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_ALREADY_EXIST = 203;
    static final int GROUP_INVALID_ID = 600;
    static final int GROUP_NOT_JOINED = 603;

    private static final EMClient instance = new EMClient();

    private Context context;
    private EMOptions options;
    private volatile String currentUser;
    private final Set<String> accounts = new HashSet<>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMConferenceManager conferenceManager = new EMConferenceManager(this);

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /** 注册账号 (同步方法): 已注册过的用户名抛出 USER_ALREADY_EXIST */
    public void createAccount(String username, String password) throws HyphenateException {
        // The password is ignored here, whereas the SDK registers the account on its server.
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException(INVALID_USER_NAME, "Invalid user name");
        }
        synchronized (accounts) {
            if (!accounts.add(username)) {
                throw new HyphenateException(USER_ALREADY_EXIST, "User already exist");
            }
        }
    }

    /**
     * The callback runs on the calling thread before this returns and no password is checked,
     * unlike the SDK, which logs in asynchronously against its server.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            if (callback != null) callback.onError(INVALID_USER_NAME, "Invalid user name");
            return;
        }
        if (currentUser != null) {
            if (callback != null) callback.onError(USER_ALREADY_LOGIN, "User is already login");
            return;
        }
        synchronized (accounts) {
            accounts.add(username);
        }
        currentUser = username;
        if (callback != null) callback.onSuccess();
        for (EMConnectionListener l : connectionListeners()) {
            l.onConnected();
        }
    }

    /**
     * unbindToken is ignored here, whereas in the SDK true also unbinds the push token.
     */
    public void logout(boolean unbindToken) {
        currentUser = null;
        chatManager.clear();
        groupManager.clear();
        chatRoomManager.clear();
        conferenceManager.clear();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    /**
     * This is true whenever a user is logged in, whereas the SDK reports its live server
     * connection.
     */
    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMConferenceManager conferenceManager() {
        return conferenceManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        synchronized (connectionListeners) {
            if (listener != null && !connectionListeners.contains(listener)) {
                connectionListeners.add(listener);
            }
        }
        if (listener != null && currentUser != null) {
            listener.onConnected();
        }
    }

    private List<EMConnectionListener> connectionListeners() {
        synchronized (connectionListeners) {
            return new ArrayList<>(connectionListeners);
        }
    }
}
