/*
 * Each invoke builds a new stream from the pipeline's source and uses switchMap to map each source
 * emission through a PipelineStep for the same pipeline. The upstream is subscribed on the default
 * scheduler.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that builds a pipeline stream from the pipeline's asset source.
 */
public final class PipelineFactory extends Lambda implements Function0 {
    public final Pipeline pipeline;

    public PipelineFactory(Pipeline pipeline) {
        super(0);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invoke() {
        AssetSource source = this.pipeline.source;
        return new SourceStream(source).switchMap(new PipelineStep(this.pipeline)).subscribeOn(SchedulerHolder.DEFAULT);
    }
}
