/*
 * Adapts an untyped source flow into a flow typed by a preference key. Each collection runs the
 * source through a PreferenceValueCollector built from the downstream collector and that key.
 */
package com.ixsafen.blazesdk.datastore;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedPreferencesFlow<T> implements Flow<T> {
    public final Preferences.Key<T> preferenceKey;

    public final Flow source;

    public KeyedPreferencesFlow(Flow source, Preferences.Key<T> key) {
        this.source = source;
        this.preferenceKey = key;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new PreferenceValueCollector(collector, this.preferenceKey), continuation);
        // Follows the coroutine suspension protocol: the suspension marker is passed up unchanged
        // so the caller suspends, and any other completion result becomes Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
