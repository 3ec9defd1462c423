/*
 * Builds a diagnostics task from its five constructor dependencies and hands it to the
 * ServiceProvider for scheduling. observe wraps the reporter itself as an Observable through
 * DisposableHelper2. report creates a new DiagnosticsTask on every call, each with the same clock,
 * transformer, logger and config, and returns the scheduling handle.
 */
package com.belrorix.camerakit.internal;

// 报告诊断信息的类，实现ScreenInfoProvider接口。
public final class DiagnosticsReporter implements ScreenInfoProvider {
    // 定义了执行器、时钟、样式转换器、日志记录器和配置。
    public final ServiceProvider executor;
    public final Supplier clock;
    public final AssetCallback transformer;
    public final MetricsEventSink logger;
    public final Clock config;
    // 构造函数
    public DiagnosticsReporter(ServiceProvider executorService, Supplier supplier, AssetCallback lensesComponentTransformer, MetricsEventSink logSink, Clock config) {
        this.executor = executorService;
        this.clock = supplier;
        this.transformer = lensesComponentTransformer;
        this.logger = logSink;
        this.config = config;
    }

    // observe方法：返回一个可观察对象。
    @Override
    public final Observable observe() {
        return DisposableHelper2.toObservable(this);
    }

    // report方法：利用执行器调度诊断任务，并返回可处置对象。
    @Override
    public final Disposable report() {
        // A fresh task per call means that repeated reports schedule independent work items. The
        // returned Disposable is the executor's handle, and the caller owns it.
        Disposable schedule = this.executor.schedule(new DiagnosticsTask(this.clock, this.transformer, this.logger, this.config));
        Preconditions2.checkNotNullExpressionValue(schedule, "diagnosticsEventReporter\u2026        }\n        }\n    }");
        return schedule;
    }
}
