package app.event;

public class DefaultEventBus implements AppEventBus {

    public DefaultEventBus() {
    }

    @Override
    public void register(Object object) {
        // Registers only when b reports false, so registering twice does nothing.
        if (!org.greenrobot.eventbus.c_2.e().b(object)) {
            org.greenrobot.eventbus.c_2.e().e(object);
        }
    }

    @Override
    public void unregister(Object object) {
        // Unregisters only when b reports true, so unknown objects are ignored.
        if (org.greenrobot.eventbus.c_2.e().b(object)) {
            org.greenrobot.eventbus.c_2.e().g(object);
        }
    }

    @Override
    public void post(AppEvent event) {
        org.greenrobot.eventbus.c_2.e().d(event);
    }

    @Override
    public void postSticky(AppEvent event) {
        org.greenrobot.eventbus.c_2.e().c(event);
    }
}
