/*
 * RxJava Consumer that pushes each accepted FrameRegion into the wrapped Subject with onNext. A
 * null value fails the Kotlin null check before it reaches the subject.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
  public final Subject handler;

  @Override
  public final void accept(Object p0) {
    FrameRegion region = (FrameRegion) p0;
    Intrinsics.checkNotNullParameter(region, "p0");
    this.handler.onNext(region);
  }

  public ConsumerAdapter(Subject handler) {
    this.handler = handler;
  }

}
