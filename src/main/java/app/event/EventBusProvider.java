/*
 * Hands out one shared AppEventBus, a DefaultEventBus created lazily on the first request.
 */
package app.event;

public class EventBusProvider {

    private static AppEventBus instance;

    public static AppEventBus getEventBus() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (EventBusProvider.class) {
                // Checked again under the lock so that two threads which both saw null create only
                // one bus.
                if (instance != null) {
                    return instance;
                } else {
                    return instance = new DefaultEventBus();
                }
            }
        }
    }

}
