// Stand-in for the Hyphenate (Easemob) IM SDK: EMMessage (kept in memory; parcels by its id).
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage implements Parcelable {
    /** 属性不存在或类型不符 (EMError.MESSAGE_INVALID_ATTRIBUTE) */
    private static final int ATTRIBUTE_NOT_FOUND = 500;
    private static final AtomicLong lastId = new AtomicLong();

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final Type type;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String msgId;
    private long msgTime;
    private String from;
    private String to;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private EMCallBack messageStatusCallback;
    private boolean listened;
    private boolean unread;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgId = nextId();
        this.msgTime = System.currentTimeMillis();
        if (direct == Direct.SEND) {
            from = EMClient.getInstance().getCurrentUser();
        } else {
            unread = true;
        }
    }

    /** 数字形式的消息 id (与环信一致), 递增且唯一 */
    private static String nextId() {
        long now = System.currentTimeMillis() * 1000;
        long id = lastId.updateAndGet(prev -> Math.max(prev + 1, now));
        return String.valueOf(id);
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    /** 收到的消息 (测试可用它造一条收到的消息, 再 saveMessage 存入会话) */
    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    private static EMMessage createSend(Type type, EMMessageBody body, String to) {
        EMMessage message = createSendMessage(type);
        message.addBody(body);
        message.setTo(to);
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSend(Type.TXT, new EMTextMessageBody(content), username);
    }

    /**
     * Here sendOriginalImage is ignored and a missing file is not checked; Hyphenate records the
     * flag on the image body and returns null when the file does not exist.
     */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        return createSend(Type.IMAGE, new EMImageMessageBody(new File(imagePath)), username);
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        return createSend(Type.IMAGE, new EMImageMessageBody(imageUri), username);
    }

    /**
     * Here a missing voice file still yields a message, while Hyphenate logs an error and returns
     * null.
     */
    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return createSend(Type.VOICE, new EMVoiceMessageBody(new File(filePath), timeLength), username);
    }

    public static EMMessage createVoiceSendMessage(Uri fileUri, int timeLength, String username) {
        return createSend(Type.VOICE, new EMVoiceMessageBody(fileUri, timeLength), username);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String username) {
        return createSend(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude), username);
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** 会话 id: 单聊为对方, 群聊/聊天室为群 id */
    public String conversationId() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, JSONObject value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, JSONArray value) {
        attributes.put(attribute, value);
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    private <T> T attribute(String attribute, Class<T> type) throws HyphenateException {
        Object value = attributes.get(attribute);
        if (!type.isInstance(value)) {
            throw new HyphenateException(ATTRIBUTE_NOT_FOUND, "attribute " + attribute + " not found");
        }
        return type.cast(value);
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        return attribute(attribute, String.class);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String attribute) throws HyphenateException {
        return attribute(attribute, Number.class).intValue();
    }

    public JSONArray getJSONArrayAttribute(String attribute) throws HyphenateException {
        return attribute(attribute, JSONArray.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
    }

    /** 只传消息 id, 读回时取内存中的同一条消息 */
    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            return EMClient.getInstance().chatManager().getMessage(source.readString());
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
