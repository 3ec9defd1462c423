package com.belrorix.camerakit.internal;

public final class ListRemovalTask implements RunnableAction {

    public final ListenerRegistry owner;
    public final Producer disposable;

    public ListRemovalTask(ListenerRegistry owner, Producer disposable) {
        this.owner = owner;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        // Removes the producer from the owner's listener list when run.
        owner.listeners.remove(disposable);
    }
}
