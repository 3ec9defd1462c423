package com.belrorix.camerakit.internal;

/**
 * Creates a pipeline for each asset scheduler it receives, sharing one store and one tracker.
 */
public final class SessionFunction extends LambdaBase implements AssetCallback {
    public final PipelineStore store;
    public final PipelineTracker tracker;

    public SessionFunction(PipelineStore store, PipelineTracker tracker) {
        super(1);
        this.store = store;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        AssetScheduler assetScheduler = (AssetScheduler) obj;
        // A null scheduler fails here, before the pipeline is created.
        Checks.checkNotNullParameter(assetScheduler, "it");
        return new Pipeline(assetScheduler, this.store, this.tracker);
    }
}
