/*
 * Coroutine exception handler that forwards each uncaught throwable to the SDK-wide catcher held
 * by BlazeSDK, passing null as the second argument.
 */
package com.ixsafen.blazesdk.prefetch;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key given here becomes this element's coroutine context key.
     */
    public GlobalExceptionHandler(CoroutineExceptionHandler.Key bVar) {
        super(bVar);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th2) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th2, null);
    }
}
