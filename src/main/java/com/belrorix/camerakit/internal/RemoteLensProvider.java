package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ProcessorAttacher;

public final class RemoteLensProvider implements Provider2 {
  public final AppComponent source;

  public RemoteLensProvider(AppComponent source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // Fails fast if the component provides a null attacher.
    return (ProcessorAttacher) Checks.checkNotNull((ProcessorAttacher) ((AppComponentImpl) source).processorAttacherProvider.get());
  }
}
