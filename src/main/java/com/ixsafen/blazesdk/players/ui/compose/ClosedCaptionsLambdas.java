/*
 * Holds the closed-captions bottom sheet's header, drag handle and close icon bodies as
 * ComposableLambda instances, so every composition reuses the same objects.
 */
package com.ixsafen.blazesdk.players.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared Compose lambdas for ClosedCaptions bottom sheets.
 */
public final class ClosedCaptionsLambdas {
    public static final ClosedCaptionsLambdas INSTANCE = new ClosedCaptionsLambdas();
    /**
     * Each wrapper is created once during class initialization, untracked, with the key its body
     * passes to traceEventStart, for example -1455378570 for the close icon.
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1623822411, false, HeaderLambda.INSTANCE);
    public static final ComposableLambda dragHandleLambda = ComposableLambdaKt.composableLambdaInstance(1197441296, false, DragHandleLambda.INSTANCE);
    public static final ComposableLambda closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-1455378570, false, CloseIconLambda.INSTANCE);

    public ClosedCaptionsLambdas() {
    }
}
