/*
 * Collects InitAction values and runs a controller callback for each one: ordinal 0 calls onResume
 * and ordinal 1 calls onPause.
 */
package com.ixsafen.blazesdk.initialization;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs the controller callback that matches each emitted lifecycle event.
 */
public final class ActionFlowCollector implements FlowCollector {
    public final LifecycleHandlers controller;

    public ActionFlowCollector(LifecycleHandlers controller) {
        this.controller = controller;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The branch depends on the ordinal, so reordering the InitAction constants swaps the
        // callbacks. Any ordinal above 1 throws NoWhenBranchMatchedException, and a value that is
        // not an InitAction fails the cast.
        int ordinal = ((InitAction) value).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            controller.getOnPause().invoke();
        } else {
            controller.getOnResume().invoke();
        }
        return Unit.INSTANCE;
    }
}
