/*
 * Wraps an upstream flow so that each collection sends its items through a PreferenceStringReader
 * built from the downstream collector and the filter string; that reader decides what passes
 * through.
 */
package com.ixsafen.blazesdk.closed_captions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CaptionFilterFlow<T> implements Flow<T> {
    public final Flow<T> upstream;
    public final String filter;

    public CaptionFilterFlow(Flow<T> upstream, String filter) {
        this.upstream = upstream;
        this.filter = filter;
    }

    @Override
    @Nullable
    public Object collect(@NonNull FlowCollector<? super T> collector, @NonNull Continuation<? super Unit> continuation) {
        PreferenceStringReader preferenceStringReader = new PreferenceStringReader(collector, filter);

        Object result = upstream.collect(preferenceStringReader, continuation);
        // Returning the suspension marker as-is lets the caller suspend along with upstream; any
        // other result means upstream completed, reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
