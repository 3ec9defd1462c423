/*
 * Kotlin zero-argument function object that makes one GLES20 call to select the active texture
 * unit and returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.opengl.GLES20;

public final class ActivateTexture extends Lambda implements Function0 {
  public ActivateTexture() {
    super(0);
  }

  @Override
  public final Object invoke() {
    GLES20.glActiveTexture(33984);
    return Unit.INSTANCE;
  }
}
