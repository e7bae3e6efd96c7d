/*
 * Wraps blocking and callback calls of the Hyphenate chat SDK for group chats in RxJava
 * Observables. Each group action or fetch runs on the io scheduler and reports to a SimpleObserver
 * on the Android main thread. Every wrapper emits one onNext on success or an onError carrying the
 * SDK failure, and none of them calls onComplete. registerGroupChangeListener turns SDK group
 * events into AppEvents, posted on the main thread through the shared event bus. When a user is
 * removed, it also refreshes the joined groups and drops local group conversations that no longer
 * match any of them.
 */
package com.welronia.zhaofangbao.android.utils;

import android.text.TextUtils;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.exceptions.HyphenateException;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImGroupApi {

  /**
   * 从服务器获取会话列表
   */
  public static void fetchConversations(
      SimpleObserver<Map<String, EMConversation>> observer) {
    // The SDK call is already asynchronous, so subscribeOn only moves the start of the request
    // onto io; observeOn then moves the result from whichever thread the callback uses onto the
    // main thread.
    Observable
        .<Map<String, EMConversation>>create(emitter -> EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
          @Override
          public void onSuccess(Map<String, EMConversation> value) {
            emitter.onNext(value);
          }

          @Override
          public void onError(int error, String errorMsg) {

            // The SDK error code and message are wrapped in ImException so the observer receives a
            // Throwable like the other wrappers do.
            emitter.onError(new ImException(error, errorMsg));
          }
        }))
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 获取加入的群组
   */
  public static void fetchJoinedGroups(SimpleObserver<List<EMGroup>> observer) {
    // While CityManager is not initialized the method returns before subscribing, so the observer
    // gets no callback at all, not even onError; isJoinedGroup and the user-removed handler below
    // inherit this.
    if (!CityManager.getInstance().initialized) {
      return;
    }
    Observable.<List<EMGroup>>create(emitter -> {
      try {
        // getJoinedGroupsFromServer blocks, which is why the emitter must run under
        // subscribeOn(Schedulers.io()) rather than on the caller's thread.
        emitter.onNext(EMClient.getInstance().groupManager().getJoinedGroupsFromServer());
      } catch (HyphenateException e) {
        e.printStackTrace();
        emitter.onError(e);
      }
    }).compose(observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    ).subscribe(observer);
  }

  /**
   * 获取群组详细信息
   */
  public static void fetchGroup(String groupId, SimpleObserver<EMGroup> observer) {
    Observable
        .<EMGroup>create(emitter -> {
          try {
            emitter.onNext(EMClient.getInstance().groupManager().getGroupFromServer(groupId));
          } catch (HyphenateException e) {
            e.printStackTrace();
            emitter.onError(e);
          }
        })
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  public static void joinGroup(String groupId, SimpleObserver<String> observer) {
    Observable
        .<String>create(emitter -> {
          try {
            // If joinGroup throws, the success string is never emitted and the HyphenateException
            // goes to onError instead.
            EMClient.getInstance().groupManager().joinGroup(groupId);
            emitter.onNext("加入成功");
          } catch (HyphenateException e) {
            e.printStackTrace();
            emitter.onError(e);
          }
        })
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  public static void leaveGroup(String groupId, SimpleObserver<String> observer) {
    Observable
        .<String>create(emitter -> {
          try {
            EMClient.getInstance().groupManager().leaveGroup(groupId);
            emitter.onNext("退出成功");
          } catch (HyphenateException e) {
            e.printStackTrace();
            emitter.onError(e);
          }
        })
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 获取群成员
   */
  public static void fetchGroupMembers(String groupId, SimpleObserver<List<String>> observer) {
    Observable.<List<String>>create(emitter -> {
      // Pages accumulate here across iterations and are emitted once, as one list, after the last
      // page; a failure on any page discards the pages already read.
      List<String> members = new ArrayList<>();
      EMCursorResult<String> result;
      // result starts null so the first request passes an empty cursor, which asks for the first
      // page.
      result = null;
      try{
        // Looping stops when the cursor comes back empty or a page holds fewer than 20 ids.
        // Example: 45 members give pages of 20, 20 and 5, and the short third page ends the loop
        // with 45 ids; with exactly 40, a third request is still made unless the second page
        // already returned an empty cursor.
        do {
          // Page size is fixed at 20, and the loop condition relies on the same 20.
          result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId,
              ((result != null) ? result.getCursor() : ""), 20);
          members.addAll(result.getData());
        } while (!TextUtils.isEmpty(result.getCursor()) && result.getData().size() == 20);
        emitter.onNext(members);
      } catch (HyphenateException e) {
        e.printStackTrace();
        emitter.onError(e);
      }
    }).compose(observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 解散群
   */
  public static void destroyGroup(String groupId, SimpleObserver<String> observer) {
    Observable
        .<String>create(emitter -> {
          try {
            EMClient.getInstance().groupManager().destroyGroup(groupId);
            emitter.onNext("解散群成功");
          } catch (HyphenateException e) {
            e.printStackTrace();
            emitter.onError(e);
          }
        })
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 是否已经加入该群
   */
  public static void isJoinedGroup(String groupId, SimpleObserver<Boolean> observer) {
    // Membership is checked against a fresh server list on every call, matching the group id by
    // exact string equality.
    fetchJoinedGroups(new SimpleObserver<List<EMGroup>>() {
      @Override
      public void onNext(List<EMGroup> emGroups) {
        // Emits true when a match is found and false otherwise. A failed fetch is passed to the
        // observer's onError.
        for (EMGroup emGroup : emGroups) {
          if (emGroup.getGroupId().equals(groupId)) {
            // return stops the scan at the first match, so exactly one value reaches the observer.
            observer.onNext(true);
            return;
          }
        }
        observer.onNext(false);
      }

      @Override
      public void onError(Throwable e) {
        observer.onError(e);
      }
    });
  }

  public static void removeMember(String groupId, String chatId, SimpleObserver<String> observer) {
    Observable
        .<String>create(emitter -> {
          try {
            EMClient.getInstance().groupManager().removeUserFromGroup(groupId, chatId);
            emitter.onNext("移除成功");
          } catch (HyphenateException e) {
            e.printStackTrace();
            emitter.onError(e);
          }
        })
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 更改群名称
   */
  public static void changeGroupName(String groupID, String groupName,
      SimpleObserver<String> observer) {
    Observable
        .<String>create(emitter -> {
          try {
            EMClient.getInstance().groupManager().changeGroupName(groupID, groupName);
            emitter.onNext("更改群成功");
          } catch (HyphenateException e) {
            e.printStackTrace();
            emitter.onError(e);
          }
        })
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 获取群公告
   */
  public static void fetchAnnouncement(String groupId, SimpleObserver<String> observer) {
    Observable
        .<String>create(emitter -> {
          try {
            emitter.onNext(EMClient.getInstance().groupManager().fetchGroupAnnouncement(groupId));
          } catch (HyphenateException e) {
            // Unlike the other wrappers, this one forwards the failure without printing the stack
            // trace.
            emitter.onError(e);
          }
        })
        .compose(observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 获取群最近n条信息
   */

  public static void fetchRecentMessages(String groupId, String startMsgId,
      SimpleObserver<List<EMMessage>> observer) {
    // Uses a fixed limit of 10 messages and delegates to fetchHistoryMessages, starting from
    // startMsgId.
    fetchHistoryMessages(groupId, startMsgId, 10, observer);
  }

  /**
   * 撤回信息
   */
  public static void recallMessage(EMMessage message, SimpleObserver<String> observer) {
    Observable.<String>create(emitter -> {
      try {
        EMClient.getInstance().chatManager().recallMessage(message);
        emitter.onNext("撤回成功");
      } catch (HyphenateException e) {
        e.printStackTrace();
        emitter.onError(e);
      }
    }).compose(observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * 拉取服务器上的历史消息
   *******************/
  public static void fetchHistoryMessages(String groupId, String startMessageId, int limit,
      SimpleObserver<List<EMMessage>> observer) {
    Observable.<List<EMMessage>>create(emitter -> {
      try {
        // Only group-chat history is requested, and only the message list is emitted while the
        // result's cursor is dropped, so callers page by passing a message id as startMessageId.
        EMCursorResult<EMMessage> cursorResult = EMClient.getInstance().chatManager()
            .fetchHistoryMessages(groupId, EMConversation.EMConversationType.GroupChat, limit,
                startMessageId);
        emitter.onNext(cursorResult.getData());
      } catch (HyphenateException e) {
        e.printStackTrace();
        emitter.onError(e);
      }
    }).compose(observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
        .subscribe(observer);
  }

  /**
   * A no-op Observer that lets callers override only the callbacks they use. A subscriber that
   * keeps the empty onError silently drops failures. onSubscribe ignores the Disposable, so the
   * subscription cannot be cancelled through it. onComplete is never reached by the wrappers
   * above.
   */
  public static class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(T t) { }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }
  }

  public static void registerGroupChangeListener() {
    // Each call registers another anonymous listener instance with the group manager; only the
    // handlers with a body below react, and the rest ignore their events.
    EMClient.getInstance().groupManager().addGroupChangeListener(new EMGroupChangeListener() {
      @Override
      // 收到群邀请
      public void onInvitationReceived(String groupId, String groupName, String inviter,
          String reason) {
      }

      @Override
      public void  onRequestToJoinAccepted(String groupId, String groupName, String accepter) {

      }

      // 已接受群邀请
      @Override
      public void onInvitationAccepted(String groupId, String invitee, String reason) {

      }

      // 群邀请被拒绝
      @Override
      public void onInvitationDeclined(String groupId, String invitee, String reason) {

      }

      @Override
      public void onUserRemoved(String s, String s1) {
        // The refresh runs asynchronously and the MEMBER_CHANGE post below does not wait for it,
        // so event receivers may run before stale conversations are deleted.
        fetchJoinedGroups(new SimpleObserver<List<EMGroup>>() {

          @Override
          public void onNext(List<EMGroup> emGroups) {
            Map<String, EMConversation> conversations = null;
            // Nothing is deleted when the list is null.
            if (emGroups != null) {
              // Any local group-chat conversation whose id matches no group in the fresh list is
              // deleted, and single chats are left alone. Example: joined groups A and B, with
              // local group conversations A, B and C, delete only C.
              conversations = EMClient.getInstance().chatManager().getAllConversations();
              for (String next : conversations.keySet()) {
                if (conversations.get(next).getType() ==
                    EMConversation.EMConversationType.GroupChat) {
                  // Stays true unless some joined group has the same id as this conversation.
                  boolean deleteFlag = true;
                  for (EMGroup emGroup : emGroups) {
                    if (emGroup.getGroupId().equals(conversations.get(next).conversationId())) {
                      deleteFlag = false;
                    }
                  }
                  if (deleteFlag) {
                    EMConversation conversation = conversations.get(next);
                    EMClient.getInstance().chatManager()
                        .deleteConversation(conversation.conversationId(), false);
                  }
                }
              }
            }
          }
        });
        // Posted through the main handler so event-bus subscribers run on the main thread; the
        // first callback argument is the event payload.
        App.getMainHandler().post(() -> EventBusProvider.getEventBus()
            .post(new AppEvent(AppEvent.EventType.MEMBER_CHANGE, s)));
        Logger.logError("--------------------------------------------------群成员被移出群");
      }

      @Override
      public void onRequestToJoinReceived(String groupId, String groupName, String applyer,
          String reason) {

      }

      @Override
      public void onRequestToJoinDeclined(String groupId, String groupName, String accepter,
          String reason) {

      }

      // 加入禁言列表
      @Override
      public void onMuteListAdded(String groupId, List<String> muteMembers, long muteExpire) {

      }

      // 移除禁言
      @Override
      public void onMuteListRemoved(String groupId, List<String> muteMembers) {

      }

      // 群员主动退出群
      @Override
      public void onMemberExited(String groupId, String memberName) {
        // The whole check runs on the main thread. If the exiting member equals the id stored
        // under the CHATID preference, EXIT_GROUP is posted; for any other member, MEMBER_CHANGE
        // is posted, both carrying the group id.
        App.getMainHandler().post(() -> {
          if (memberName.equals(GlobalSPUtils.getString("CHATID"))) {
            EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.EXIT_GROUP, groupId));
          } else {
            EventBusProvider.getEventBus()
                .post(new AppEvent(AppEvent.EventType.MEMBER_CHANGE, groupId));
          }
        });
        Logger.logError("--------------------------------------------------群成员主动退出群");
      }

      @Override
      public void onMemberJoined(String groupId, String member) {
        App.getMainHandler().post(() -> EventBusProvider.getEventBus()
            .post(new AppEvent(AppEvent.EventType.MEMBER_CHANGE, groupId)));
      }

      @Override
      public void onGroupDestroyed(String s, String s1) {
        // Only logged; no event is posted and no local conversation is touched here.
        Logger.logError("--------------------------------------------------群解散通知");
      }

      @Override
      public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {

      }
      // 群成员新权限监听
      @Override
      public void onAdminAdded(String s, String s1) {

      }

      @Override
      public void onAdminRemoved(String s, String s1) {

      }
      @Override
      public void onOwnerChanged(String s, String s1, String s2) {
        // The three callback arguments are packed in the order received, so OWNER_CHANGED
        // receivers read them at indexes 0, 1 and 2.
        ArrayList<String> list = new ArrayList<>();
        list.add(s); list.add(s1); list.add(s2);
        App.getMainHandler().post(() -> EventBusProvider.getEventBus()
            .post(new AppEvent(AppEvent.EventType.OWNER_CHANGED, list)));
        Logger.logError("--------------------------------------------------群管理变更");
      }
      // 群成员全禁言
      @Override
      public void onAllMemberMuteStateChanged(String s, boolean b) {

      }
      // 群成员加入群白名单
      @Override
      public void onWhiteListAdded(String s, List<String> list) {

      }
      // 群成员移出群白名单
      @Override
      public void onWhiteListRemoved(String s, List<String> list) {

      }
      // 群共享文件新增
      @Override
      public void onSharedFileAdded(String s, EMMucSharedFile emMucSharedFile) {

      }
      // 群共享文件删除
      @Override
      public void onSharedFileDeleted(String s, String s1) {

      }

      // 群公告变更
      @Override
      public void onAnnouncementChanged(String s, String s1) {

      }
    });
  }
}
