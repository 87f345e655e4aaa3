package com.example.baselib.fragmentation;

/**
 * A fragment transaction with extra options, handed out by {@link ISupportActivity#extraTransaction()}.
 * The app sets no extra option on it.
 */
public class ExtraTransaction {
}
