/*
 * Zero-argument function that creates a new ScheduledThreadPoolExecutor with one core thread on
 * each invoke, so its tasks run one at a time. Its threads come from a NamedThreadFactory given
 * the name "camerakit-single-cpu" and the value 10.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.support.media.recording.internal.NamedThreadFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SingleCpuExecutorFactory extends Lambda implements Function0 {
   public final SchedulerConfiguration factory;

   public SingleCpuExecutorFactory(SchedulerConfiguration factory) {
      super(0);
      this.factory = factory;
   }

   @Override
   public final Object invoke() {
      NamedThreadFactory threadFactory = new NamedThreadFactory("camerakit-single-cpu", 10);
      return new ScheduledThreadPoolExecutor(1, threadFactory);
   }
}
