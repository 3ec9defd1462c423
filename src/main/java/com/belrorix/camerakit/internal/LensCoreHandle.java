/*
 * Pairs the core manager wrapper with the thread that created it. The constructor records that
 * thread's id and, when the thread has a Looper, a Handler posting to it; otherwise handler stays
 * null.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreHandle {
  public final Handler handler;
  public final LSCoreManagerWrapper coreManager;
  public final long threadId;

  public LensCoreHandle(LSCoreManagerWrapper coreManagerWrapper) {
    coreManager = coreManagerWrapper;
    Looper looper = Looper.myLooper();
    Handler handler;
    if (looper != null) {
      handler = new Handler(looper);
    } else {
      handler = null;
    }
    this.handler = handler;
    this.threadId = Thread.currentThread().getId();
  }

}
