/*
 * Unbounded cached pool built from a caller-supplied factory. The SynchronousQueue hands each task
 * straight to an idle or new thread, and with zero core threads, idle threads exit after 60
 * seconds.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CachedThreadPool {
  public final ThreadPoolExecutor executor;

  public CachedThreadPool(ThreadFactory threadFactory) {
    Intrinsics.checkNotNullParameter(threadFactory, "threadFactory");
    executor = new ThreadPoolExecutor(
      0,
      Integer.MAX_VALUE,
      60L,
      TimeUnit.SECONDS,
      new SynchronousQueue(),
      threadFactory
    );
  }
}
