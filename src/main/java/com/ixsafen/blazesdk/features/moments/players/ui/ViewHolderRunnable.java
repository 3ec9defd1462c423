/*
 * Pairs a one-argument function with a view holder so the call can be deferred wherever a Runnable
 * is accepted; run passes the holder it was built with.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ViewHolderRunnable implements Runnable {

    public final Function1 action;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderRunnable(Function1 action, RecyclerView.ViewHolder holder) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.action.invoke(this.holder);
    }
}
