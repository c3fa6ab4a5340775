package com.dranonia.yalla.common;

/**
 * Called by the loading-state view's retry button.
 */
public interface RetryCallback {
    void retry();
}
