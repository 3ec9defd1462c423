/*
 * A Flow wrapper that defers all work to an upstream flow: each collect call wraps the downstream
 * collector in a PlayerStateFlowCollector built with the stored player type and collects upstream
 * through it.
 */
package com.ixsafen.blazesdk.shared.services;

import com.ixsafen.blazesdk.delegates.models.BlazePlayerType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerFlowCollector implements Flow {
    public final Flow upstream;
    public final BlazePlayerType playerType;

    public PlayerFlowCollector(Flow upstream, BlazePlayerType playerType) {
        this.upstream = upstream;
        this.playerType = playerType;
    }

    // Collects the upstream flow through a collector bound to the player type.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collected = this.upstream.collect(new PlayerStateFlowCollector(collector, this.playerType), continuation);
        // A suspended upstream returns the COROUTINE_SUSPENDED marker, which must be passed back
        // unchanged so the coroutine resumes later; any other result means collection finished and
        // is reported as Unit.
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }
}
