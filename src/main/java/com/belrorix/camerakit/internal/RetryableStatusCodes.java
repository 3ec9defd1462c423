/*
 * Set of gRPC status code numbers, UNAVAILABLE and DEADLINE_EXCEEDED, held as the Integer values
 * from Status.Code.value().
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class RetryableStatusCodes {

  public static final Set RETRYABLE_CODES = SetsKt.setOf(new Integer[]{Status.Code.UNAVAILABLE.value(), Status.Code.DEADLINE_EXCEEDED.value()});

}
