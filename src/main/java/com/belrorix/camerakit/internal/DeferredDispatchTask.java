/*
 * Runnable that looks up a dispatch target for the coordinator's current state and, if one exists,
 * hands a DispatchTargetTask to the coordinator's executor.
 */
package com.belrorix.camerakit.internal;

public final class DeferredDispatchTask implements Runnable {
    public final DispatchCoordinator owner;
    public final DispatchListener listener;

    public DeferredDispatchTask(DispatchCoordinator owner, DispatchListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        DispatchTarget target;
        DispatchCoordinator coordinator = owner;
        target = coordinator.findTarget(coordinator.state.current, false);
        // When there is no target, nothing is dispatched and the task simply ends.
        if (target == null) {
        } else {
            owner.executor.execute(new DispatchTargetTask(this, target));
        }
    }
}
