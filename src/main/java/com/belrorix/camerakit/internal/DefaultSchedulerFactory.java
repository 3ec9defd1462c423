/*
 * SessionBase2 subclass whose constructor supplies a newly created scheduler from
 * SchedulerSupport.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulerFactory extends SessionBase2 {
   public DefaultSchedulerFactory() {
      super(SchedulerSupport.newScheduler());
   }
}
