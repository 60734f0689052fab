package app.core;

/** The app's event bus: a front for greenrobot's default bus, so both post to the same subscribers. */
public final class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final org.greenrobot.eventbus.EventBus mBus = org.greenrobot.eventbus.EventBus.getDefault();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        mBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        mBus.unregister(subscriber);
    }

    public void post(Object event) {
        mBus.post(event);
    }
}
