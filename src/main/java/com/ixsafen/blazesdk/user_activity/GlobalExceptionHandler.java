/*
 * Coroutine exception handler element that behaves exactly like CoroutineExceptionHandlerElement:
 * each uncaught throwable goes to BlazeSDK's global catcher.
 */
package com.ixsafen.blazesdk.user_activity;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public GlobalExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // The coroutine context is not consulted, and null is always passed as the catcher's
        // second argument.
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(throwable, null);
    }
}
