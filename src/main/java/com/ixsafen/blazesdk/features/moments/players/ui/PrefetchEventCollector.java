/*
 * Wraps every value a flow emits in a one-element list for media prefetching and returns Unit at
 * once, so emit never suspends here.
 */
package com.ixsafen.blazesdk.features.moments.players.ui;

import com.ixsafen.blazesdk.players.models.CacheableMedia;
import com.ixsafen.blazesdk.prefetch.PrefetchCoordinator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each emitted CacheableMedia to the prefetch coordinator.
 */
public final class PrefetchEventCollector implements FlowCollector {

    /**
     * Keeps no state, so one shared instance serves every collection.
     */
    public static final PrefetchEventCollector instance = new PrefetchEventCollector();

    @Override
    public Object emit(Object value, Continuation $completion) {
        // A value that isn't a CacheableMedia fails the cast with ClassCastException, which
        // propagates out of emit.
        PrefetchCoordinator.INSTANCE.prefetchMedia(CollectionsKt.listOf((CacheableMedia) value));
        return Unit.INSTANCE;
    }
}
