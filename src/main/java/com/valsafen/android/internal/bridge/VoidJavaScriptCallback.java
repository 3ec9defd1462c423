/*
 * Settles a JavaScript call with no result arguments, so the page's handler is called with the
 * callback id alone.
 */
package com.valsafen.android.internal.bridge;

/**
 * Settles a JavaScript call that expects no result.
 */
public class VoidJavaScriptCallback implements JavaScriptCallbackInterface<Void> {

    private final int callbackId;
    private final JavaScriptCallbackHandler callbackHandler;

    public VoidJavaScriptCallback(int callbackId, JavaScriptCallbackHandler callbackHandler) {
        this.callbackId = callbackId;
        this.callbackHandler = callbackHandler;
    }

    /**
     * Lets native code finish without passing null. It runs handle(id) with no results, and the
     * typed override delegates here.
     */
    public void onSucces() {
        callbackHandler.handle(callbackId);
    }

    @Override
    public void onSucces(Void result) {
        onSucces();
    }

    @Override
    public void onError(InternalErrorCode internalErrorCode, String message) {
        callbackHandler.error(callbackId, internalErrorCode, message);
    }
}
