package com.tormedex.event;

import de.greenrobot.event.EventBus;

public class EventBusUtils {
    private static final EventBusUtils INSTANCE = new EventBusUtils();

    public static EventBusUtils getInstance() {
        return INSTANCE;
    }

    public void init(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void cancelRegistered(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
