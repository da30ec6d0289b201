/*
 * Registers and unregisters subscribers on the default EventBus. getInstance returns a new wrapper
 * on each call, but all wrappers share that one bus.
 */
package com.tormedex.event;

import de.greenrobot.event.EventBus;

public class EventBusUtils {
    public static EventBusUtils getInstance() {
        return new EventBusUtils();
    }

    public void init(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void cancelRegistered(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
