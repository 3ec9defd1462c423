/*
 * Runnable holding a ReleaseTarget; the constructor's ms argument is not stored, and run() only
 * calls target.getClass().
 */
package com.belrorix.camerakit.internal;

public final class ReleaseRunnable implements Runnable {

  public final ReleaseTarget target;

  public ReleaseRunnable(ReleaseTarget target, long ms) {
    this.target = target;
  }

  @Override
  public final void run() {
    this.target.getClass();
  }
}
