/*
 * Builder that starts from EventRecord's default instance through the SessionBase2 constructor.
 */
package com.belrorix.camerakit.internal;

public final class EventRecordBuilder extends SessionBase2 {
  public EventRecordBuilder() {
    super(EventRecord.getDefaultInstance());
  }

}
