/*
 * Maps a ProcessingStatus to one of three LensesComponent.d.h.b.c values by checking its runtime
 * type.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * {@link Mapper} that resolves a {@link ProcessingStatus} to the corresponding
 * {@link LensesComponent.d.h.b.c} value.
 */
public final class StatusMapper implements Mapper {
    public final StatusTracker statusTracker;

    public StatusMapper(StatusTracker statusTracker) {
        this.statusTracker = statusTracker;
    }

    @Override
    public final Object apply(Object o) {
        ProcessingStatus status = (ProcessingStatus) o;
        NullChecks.checkParameterNotNull(status, "status");
        // Throws NullPointerException here if the mapper was built with a null statusTracker.
        statusTracker.getClass();
        if (status instanceof StartedStatus) {
            return LensesComponent.d.h.b.c.c_2.a;
        } else if (status instanceof StoppedStatus) {
            return LensesComponent.d.h.b.c.a_2.a;
        } else {
            // Any status that is neither StartedStatus nor StoppedStatus maps to b_2.a.
            return LensesComponent.d.h.b.c.b_2.a;
        }
    }
}
