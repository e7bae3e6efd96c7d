/*
 * Runs one queue of AppMsg views per Activity, with its timers on the main looper. The head of the
 * queue is the message on screen, and later ones wait behind it. add shows a message only when the
 * queue was empty. displayNext attaches or reveals the view, plays the in-animation and, unless
 * the message is sticky, posts a delayed MESSAGE_REMOVE that carries the message. handleMessage
 * turns that into remove, which hides the view and, if it was the head, shows the next one. clear
 * and both clearAll methods cancel pending removals and hide every queued view.
 */
package app.notice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

/**
 * 每个 Activity 一个消息队列：依次显示 AppMsg，到时长后移除并显示下一条。
 * 时长为 LENGTH_STICKY 的消息不会自动移除，需调用 dismiss。
 */
class AppMsgManager extends Handler {
    private static final int MESSAGE_REMOVE = 1;
    /**
     * Weak keys let an Activity that is no longer referenced drop out with its manager; obtain and
     * clearAll reach the map only under the class lock.
     */
    private static final Map<Activity, AppMsgManager> managers = new WeakHashMap<>();

    /**
     * The head is the message currently shown; the entries behind it wait in arrival order.
     */
    private final Queue<AppMsg> msgQueue = new LinkedList<>();

    private AppMsgManager() {
        super(Looper.getMainLooper());
    }

    static synchronized AppMsgManager obtain(Activity activity) {
        AppMsgManager manager = managers.get(activity);
        if (manager == null) {
            manager = new AppMsgManager();
            managers.put(activity, manager);
        }
        return manager;
    }

    void add(AppMsg msg) {
        msgQueue.add(msg);
        // A size of 1 means the queue was empty, so nothing is showing yet; otherwise the new
        // message waits until the head is removed.
        if (msgQueue.size() == 1) {
            displayNext();
        }
    }

    void remove(AppMsg msg) {
        if (!msgQueue.contains(msg)) return;
        // Taken before the removal, since afterwards the head has changed.
        boolean current = msg == msgQueue.peek();
        // Cancels this message's pending timeout, matched by object identity, so the timer does
        // not fire later for a message that was already dismissed.
        removeMessages(MESSAGE_REMOVE, msg);
        msgQueue.remove(msg);
        hideView(msg);
        if (current) {
            displayNext();
        }
    }

    static synchronized void clearAll() {
        // Clears each manager's queue from a copy of the values, then drops every manager, so
        // later obtain calls build new ones.
        for (AppMsgManager manager : new ArrayList<>(managers.values())) {
            manager.clear();
        }
        managers.clear();
    }

    static synchronized void clearAll(Activity activity) {
        AppMsgManager manager = managers.get(activity);
        if (manager != null) {
            manager.clear();
        }
    }

    private void clear() {
        // With no obj argument, this cancels every pending removal for this manager.
        removeMessages(MESSAGE_REMOVE);
        for (AppMsg msg : msgQueue) {
            hideView(msg);
        }
        msgQueue.clear();
    }

    private void displayNext() {
        AppMsg msg = msgQueue.peek();
        if (msg == null) return;
        View view = msg.getView();
        if (msg.isInParent()) {
            // Skips attaching when the view already has a parent, so it is never added twice.
            if (view.getParent() == null) {
                ViewGroup parent = msg.getParent();
                if (parent == null) {
                    msg.getActivity().addContentView(view, msg.getLayoutParams());
                } else {
                    parent.addView(view, msg.getLayoutParams());
                }
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (msg.inAnimation != null) {
            view.startAnimation(msg.inAnimation);
        }
        // The duration is the delay in milliseconds; for example, 3000 removes the message three
        // seconds after it is displayed.
        if (msg.getDuration() != AppMsg.LENGTH_STICKY) {
            sendMessageDelayed(obtainMessage(MESSAGE_REMOVE, msg), msg.getDuration());
        }
    }

    private void hideView(AppMsg msg) {
        View view = msg.getView();
        if (view == null) return;
        if (msg.outAnimation != null) {
            view.startAnimation(msg.outAnimation);
        }
        if (msg.isInParent()) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MESSAGE_REMOVE) {
            remove((AppMsg) message.obj);
        }
    }
}
