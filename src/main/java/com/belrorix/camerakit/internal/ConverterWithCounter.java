package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class ConverterWithCounter extends LambdaBase implements AssetCallback {

  public final AtomicLong counter;

  public ConverterWithCounter(AtomicLong counter) {
    super(1);
    this.counter = counter;
  }

  @Override
  public final Object apply(Object obj) {
    Serializer serializer = (Serializer) obj;
    Preconditions2.checkNotNullParam(serializer, "converter");
    return new CountingConverter(serializer, this.counter);
  }
}
