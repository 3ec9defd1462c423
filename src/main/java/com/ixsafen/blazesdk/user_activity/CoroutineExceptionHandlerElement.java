/*
 * Coroutine context element that reports uncaught coroutine failures to the SDK-wide throwable
 * catcher held by BlazeSDK.
 */
package com.ixsafen.blazesdk.user_activity;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Callers pass CoroutineExceptionHandler.Key so that coroutines find this element as their
     * exception handler.
     */
    public CoroutineExceptionHandlerElement(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(throwable, null);
    }
}
