/*
 * Passes every string a flow emits, wrapped in a one-element list, to URL prefetching along with
 * the host view's activity, and returns Unit without suspending.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import com.ixsafen.blazesdk.prefetch.PrefetchCoordinator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each emitted string to the prefetch coordinator together with the host's activity.
 */
public final class PrefetchStringCollector implements FlowCollector {

    public final MomentsPlayerView host;

    public PrefetchStringCollector(MomentsPlayerView host) {
        this.host = host;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
        // The activity is read at each emit rather than stored, so each call uses the host's
        // activity at that moment.
        PrefetchCoordinator.INSTANCE.prefetchUrls(CollectionsKt.listOf((String) value), this.host.getActivity());
        return Unit.INSTANCE;
    }
}
