package com.example.baselib.event;

/**
 * An EventBus message: its text names what happened ("LOGIN", "LOGOUT", "REFRESH_EVENT", ...);
 * messageType carries a detail (e.g. "orderSn-orderType" for pay results).
 */
public class Message {
    private String message;
    private String messageType;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
