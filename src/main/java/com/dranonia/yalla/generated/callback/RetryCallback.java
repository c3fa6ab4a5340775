/*
 * Adapts the app's RetryCallback to a shared Listener: retry() passes on the sourceId given at
 * construction, so one listener can tell callers apart.
 */
package com.dranonia.yalla.generated.callback;

public final class RetryCallback implements com.dranonia.yalla.common.RetryCallback {
    final Listener mListener;
    final int mSourceId;

    public RetryCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void retry() {
        mListener._internalCallbackRetry(mSourceId);
    }

    public interface Listener {
        void _internalCallbackRetry(int sourceId);
    }
}
