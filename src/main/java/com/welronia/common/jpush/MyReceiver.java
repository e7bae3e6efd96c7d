/*
 * Handles JPush broadcasts when the user opens a notification. It parses the JSON extras into
 * JPushNotificationExtras and routes by their type to a live room, a web page, the morning post,
 * the system message list or the main screen at position 4. onReceive stores its context in a
 * field that openLiveRoom and the asynchronous password callbacks read later, so onReceive must
 * run before them. Exceptions thrown inside onReceive are caught and printed, not rethrown.
 * dumpExtras turns a bundle into readable key/value lines.
 */
package com.welronia.common.jpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.MorningPostActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.message.HouseOrSystemMsgActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.JsonUtils;
import com.welronia.zhaofangbao.android.widget.PasswordDialog;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
  private static final String TAG = "JPush";

  /**
   * Overwritten on every onReceive call, so the password callbacks see the context of the most
   * recent broadcast, not necessarily the one that opened the dialog.
   */
  private Context context;

  @Override public void onReceive(Context context, Intent intent) {
    try {
      this.context = context;

      Bundle bundle = intent.getExtras();

      // A broadcast without extras makes getExtras return null, and the following getString call
      // then throws; the catch below absorbs that.
      JPushNotificationExtras notificationExtras =
          JsonUtils.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), JPushNotificationExtras.class);

      // When parsing yields no object, the broadcast is ignored.
      if (notificationExtras == null) return;

      String type = notificationExtras.getType();

      int orderType = notificationExtras.getOrderType();

      // Only the notification-opened action leads anywhere; other actions parse the extras and
      // then do nothing.
      if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
        // A null type makes the string switch throw NullPointerException, which the outer catch
        // prints. Types that match no case do nothing.
        switch (type) {

          case "NOTICEBAR_LIVEREMIND":  //直播提醒
            openLiveRoom(notificationExtras.getId(), notificationExtras.getChatRoomId(), notificationExtras.getPassword(),
                notificationExtras.getLiveTitle());
            break;
          case "NOTICEBAR_ZFBNEWS":  //地产资讯新闻消息通知
            // The path is built from the id, e.g. id 42 gives "/news/detail/42".
            CommonWebViewActivity.startWebView(context, "/news/detail/" + notificationExtras.getId());
            break;
          case "NOTICEBAR_MORNINGNEWS":

            MorningPostActivity.launch(context, notificationExtras.getId()); // 晨报详情

            break;
          case "HOUSEKEEPER_NO_PASS":
          case "HOUSEKEEPER_PASS":
          case "SECOND_HOUSE_REFUND_PASS":
          case "SECOND_HOUSE_REFUND_NO_PASS":

            // Housekeeper review and refund results all open the system message list.
            HouseOrSystemMsgActivity.start(context, HouseOrSystemMsgActivity.MSG_TYPE_SYSTEM);

            break;
          case "FINAL_PROGRESS":
          case "packer_get_order":
          case "WAIT_PAY":
          case "house_manager_get_order":
          case "SECOND_COMPLETE":
          case "manager_get_order_customer":

            // 二手房订单详情,orderType 小于 11 走旧版页面
            if (orderType < 11)
              CommonWebViewActivity.startWebView(context,
                  "/secondHandHouse/orderDetail?orderId=" + notificationExtras.getRelatId());
            else
              CommonWebViewActivity.startWebView(context,
                  "/secondHandHouse/newOrderDetail?orderId=" + notificationExtras.getRelatId());
            break;
          case "packer_get_order_customer":
          case "trader_get_order_customer":
          case "financial_servicer_get_order_c":
            // Same threshold as above, keyed by relatId rather than id: orderType 10 opens
            // orderDetail, and orderType 11 opens newOrderDetail.
            if (orderType < 11)
              CommonWebViewActivity.startWebView(context,
                  "/secondHandHouse/orderDetail?orderId=" + notificationExtras.getRelatId());
            else
              CommonWebViewActivity.startWebView(context,
                  "/secondHandHouse/newOrderDetail?orderId=" + notificationExtras.getRelatId());
            break;
          case "COMPLETE_ORDER": // 服务单
          case "financial_servicer_get_order":
          case "HOUSEMANAGER_ORDER_PAY_COMPLETE":

            // Service orders use the same rule. For example, orderType 5 opens
            // /my/serviceOrderDetail?orderId=<relatId>, and orderType 12 opens
            // /my/serviceNewOrderDetail.
            if (orderType < 11)
              CommonWebViewActivity.startWebView(context,
                  "/my/serviceOrderDetail?orderId=" + notificationExtras.getRelatId());
            else
              CommonWebViewActivity.startWebView(context,
                  "/my/serviceNewOrderDetail?orderId=" + notificationExtras.getRelatId());

            break;

          case "manager_get_order":
          case "trader_get_order":

            if (orderType < 11)
              CommonWebViewActivity.startWebView(context,
                  "/my/serviceOrderDetail?orderId=" + notificationExtras.getRelatId());
            else
              CommonWebViewActivity.startWebView(context,
                  "/my/serviceNewOrderDetail?orderId=" + notificationExtras.getRelatId());

            break;
          // These types are matched here, but opening them does nothing.
          case "ANTECEDENT":

            break;
          case "UN_LOANABLE":
            break;
          case "FUND":

            break;

          case "USER_AUTO_COMPLETE":

            break;
          case "COMPLAINT_RESOLUTION":
            break;
          case "CUTCURRENCY":

            // JUMP_TO_MY is posted with no payload before the other pages are closed.
            EventBusProvider.getEventBus()
                .post(new AppEvent(AppEvent.EventType.JUMP_TO_MY, null));

            // 关闭除主界面外的所有页面
            for (Activity act : App.getActivityStack()) {
              // MainActivity instances are kept. Null entries and pages that are already finishing
              // are skipped.
              if (act instanceof MainActivity) continue;
              if (act != null && !act.isFinishing()) {
                act.finish();
              }
            }
            MainActivity.startWithPosition(context, 4);

            break;
        }
      }
    } catch (Exception e) {
      // A parse failure, a navigation error or a null type all end here. The broadcast is then
      // dropped with only a stack trace.
      e.printStackTrace();
    }
  }

  // 把所有的 intent extra 数据拼成字符串
  private static String dumpExtras(Bundle bundle) {
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      // Each known key is read with its own type: the notification id as an int, the connection
      // change as a boolean, and any other key as a string.
      if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
      } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
      } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
        // An empty extras string is skipped rather than parsed.
        if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
          continue;
        }
        // Malformed JSON is swallowed, so the lines already appended are kept.
        try {
          JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
          Iterator<String> it = json.keys();

          // Each JSON field becomes its own line. For example, {"type":"X"} adds "value: [type -
          // X]" under the extras key.
          while (it.hasNext()) {
            String myKey = it.next().toString();
            sb.append("\nkey:"
                + key
                + ", value: ["
                + myKey
                + " - "
                + json.optString(myKey)
                + "]");
          }
        } catch (JSONException e) {
        }
      } else {
        sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
      }
    }
    return sb.toString();
  }

  /**
   * Opens a live room. If CityManager is not initialized, it sends the user to login instead. When
   * password is "1", it asks for a password, unless this same live is already playing.
   */
  private void openLiveRoom(String id, final String chatRoomId, String password,
      final String liveTitle) {
    CityManager mCityManager = CityManager.getInstance();
    if (!mCityManager.initialized) {
      // The login screen replaces the room, and nothing here reopens the room after login.
      Intent loginIntent = new Intent(context, UserLoginActivity.class);
      // 从广播接收器启动 Activity 需要新的任务栈
      loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(loginIntent);
      return;
    }

    // The password field acts as a flag. "1" means the room is protected, while any other value,
    // or null, opens the room directly.
    if ("1".equals(password)) {
      // The dialog is skipped when LiveDetailActivity exists, its player mode is 3 and it is
      // showing this live id.
      if (App.liveDetailActivity != null
          && App.liveDetailActivity.playerView.getPlayMode() == 3
          && App.liveDetailActivity.liveId.equals(id)) {
        // 同一场直播正在播放,直接进入
        LiveDetailActivity.start(context, chatRoomId, id, liveTitle, null);
      } else {
        // 密码框要开在页面上：用主界面，并把它带到前台
        final Activity activity = App.mainActivity;
        MainActivity.bringToFront(activity);
        // A dialog needs an Activity, so it is attached to App.mainActivity, which was brought
        // forward just before.
        final PasswordDialog passwordDialog = new PasswordDialog(activity);
        passwordDialog.setOnPasswordListener(new PasswordDialog.PasswordListener() {
          @Override public void onPasswordEntered(String enteredPassword) {
            // An empty entry sends no request and shows no message.
            if (!enteredPassword.isEmpty()) {
              // The check is asynchronous, so onSuccess or onError runs after onReceive has
              // already returned.
              ApiClient.getInstance().checkLivePassword(id, enteredPassword).subscribe(new ApiCallback<Object>() {
                @Override public void onSuccess(Object o) {
                  try {
                    // Only the exact string "true" opens the room. "false", or a missing field
                    // that optString turns into "", shows the wrong-password alert.
                    final JSONObject json = new JSONObject(o.toString());
                    String vs = json.optString("verificationStatus");
                    if (vs.equals("true")) {
                      LiveDetailActivity.start(MyReceiver.this.context, chatRoomId, id, liveTitle, null);
                    } else {
                      AppMsgUtils.showAlert(activity, "密码错误");
                    }
                  } catch (JSONException e) {
                    // An unparsable response is only printed, and the user sees no alert.
                    e.printStackTrace();
                  }
                }

                @Override public void onError(ErrorHandler.ApiException e) {
                  e.printStackTrace();
                  // A request failure shows a retry message and leaves the room closed.
                  AppMsgUtils.showAlert(activity, "密码验证失败，请重试");
                }
              });
            }
          }
        });
        passwordDialog.show();
      }
    } else {
      // An unprotected room opens straight away, without the same-live check.
      LiveDetailActivity.start(context, chatRoomId, id, liveTitle, null);
    }
  }
}
