package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

public final class ActivateTexture extends LambdaBase implements ValueSupplier {
  public ActivateTexture() {
    super(0);
  }

  @Override
  public final Object invoke() {
    GLES20.glActiveTexture(33984);
    return Unit3.INSTANCE;
  }
}
