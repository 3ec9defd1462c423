package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class TracedCallable implements Callable {

  public final Callable actualCallable;

  public final TraceHolder trace;

  public TracedCallable(Callable actualCallable, TraceHolder trace) {
    Preconditions2.checkNotNull(actualCallable, "actualCallable");
    this.actualCallable = actualCallable;
    this.trace = trace;
  }

  @Override
  public final Object call() throws Exception {
    Tracer tracer;
    Object result;
    try {
      tracer = Tracing.current;
      TraceHolder traceHolder = trace;

      tracer.set(new ActiveTrace(traceHolder));

      result = actualCallable.call();
    } catch (Throwable e) {
      // On failure the trace is cleared before rethrowing, so no trace leaks onto the calling
      // thread.
      Tracing.current.set(NoTrace.INSTANCE);
      throw e;
    }
    tracer.set(NoTrace.INSTANCE);
    return result;
  }

}
