/*
 * Hands each uncaught coroutine exception to the SDK's global throwable catcher with a null second
 * argument. The context passed in is ignored.
 */
package com.ixsafen.blazesdk.initialization;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A CoroutineExceptionHandler that forwards exceptions in coroutines to the SDK's global throwable catcher.
 */
public final class ThrowableCatcherHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The element is stored under the given key, and coroutines find their exception handler
     * through CoroutineExceptionHandler.Key.
     */
    public ThrowableCatcherHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
    }
}
