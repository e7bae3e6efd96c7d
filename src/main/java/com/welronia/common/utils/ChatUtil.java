package com.welronia.common.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMRoomConfig;
import com.hyphenate.chat.EMStreamParam;
import com.hyphenate.exceptions.HyphenateException;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.ConversationExt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Handles chat-account setup and login, and wraps conference calls. Progress goes to CityManager
 * status: 1 while starting, 2 logged in, 3 login failed, 4 registration or binding failed.
 */
public class ChatUtil {
    private static final String TAG = "EMUtil";
    private static String currentUserId;

    public ChatUtil() {
        // Creating an instance resets the shared status to 0.
        CityManager.getInstance().status = 0;
    }

    /**
     * Runs off the main thread because createAccount blocks. Returns 0 on success, otherwise the
     * library's error code.
     */
    private static class CreateAccountTask extends AsyncTask<String, Void, Integer> {

        String chatId;

        public CreateAccountTask(String chatId) {
            this.chatId = chatId;
        }

        @Override
        protected Integer doInBackground(String... strings) {
            try {
                // loginChat and bindChatAccount use the same password literal, so changing one
                // breaks the others.
                EMClient.getInstance().createAccount(strings[0], "CHAT_PASSWORD");//同步方法
                return 0;
            } catch (HyphenateException e) {
                e.printStackTrace();
                return e.getErrorCode();
            }
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            // The id is stored and bound on the server only after registration succeeds, and login
            // follows only a successful bind.
            if (resultCode == 0) {
                //环信账号注册成功  CHATID表示环信id
                GlobalSPUtils.setString("CHATID", chatId);
                ApiClient.getInstance().bindChatAccount("CHAT_PASSWORD", chatId).subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        Logger.logInfo("current thread = " + Thread.currentThread().getName());
                        loginChat(chatId);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        CityManager.getInstance().status = 4;
                    }
                });
            } else {
                Logger.logError("环信注册失败，code：" + resultCode);
                CityManager.getInstance().status = 4;
                //环信注册失败
            }
        }
    }

    static void ensureChatAccount(String account) {
        registerChatAccount(account);
    }

    public static void loginChat(final String account) {
        EMClient.getInstance().login(account, "CHAT_PASSWORD", new EMCallBack() {
            @Override
            public void onSuccess() {
                Logger.logError("doLogin--->成功");
                CityManager.getInstance().status = 2;
                CityManager.getInstance().extraInfo = account;
                // 加载所有群和会话
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int code, String error) {
                Logger.logError("do login失败--->i :" + code + " /// s:" + error);
                // 200 counts as logged in, but extraInfo is not set and groups and conversations
                // are not loaded.
                if (code == 200) {
                    //无需登录----直接走到OK映射
                    CityManager.getInstance().status = 2;
                } else if (code == 203) {
                    // Retries with a new random id: a UUID with the hyphens removed, giving 32
                    // lowercase hex characters.
                    loginChat(UUID.randomUUID().toString().replaceAll("-", "").toLowerCase());
                } else if (code == 204) {
                    // Goes through registration, whose success path binds the account and calls
                    // loginChat again.
                    ensureChatAccount(account);
                } else {
                    CityManager.getInstance().status = 3;
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private static void registerChatAccount(final String chatId) {
        new CreateAccountTask(chatId).execute(chatId);
    }

    /**
     * When a CHATID is stored, registration is skipped and login uses the stored id rather than
     * user. getString must not return null here.
     */
    public static void startChatSession(final String user) {
        CityManager.getInstance().status = 1;
        currentUserId = user;
        if (GlobalSPUtils.getString("CHATID").isEmpty()) {
            //走注册流程
            registerChatAccount(currentUserId);
        } else {
            //直接尝试登录
            loginChat(GlobalSPUtils.getString("CHATID"));
        }
    }

    public static void publishAudioStream() {
        EMStreamParam streamParam = new EMStreamParam();
        streamParam.setStreamType(EMConferenceStream.StreamType.NORMAL);
        streamParam.setVideoOff(true);
        streamParam.setAudioOff(false);
        // Publishes audio only. A failed publish exits the conference.
        EMClient.getInstance().conferenceManager().publish(streamParam, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.logError("-=-,发布流,onSuccess");
            }

            @Override
            public void onError(int code, String error) {
                Logger.logError("-=-,发布流,onError:code:" + code + ",msg:" + error);
                EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        Logger.logError("退出会议成功!");
                    }

                    @Override
                    public void onError(int code, String error) {
                        Logger.logError("退出会议失败!" + code + ",msg:" + error);
                    }
                });
            }
        });
    }

    /**
     * Only records the user and fetches account info. Logging in is left to the callback.
     */
    public static void fetchChatInfo(final String user, final ApiCallback callback) {
        CityManager.getInstance().status = 1;
        currentUserId = user;
        ApiClient.getInstance().getChatAccount().subscribe(callback);
    }

    public static ConversationExt getConversationExt(EMMessage message) {
        // The conversation is keyed by the peer: the recipient for sent messages, the sender for
        // received ones.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.direct() == EMMessage.Direct.SEND ? message.getTo() : message.getFrom());
        String extMessage = conversation != null ? conversation.getExtField() : null;

        // Only received messages can fill in a missing ext, because saveConversationExt rejects
        // sent ones.
        if (TextUtils.isEmpty(extMessage) && (message.direct() == EMMessage.Direct.RECEIVE)) {
            extMessage = saveConversationExt(message);
        }

        ConversationExt ext;
        try {
            ext = CityManager.getInstance().gson.fromJson(extMessage, new TypeToken<ConversationExt>() {
            }.getType());
        } catch (JsonParseException jpe) {
            ext = new ConversationExt();
        }
        // Never returns null. Gson returns null for a null or empty ext, and bad JSON is caught;
        // both cases give an empty ConversationExt.
        return ext != null ? ext : new ConversationExt();
    }

    public static String getMessageType(EMMessage message) {
        // A missing attribute yields "", not null.
        String msgType = message.getStringAttribute("TYPE", "");
        return msgType;
    }

    //获取所有未读消息
    public static int[] getUnreadCounts() {
        // Index 0 sums unread counts of conversations whose last message TYPE is anything but
        // "vr_chat". Index 1 sums those whose TYPE is "vr_chat".
        int[] counts = new int[2];
        int custom_msg = 0;
        int chat_msg = 0;
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        Iterator<Map.Entry<String, EMConversation>> iterator = allConversations.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, EMConversation> entry = iterator.next();

            EMConversation value = entry.getValue();
            EMMessage lastMessage = value.getLastMessage();
            String messageType = getMessageType(lastMessage);

            if (messageType != null && messageType.equals("vr_chat")) {
                custom_msg += value.getUnreadMsgCount();
            } else {
                chat_msg += value.getUnreadMsgCount();
            }
        }

        counts[0] = chat_msg;
        counts[1] = custom_msg;
        return counts;
    }


    public static EMConversation getConversation(EMMessage message) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.direct() == EMMessage.Direct.SEND ? message.getTo() : message.getFrom());
        return conversation != null ? conversation : null;
    }

    public static String saveConversationExt(EMMessage message) {
        // This guard means the lookup below always resolves through getFrom, the sender's
        // conversation.
        if (message.direct() != EMMessage.Direct.RECEIVE) {
            throw new IllegalArgumentException("EMMessage.Direct must be RECEIVE!!");
        }

        // Absent attributes become "" in the stored JSON.
        String nick = message.getStringAttribute("NAME", "");
        String headUrl = message.getStringAttribute("IMG", "");
        String userId = message.getStringAttribute("ID", "");
        String msgType = message.getStringAttribute("TYPE", "");

        ConversationExt ext = new ConversationExt(nick, headUrl, userId, msgType);
        String json = CityManager.getInstance().gson.toJson(ext);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.direct() == EMMessage.Direct.SEND ? message.getTo() : message.getFrom());
        // Overwrites any existing ext field.
        conversation.setExtField(json);

        return json;
    }

    /**
     * 创建并加入音视频会议
     *
     * @param confrTyp       会议类型：小班会议 (SmallCommunication) / 大班会议 (BigCommunication)
     * @param name           会议名称
     * @param emValueCallBack 回调
     */
    public static void createConference(EMConferenceManager.EMConferenceType confrTyp
            , String name, EMValueCallBack<EMConference> emValueCallBack) {
        EMClient.getInstance().conferenceManager().createAndJoinConference(confrTyp
                , name, true, false, false, emValueCallBack);
    }

    //加入音视频会议房间
    public static void joinConferenceRoom(String confrId, String password, EMConferenceManager.EMConferenceRole role, EMValueCallBack<EMConference> emValueCallBack) {
        EMRoomConfig roomConfig = new EMRoomConfig();
        // Caps the room at two talkers and two audience members.
        roomConfig.setMaxAudienceCount(2);
        roomConfig.setMaxTalkerCount(2);
        roomConfig.setConfrTyp(EMConferenceManager.EMConferenceType.SmallCommunication);
        roomConfig.setSupportMiniProgram(true);
        EMClient.getInstance().conferenceManager().joinRoom(confrId, password, role, roomConfig, emValueCallBack);
    }

    //取消订阅音视频流
    public static void unsubscribeStream(EMConferenceStream emConferenceStream) {
        EMClient.getInstance().conferenceManager().unsubscribe(emConferenceStream, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    //退出会议
    public static void exitConference() {
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    //发布音视频流
    public static void publishStream(EMValueCallBack<String> emValueCallBack) {
        // Uses the same audio-only parameters as publishAudioStream, but failures are left to the
        // caller.
        EMStreamParam streamParam = new EMStreamParam();
        streamParam.setStreamType(EMConferenceStream.StreamType.NORMAL);
        streamParam.setVideoOff(true);
        streamParam.setAudioOff(false);
        EMClient.getInstance().conferenceManager().publish(streamParam, emValueCallBack);
    }

    /**
     * Counts only one-to-one Chat conversations; group and other types are skipped.
     */
    public static int getUnreadChatCount() {
        int count = 0;
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        Iterator<Map.Entry<String, EMConversation>> iterator = allConversations.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, EMConversation> entry = iterator.next();
            EMConversation value = entry.getValue();
            if (value.getType() == EMConversation.EMConversationType.Chat) {
                count += value.getUnreadMsgCount();
            }
        }

        return count;
    }


    // 订阅别人的流，成功后切换到扬声器
    public static void subscribeStream(EMConferenceStream emConferenceStream) {
        // Posted to the main handler so the subscribe call starts on the main thread.
        App.getMainHandler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().conferenceManager().subscribe(emConferenceStream, null, new EMValueCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                AudioManager manager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
                                if (manager != null) {
                                    // On success, audio is routed to the speaker in normal mode.
                                    if (!manager.isSpeakerphoneOn()) {
                                        manager.setSpeakerphoneOn(true);
                                    }
                                    manager.setMode(AudioManager.MODE_NORMAL);
                                }
                            }

                            // A failed subscribe exits the whole conference, and the result of the
                            // exit is ignored.
                            @Override
                            public void onError(int code, String error) {
                                //订阅流失败后，退出会议
                                EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack() {
                                    @Override
                                    public void onSuccess(Object o) {

                                    }

                                    @Override
                                    public void onError(int code, String error) {

                                    }
                                });
                            }
                        });
                    }
                });
    }

    public static void subscribeStreamWithCallback(EMConferenceStream emConferenceStream
            , EMValueCallBack<String> emValueCallBack) {
        // Posted the same way as in subscribeStream, but the caller handles success and failure,
        // and audio routing is left unchanged.
        App.getMainHandler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().conferenceManager().subscribe(emConferenceStream, null, emValueCallBack);
                    }
                });
    }

    //销毁会议
    public static void destroyConference() {
        EMClient.getInstance().conferenceManager().destroyConference(new EMValueCallBack() {
            @Override
            public void onSuccess(Object o) {
                Logger.logError("-=-,解散会议,onSuccess:" + o);
            }

            @Override
            public void onError(int code, String error) {
                Logger.logError("-=-,解散会议,onError:" + error);
            }
        });
    }
}
