/*
 * Coroutine exception handler that hands each uncaught throwable to the SDK singleton's catcher.
 * It passes null as the catcher's second argument and never reads the coroutine context.
 */
package com.ixsafen.blazesdk.analytics;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Forwards uncaught coroutine exceptions to the SDK's global throwable catcher.
public final class AnalyticsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AnalyticsExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(throwable, null);
    }
}
