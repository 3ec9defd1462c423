/*
 * Maps any numeric input to the timer's collected value.
 */
package com.belrorix.camerakit.internal;

public final class SupplierAdapter implements Mapper {
  public final OperationTimer timeSource;

  public SupplierAdapter(OperationTimer timeSource) {
    this.timeSource = timeSource;
  }

  @Override
  public final Object apply(Object obj) {
    ((Number) obj).longValue();
    return timeSource.collect();
  }
}
