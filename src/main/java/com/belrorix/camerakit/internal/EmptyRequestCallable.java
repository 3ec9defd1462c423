/*
 * RequestCallable whose every call returns a fresh EmptyPendingRequest.
 */
package com.belrorix.camerakit.internal;

public final class EmptyRequestCallable implements RequestCallable {

  @Override
  public final PendingRequest call() {
    return new EmptyPendingRequest();
  }
}
