/*
 * Function that wraps each Serializer it receives in a new CountingConverter. Every converter made
 * by one instance is handed the same AtomicLong.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.atomic.AtomicLong;

public final class ConverterWithCounter extends Lambda implements Function1 {

  public final AtomicLong counter;

  public ConverterWithCounter(AtomicLong counter) {
    super(1);
    this.counter = counter;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-Serializer argument fails this cast with ClassCastException. A null passes the cast
    // and is then rejected by the null check below.
    Serializer serializer = (Serializer) obj;
    Intrinsics.checkNotNullParameter(serializer, "converter");
    return new CountingConverter(serializer, this.counter);
  }
}
