package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Returns a single-thread scheduled executor whose thread is named from this factory's settings;
 * the configuration field is not used.
 */
public final class SingleCpuExecutorFactory extends LambdaBase implements Supplier {
   public final SchedulerConfiguration factory;

   public SingleCpuExecutorFactory(SchedulerConfiguration factory) {
      super(0);
      this.factory = factory;
   }

   @Override
   public final Object get() {
      NamedThreadFactory threadFactory = new NamedThreadFactory("camerakit-single-cpu", 10);
      return new ScheduledThreadPoolExecutor(1, threadFactory);
   }
}
