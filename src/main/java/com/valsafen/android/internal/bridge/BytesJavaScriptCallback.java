/*
 * Turns a native byte result into Base64 text and settles the pending JavaScript call through the
 * shared handler. Errors pass through unchanged.
 */
package com.valsafen.android.internal.bridge;

import android.util.Base64;

/**
 * Settles a JavaScript call with bytes, sent as Base64 text; a result type, when given, goes before
 * them.
 */
public class BytesJavaScriptCallback implements JavaScriptCallbackInterface<byte[]> {

    private final int callbackId;
    private final JavaScriptCallbackHandler callbackHandler;
    private final String resultType;

    public BytesJavaScriptCallback(
            int callbackId, JavaScriptCallbackHandler callbackHandler, String resultType) {
        this.callbackId = callbackId;
        this.callbackHandler = callbackHandler;
        this.resultType = resultType;
    }

    @Override
    public void onSucces(byte[] result) {
        // Base64.DEFAULT breaks the text into lines, but the handler quotes every argument, so the
        // line breaks reach the page as escaped characters.
        String encoded = Base64.encodeToString(result, Base64.DEFAULT);
        // Without a result type the page gets handle(id, data). With one, say "x", it gets
        // handle(id, "x", data).
        if (resultType == null) {
            callbackHandler.handle(callbackId, encoded);
        } else {
            callbackHandler.handle(callbackId, resultType, encoded);
        }
    }

    @Override
    public void onError(InternalErrorCode internalErrorCode, String message) {
        callbackHandler.error(callbackId, internalErrorCode, message);
    }
}
