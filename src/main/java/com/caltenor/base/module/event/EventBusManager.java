/*
 * Holds one app-wide greenrobot EventBus behind an eagerly created singleton and forwards post,
 * register and unregister to it, so every caller shares the same bus.
 */
package com.caltenor.base.module.event;

import de.greenrobot.event.EventBus;

public class EventBusManager {
    private EventBus eventBus;

    private EventBusManager() {
        // The bus is built without no-subscriber logging, so posting an event that nobody listens
        // for stays silent.
        eventBus = EventBus.builder().logNoSubscriberMessages(false).build();
    }

    private static EventBusManager instance = new EventBusManager();

    public static EventBusManager getInstance() {
        return instance;
    }

    public void post(Object event) {
        eventBus.post(event);
    }

    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }
}
