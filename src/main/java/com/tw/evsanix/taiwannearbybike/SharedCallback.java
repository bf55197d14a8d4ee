package com.tw.evsanix.taiwannearbybike;

import callbacks.Callbacks;

/**
 * Stateless listener shared through INSTANCE; no members are declared beyond what the interface
 * supplies.
 */
public final class SharedCallback implements Callbacks.CompletionListener {
    public static final SharedCallback INSTANCE = new SharedCallback();
}
