package com.ixsafen.blazesdk.initialization;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs the controller callback that matches each emitted lifecycle event.
 */
public final class ActionFlowCollector implements FlowCollector {
    public final LifecycleController controller;

    public ActionFlowCollector(LifecycleController controller) {
        this.controller = controller;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Ordinal 0 runs onStart and ordinal 1 runs onStop; any other ordinal throws.
        int ordinal = ((LifecycleEvent) value).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Stops with an error instead of silently ignoring an event that has no callback.
                throw new NoWhenBranchMatchedException();
            }
            controller.onStop.invoke();
        } else {
            controller.onStart.invoke();
        }
        return Unit.INSTANCE;
    }
}
