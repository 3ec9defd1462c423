/*
 * One-argument function that builds a new Pipeline for each AssetScheduler it receives, reusing
 * the same store and tracker, captured at construction, for every pipeline.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionFunction extends Lambda implements Function1 {
    public final PipelineStore store;
    public final PipelineTracker tracker;

    public SessionFunction(PipelineStore store, PipelineTracker tracker) {
        // super(1) gives the Kotlin Lambda an arity of one.
        super(1);
        this.store = store;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        AssetScheduler assetScheduler = (AssetScheduler) obj;
        Intrinsics.checkNotNullParameter(assetScheduler, "it");
        return new Pipeline(assetScheduler, this.store, this.tracker);
    }
}
