/*
 * Action that removes the stored function from the owner's listeners collection each time it runs,
 * for places that expect an RxJava Action.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.functions.Action;

public final class ListRemovalTask implements Action {

    public final ListenerRegistry owner;
    public final Function0 disposable;

    public ListRemovalTask(ListenerRegistry owner, Function0 disposable) {
        this.owner = owner;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        owner.listeners.remove(disposable);
    }
}
