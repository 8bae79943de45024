package com.zenlano.ai.painting.bean;

/**
 * Event posted on the event bus: a key naming what happened and an optional value.
 */
public class EventBusMessageEvent {

    public String mMessage;
    public String mValue;

    /**
     * Both values are stored as given; either may be null.
     */
    public EventBusMessageEvent(String message, String value) {
        this.mMessage = message;
        this.mValue = value;
    }

    public String getmMessage() {
        return mMessage;
    }

    public String getmValue() {
        return mValue;
    }
}
