package com.belrorix.camerakit.internal;

/**
 * Supplier that builds a pipeline stream from the pipeline's asset source.
 */
public final class PipelineFactory extends LambdaBase implements Supplier {
    public final Pipeline pipeline;

    public PipelineFactory(Pipeline pipeline) {
        super(0);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invoke() {
        AssetSource source = this.pipeline.source;
        // Each source emission switches to a fresh pipeline step, and subscription runs on the
        // default scheduler.
        return new SourceStream(source).switchMap(new PipelineStep(this.pipeline)).subscribeOn(SchedulerHolder.DEFAULT);
    }
}
