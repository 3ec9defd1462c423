/*
 * Wraps an upstream flow so every collection routes its items through a LanguageCaptionCollector
 * holding the downstream collector and the language string; items reach the caller only as that
 * collector forwards them.
 */
package com.ixsafen.blazesdk.closed_captions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CaptionTextFlow<T> implements Flow<T> {
    public final Flow<T> upstream;
    public final String language;

    public CaptionTextFlow(Flow<T> upstream, String language) {
        this.upstream = upstream;
        this.language = language;
    }

    @Nullable
    @Override
    public Object collect(@NonNull FlowCollector<? super T> flowCollector,
                          @NonNull Continuation<? super Unit> continuation) {
        // Built fresh on each collect, so repeated collections of the same flow do not share a
        // collector instance.
        LanguageCaptionCollector<T> languageCaptionCollector =
                new LanguageCaptionCollector<>(flowCollector, language);

        Object result = upstream.collect(languageCaptionCollector, continuation);
        // The suspension marker is returned unchanged so the caller suspends too; a finished
        // upstream yields Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
