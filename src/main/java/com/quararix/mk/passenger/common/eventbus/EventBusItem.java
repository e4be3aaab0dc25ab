package com.quararix.mk.passenger.common.eventbus;

/**
 * Message posted on EventBus: a type number that the receivers switch on, and an optional object.
 */
public class EventBusItem<T> {

    private int eventType;
    /**
     * Null when built with the type only; receivers of such types must not read it.
     */
    private T eventObj;

    public EventBusItem(int eventType) {
        this.eventType = eventType;
    }

    public EventBusItem(int eventType, T eventObj) {
        this.eventType = eventType;
        this.eventObj = eventObj;
    }

    public int getEventType() {
        return eventType;
    }

    public T getEventObj() {
        return eventObj;
    }
}
