package com.belrorix.camerakit.internal;

import java.util.Set;

public abstract class RetryableStatusCodes {

  /**
   * Contains only the unavailable and deadline exceeded codes.
   */
  public static final Set RETRYABLE_CODES = SetUtils.setOf(new Integer[]{StatusCode.UNAVAILABLE.value(), StatusCode.DEADLINE_EXCEEDED.value()});

}
