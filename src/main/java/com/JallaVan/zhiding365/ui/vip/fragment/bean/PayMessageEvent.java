/*
 * Immutable event that carries one message string, set once in the constructor.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.bean;

public class PayMessageEvent {
    public final String message;

    public PayMessageEvent(String message) {
        this.message = message;

    }
}
