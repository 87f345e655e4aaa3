package com.brivarel.router.service;

/**
 * The business an order belongs to when it is paid.
 */
public final class PayBusinessType {

    public enum Type {
    }
}
