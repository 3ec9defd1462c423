/*
 * Builder that starts from EventPayload's default instance through the SessionBase2 constructor.
 */
package com.belrorix.camerakit.internal;

public final class EventPayloadBuilder extends SessionBase2 {
  public EventPayloadBuilder() {
    super(EventPayload.getDefaultInstance());
  }

}
