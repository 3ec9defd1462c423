/*
 * Runs a wrapped Callable with the thread-local Tracing.current set to an ActiveTrace for the
 * given path, then resets it.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;

public final class TracedCallable implements Callable {

  public final Callable actualCallable;

  public final DottedPath trace;

  public TracedCallable(Callable actualCallable, DottedPath trace) {
    Intrinsics.checkNotNull(actualCallable, "actualCallable");
    this.actualCallable = actualCallable;
    this.trace = trace;
  }

  @Override
  public final Object call() throws Exception {
    ThreadLocal tracer;
    Object result;
    try {
      tracer = Tracing.current;
      DottedPath traceHolder = trace;

      tracer.set(new ActiveTrace(traceHolder));

      result = actualCallable.call();
    } catch (Throwable e) {
      // Both paths set NoTrace instead of restoring any earlier value, so after a nested traced
      // call returns, the outer call runs with no trace set.
      Tracing.current.set(NoTrace.INSTANCE);
      throw e;
    }
    tracer.set(NoTrace.INSTANCE);
    return result;
  }

}
