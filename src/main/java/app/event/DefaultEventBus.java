package app.event;

public class DefaultEventBus implements AppEventBus {

    public DefaultEventBus() {
    }

    @Override
    public void register(Object object) {
        // Registers only when isRegistered reports false, so registering twice does nothing.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(object)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(object);
        }
    }

    @Override
    public void unregister(Object object) {
        // Unregisters only when isRegistered reports true, so unknown objects are ignored.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(object)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(object);
        }
    }

    @Override
    public void post(AppEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    @Override
    public void postSticky(AppEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event);
    }
}
