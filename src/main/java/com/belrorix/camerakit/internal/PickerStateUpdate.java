/*
 * Runnable that installs a picker on its owner's manager and moves the manager into a new state,
 * but only while that owner is still the manager's active owner.
 */
package com.belrorix.camerakit.internal;

public final class PickerStateUpdate implements Runnable {
    public final ChannelOwner owner;
    public final ConnectivityPicker picker;
    public final mx3 newState;

    public PickerStateUpdate(final ChannelOwner owner, final ConnectivityPicker picker, final mx3 newState) {
        this.owner = owner;
        this.picker = picker;
        this.newState = newState;
    }

    @Override
    public final void run() {
        final ChannelOwner owner = this.owner;
        // A task queued for an owner that has since been replaced does nothing, so a stale update
        // cannot change the active owner's picker.
        if (owner != owner.manager.activeOwner) {
            return;
        }
        owner.manager.pickerHolder.setPicker(this.picker);
        final mx3 state = this.newState;
        // SHUTDOWN still installs the picker above, but it is neither logged nor passed to the
        // processor.
        if (state != mx3.SHUTDOWN) {
            this.owner.manager.logger.log(LogSeverity.INFO, "Entering {0} state with picker: {1}", state, this.picker);
            this.owner.manager.processor.process(this.newState);
        }
    }
}
