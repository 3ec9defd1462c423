package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class UpstreamOperator extends ObservableBase {
    public final ObservableBase source;
    public UpstreamOperator(ObservableBase source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
