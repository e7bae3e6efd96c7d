/*
 * Posts system notifications for the app through one shared helper bound to the application
 * context. showNotification asks a NotificationConfig for each part of the notification by a
 * config id and replaces a null string or a -1 number with a default. It then builds the
 * notification with NotificationCompat and posts it under the resolved notify id. The last config
 * passed is kept in a field, and reset cancels only the notification under the default id.
 * APP_NAME is read when the class loads, so App.getInstance() must already return a live instance
 * before the helper is first used.
 */
package app.notify;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.gyf.barlibrary.R;
import com.welronia.zhaofangbao.android.App;

import java.util.HashSet;

/**
 * 通知栏消息频闪
 * 1. 使用案例
 * <pre>
 *  NotificationHelper.getInstance().showNotification(
 *       // add config
 *       new NotificationHelper.NotificationConfig() {
 *          // re-implement
 *          public String getContent(int cfgId);...
 *       },
 *       // config id
 *       1);
 * </pre>
 * 2. 配置(参考 {@link app.notify.NotificationHelper.NotificationConfig}).<br/>
 */
public class NotificationHelper {

  private static final String TAG = "SimpleNotifier";
  /**
   * Fallback notify id when the config returns -1, and the only id that reset cancels.
   */
  protected static int NOTIFICATION_ID = 341;
  protected static int ALT_NOTIFICATION_ID = 365;
  /**
   * Fallback for both the small and the large icon when the config returns -1.
   */
  private static final int ICON_RES_ID = com.welronia.zhaofangbao.android.R.drawable.app_icon;
  private static final String DEFAULT_TICKER = "通知消息";
  /**
   * default app name as title for notifications
   */
  private static final String APP_NAME = App.getInstance().getResources()
      .getString(R.string.app_name);
  private static NotificationHelper instance;
  protected NotificationManager notificationManager = null;
  protected HashSet<String> activeTags = new HashSet<String>();
  protected int activeCount = 0;
  private Context context;
  private String packageName;
  private AudioManager audioManager;
  private Vibrator vibrator;
  private NotificationConfig config;

  private NotificationHelper(Context context) {
    init(context);
  }

  /**
   * Creates the helper on the first call with double-checked locking; it is always built on
   * App.getInstance(), and init can rebind it later.
   */
  public static NotificationHelper getInstance() {
    if (instance == null) {
      synchronized (NotificationHelper.class) {
        if (instance == null) {
          instance = new NotificationHelper(App.getInstance());
        }
      }
    }
    return instance;
  }

  private void cancelNotification() {
    if (notificationManager != null) {
      notificationManager.cancel(NOTIFICATION_ID);
    }
  }

  private void resetState() {
    activeCount = 0;
    activeTags.clear();
  }

  /**
   * Replaces the context and the system services on every call and returns this for chaining.
   */
  public NotificationHelper init(Context context) {

    this.context = context;
    this.notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    this.packageName = context.getApplicationInfo().packageName;
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    return this;
  }

  /**
   * Clears the counters, then cancels the default-id notification; notifications posted under a
   * config's own id stay visible.
   */
  public void reset() {
    resetState();
    cancelNotification();
  }

  /**
   * 通知栏展示
   *
   * @param config 配置
   */
  public void show(NotificationConfig config) {
    // Passes -1 as the config id, so the config methods receive -1 here.
    showNotification(config, -1);
  }

  /**
   * 通知栏展示
   *
   * @param config 配置
   * @param id config id
   */
  public void showNotification(NotificationConfig config, int id) {
    this.config = config;
    if (notificationManager == null) {
      notificationManager = (NotificationManager) context
          .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Content has no fallback: whatever the config returns, null included, goes to setContentText.
    String content = "";
    String title = null;
    String ticker = null;
    int icon = -1;
    int largeIcon = -1;
    PendingIntent pendingIntent = null;
    int notifyId = -1;

    // With a null config every part takes its default and no content intent is set.
    if (null != this.config) {
      title = this.config.getTitle(id);
      content = this.config.getContent(id);
      icon = this.config.getSmallIcon(id);
      largeIcon = this.config.getLargeIcon(id);
      ticker = this.config.getTicker(id);
      notifyId = this.config.getNotifyId(id);
    }

    // create notification
    if (null == title)
      title = APP_NAME;

    if (-1 == icon)
      icon = ICON_RES_ID;

    if (-1 == largeIcon)
      largeIcon = ICON_RES_ID;

    // Only null falls back here, so EmptyNotificationConfig's empty ticker stays empty; that
    // config yields title APP_NAME, both icons ICON_RES_ID, notify id 341 and no intent.
    if (null == ticker)
      ticker = DEFAULT_TICKER;

    if (-1 == notifyId)
      notifyId = NOTIFICATION_ID;

    // Asked for after notifyId is resolved, so the config receives the final id, e.g. 341 when it
    // returned -1.
    if (null != this.config) {
      pendingIntent = this.config.getPendingIntent(id, notifyId);
    }

    // Auto-cancel removes the notification when it is tapped, and only-alert-once keeps a repost
    // under the same id from alerting again. The light blinks on for 1500 ms and off for 1000 ms,
    // and the large icon is decoded from resources on every call.
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context).setLargeIcon(BitmapFactory.decodeResource(
            context.getResources(), largeIcon)).setSmallIcon(icon).setContentTitle(title)
            .setTicker(ticker).setWhen(System.currentTimeMillis()).setContentText(content)
            .setAutoCancel(true).setOnlyAlertOnce(true)
            .setLights(Color.rgb(255, 137, 97), 1500, 1000);

    if (null != pendingIntent)
      builder.setContentIntent(pendingIntent);

    // Posting with an id already shown replaces that notification instead of adding another.
    notificationManager.notify(notifyId, builder.build());
  }

  /**
   * 通知栏配置.<br/>
   */
  public interface NotificationConfig {

    /**
     * Each method gets the config id passed to showNotification; returning null for text or -1 for
     * numbers selects the helper's default, though content has none.
     */
    String getContent(int cfgId);

    String getTitle(int cfgId);

    String getTicker(int cfgId);

    int getSmallIcon(int cfgId);

    int getLargeIcon(int cfgId);

    int getNotifyId(int cfgId);

    PendingIntent getPendingIntent(int cfgId, int notifyId);
  }

  /**
   * Returns the defaults everywhere, except that content and ticker are empty strings rather than
   * null.
   */
  public static class EmptyNotificationConfig implements NotificationConfig {

    @Override
    public String getContent(int cfgId) {
      return "";
    }

    @Override
    public String getTitle(int cfgId) {
      return null;
    }

    @Override
    public String getTicker(int cfgId) {
      return "";
    }

    @Override
    public int getSmallIcon(int cfgId) {
      return -1;
    }

    @Override
    public int getLargeIcon(int cfgId) {
      return -1;
    }

    @Override
    public int getNotifyId(int cfgId) {
      return -1;
    }

    @Override
    public PendingIntent getPendingIntent(int cfgId, int notifyId) {
      return null;
    }
  }
}
