/*
 * Completion action that, when run, removes the captured listener from the owner's listeners
 * collection.
 */
package com.belrorix.camerakit.internal;

public final class ListenerRemover implements CompletionAction {
    public final StateListener listener;
    public final HasLensOperation owner;

    public ListenerRemover(HasLensOperation owner, StateListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.listeners.remove(this.listener);
    }
}
