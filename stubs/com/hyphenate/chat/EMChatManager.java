// Stand-in for the Hyphenate (Easemob) IM SDK: EMChatManager, conversations and messages kept in memory.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * sendMessage 把消息存入其会话 (透传消息不存), 标记为已发送, 回调消息的 EMCallBack, 再以
 * onMessageChanged 通知已注册的监听 (消息状态变动)。没有服务器, 所以不会收到别人的消息, 只收到后台替身经
 * serverMessage 发来的; 收到的消息可用 saveMessage 存入会话。
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    /** 见过的所有消息 (含透传消息), 供 Parcel 按 id 取回 */
    private final Map<String, EMMessage> messagesById = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /**
     * This runs wholly on the caller's thread and returns only after the callback and listeners
     * have run. The SDK instead sends in the background and reports the status later.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (client.getCurrentUser() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
        } else {
            message.setFrom(client.getCurrentUser());
            message.setDirection(EMMessage.Direct.SEND);
            if (message.getBody() instanceof EMFileMessageBody) {
                ((EMFileMessageBody) message.getBody()).store();
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            store(message);
            if (callback != null) callback.onSuccess();
        }
        for (EMMessageListener l : listeners()) {
            l.onMessageChanged(message, null);
        }
    }

    /** 存入会话: 已有同 id 的消息则替换 (透传消息只登记 id) */
    private synchronized void store(EMMessage message) {
        messagesById.put(message.getMsgId(), message);
        if (message.getType() != EMMessage.Type.CMD) {
            conversationOf(message).put(message);
        }
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type;
        switch (message.getChatType()) {
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
        }
        return getConversation(message.conversationId(), type, true);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** 会话都在内存中, 无需从数据库加载 */
    public void loadAllConversations() {
    }

    /**
     * The callback runs at once on the caller's thread here, while the SDK fetches from the server
     * in the background.
     */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        if (client.getCurrentUser() == null) {
            callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
        } else {
            callback.onSuccess(getAllConversations());
        }
    }

    /** 服务器上的历史即内存中的会话: startMsgId 之前 (为空则最新) 的至多 pageSize 条 */
    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type,
                                                          int pageSize, String startMsgId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "User is not logged in");
        }
        EMConversation conversation = getConversation(conversationId);
        List<EMMessage> page = conversation == null ? new ArrayList<EMMessage>()
                : conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        EMCursorResult<EMMessage> result = new EMCursorResult<>();
        result.setData(page);
        result.setCursor(page.isEmpty() ? "" : page.get(0).getMsgId());
        return result;
    }

    /**
     * deleteMessages is ignored in this stub, so the messages always leave the id index along with
     * the conversation. The SDK keeps them in its local store when the flag is false.
     */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation removed = conversations.remove(id);
        if (removed != null) {
            for (EMMessage message : removed.getAllMessages()) {
                messagesById.remove(message.getMsgId());
            }
        }
        return removed != null;
    }

    public synchronized boolean updateMessage(EMMessage message) {
        EMConversation conversation = conversations.get(message.conversationId());
        if (conversation == null || conversation.find(message.getMsgId()) == null) return false;
        store(message);
        return true;
    }

    public void saveMessage(EMMessage message) {
        store(message);
    }

    /** 服务端发来的消息 (环信由 App 的后台发, 这里由后台替身发, 如聊天室通知): 存入会话, 交给已注册监听的 onMessageReceived */
    public void serverMessage(EMMessage message) {
        store(message);
        for (EMMessageListener l : listeners()) l.onMessageReceived(Collections.singletonList(message));
    }

    public synchronized EMMessage getMessage(String msgId) {
        return messagesById.get(msgId);
    }

    /**
     * Only the local copy is removed here. The SDK also asks the server to recall the message from
     * the other side.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "User is not logged in");
        }
        synchronized (this) {
            EMConversation conversation = conversations.get(message.conversationId());
            if (conversation == null || !conversation.remove(message.getMsgId())) {
                throw new HyphenateException(EMClient.GENERAL_ERROR, "message not found");
            }
            messagesById.remove(message.getMsgId());
        }
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** 附件的地址是本地文件 (见 EMFileMessageBody): 复制到消息的本地路径; 其它地址无处可下载 */
    public void downloadAttachment(EMMessage message) {
        // The callback runs before this returns, unlike the SDK's download, which reports on a
        // background thread.
        EMCallBack callback = message.getMessageStatusCallback();
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            if (callback != null) callback.onError(EMClient.GENERAL_ERROR, "message has no attachment");
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        Uri remote = Uri.parse(body.getRemoteUrl());
        String localPath = body.getLocalUrl();
        if (!"file".equals(remote.getScheme()) || remote.getPath() == null || !new File(remote.getPath()).exists()
                || localPath == null || localPath.isEmpty()) {
            if (callback != null) callback.onError(EMClient.GENERAL_ERROR, "attachment not available");
            return;
        }
        try {
            copy(new File(remote.getPath()), new File(localPath));
            if (callback != null) callback.onSuccess();
        } catch (IOException e) {
            if (callback != null) callback.onError(EMClient.GENERAL_ERROR, e.getMessage());
        }
    }

    private static void copy(File from, File to) throws IOException {
        if (from.getCanonicalPath().equals(to.getCanonicalPath())) return;
        if (to.getParentFile() != null) to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private List<EMMessageListener> listeners() {
        synchronized (listeners) {
            return Collections.unmodifiableList(new ArrayList<>(listeners));
        }
    }

    synchronized void clear() {
        conversations.clear();
        messagesById.clear();
    }
}
