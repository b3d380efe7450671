package com.caltenor.base.module.event;

import de.greenrobot.event.c;

public class EventBusManager {
    private c eventBus;

    private EventBusManager() {
        eventBus = c.b().a(false).a();
    }

    /**
     * Created once when the class loads, so every caller shares one bus.
     */
    private static EventBusManager instance = new EventBusManager();

    public static EventBusManager getInstance() {
        return instance;
    }

    public void post(Object event) {
        eventBus.c(event);
    }

    public void register(Object subscriber) {
        eventBus.a(subscriber);
    }

    public void unregister(Object subscriber) {
        eventBus.b(subscriber);
    }
}
