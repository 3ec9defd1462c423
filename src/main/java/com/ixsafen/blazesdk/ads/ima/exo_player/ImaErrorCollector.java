/*
 * Collects error messages from a flow. Each message is logged against the given coroutine scope,
 * and then the presenting activity is finished, so any ad error closes that screen.
 */
package com.ixsafen.blazesdk.ads.ima.exo_player;

import com.ixsafen.blazesdk.extentions.ViewExtensionsKt2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

public final class ImaErrorCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final ImaPresenterActivity activity;

    public ImaErrorCollector(CoroutineScope scope, ImaPresenterActivity imaPresenterActivity) {
        this.scope = scope;
        this.activity = imaPresenterActivity;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // The emitted value is cast straight to String, so a flow emitting anything else makes
        // this throw ClassCastException before anything is logged.
        String message = (String) o;
        ViewExtensionsKt2.logError(this.scope, "imaHandler adErrorEvent: message = " + message);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
