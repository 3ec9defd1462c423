/*
 * Groups the scheduler, store and tracker into one immutable value; the same store and tracker
 * instances can be handed to several pipelines.
 */
package com.belrorix.camerakit.internal;

/**
 * A lens core's pipeline: the scheduler it runs on, with the store and tracker its pipelines share.
 */
public final class Pipeline {
    public final AssetScheduler scheduler;
    public final PipelineStore store;
    public final PipelineTracker tracker;

    public Pipeline(AssetScheduler scheduler, PipelineStore store, PipelineTracker tracker) {
        this.scheduler = scheduler;
        this.store = store;
        this.tracker = tracker;
    }
}
