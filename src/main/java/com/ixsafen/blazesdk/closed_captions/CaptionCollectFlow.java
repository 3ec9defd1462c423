/*
 * Turns a flow of strings into a flow of CaptionCue. Each downstream collector is wrapped in a
 * CaptionTypeMapper, and the upstream is collected into that mapper, which does the conversion.
 */
package com.ixsafen.blazesdk.closed_captions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CaptionCollectFlow implements Flow<CaptionCue> {
    public final Flow<String> upstream;

    public CaptionCollectFlow(Flow<String> upstream) {
        this.upstream = upstream;
    }

    @Nullable
    @Override
    public Object collect(@NonNull FlowCollector<? super CaptionCue> collector,
                          @NonNull Continuation<? super Unit> continuation) {
        // A new mapper is made on each collect call, so separate collections never share one.
        CaptionTypeMapper captionTypeMapper =
                new CaptionTypeMapper(collector);

        Object result = upstream.collect(captionTypeMapper, continuation);
        // When upstream suspends, the COROUTINE_SUSPENDED marker must go back unchanged so the
        // coroutine can resume later; any other result means collection finished and Unit is
        // returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
