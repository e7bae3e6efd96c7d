/*
 * Contract for subscribing objects and for posting events, either normally or as sticky ones.
 */
package app.event;

public interface AppEventBus {

    void register(Object object);

    void unregister(Object object);

    void post(AppEvent event);

    void postSticky(AppEvent event);
}
