/*
 * Supplies the ProcessorAttacher held by the application component's processorAttacherProvider,
 * failing when that provider yields null instead of returning it.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import com.belrorix.camerakit.ProcessorAttacher;

public final class RemoteLensProvider implements Provider {
  public final AppComponent source;

  public RemoteLensProvider(AppComponent source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // The cast to AppComponentImpl fails if the component is of any other type.
    return (ProcessorAttacher) Intrinsics.checkNotNull((ProcessorAttacher) ((AppComponentImpl) source).processorAttacherProvider.get());
  }
}
