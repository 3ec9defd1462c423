/*
 * Runnable that, when run, sets the owning filter applicator's shared state to DISPATCHED.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable implements Runnable {
    public final DefaultFilterApplicator owner;

    public DispatchRunnable(DefaultFilterApplicator defaultFilterApplicator) {
        this.owner = defaultFilterApplicator;
    }

    @Override
    public final void run() {
        this.owner.state.set(FilterState.DISPATCHED);
    }
}
