/*
 * Carries the arguments for an ApiCall. execute() builds a new ApiCall on each call from the
 * stored sink, path, name, token and clock, and passes it to the TaskExecutor with
 * ExecutionPolicy.DEFAULT. toObservable() hands this request to DisposableHelper2.
 */
package com.belrorix.camerakit.internal;

public final class ApiRequest implements ScreenInfoProvider {
    public final TaskExecutor client;
    public final MetricsEventSink config;
    public final String name;
    /**
     * Despite its name, this holds the Clock given to the constructor.
     */
    public final Clock options;
    public final String path;
    public final String token;

    public ApiRequest(TaskExecutor executor, MetricsEventSink sink, String path, String name, String token, Clock clock) {
        this.client = executor;
        this.config = sink;
        this.path = path;
        this.name = name;
        this.token = token;
        this.options = clock;
    }

    @Override // com.belrorix.camerakit.internal.ScreenInfoProvider
    public final uh4 toObservable() {
        return DisposableHelper2.toObservable(this);
    }

    @Override // com.belrorix.camerakit.internal.ScreenInfoProvider
    public final xd0 execute() {
        return this.client.submit(new ApiCall(config, path, name, token, options), ExecutionPolicy.DEFAULT);
    }
}
