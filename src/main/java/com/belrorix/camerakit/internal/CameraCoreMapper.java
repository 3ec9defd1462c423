/*
 * Maps a camera core to its processor's event stream, keeping only events that pass the shared
 * filter and turning each kept event into a lens activation through the held source.
 */
package com.belrorix.camerakit.internal;

public final class CameraCoreMapper implements Mapper {

    public final LensActivatorSource source;

    public CameraCoreMapper(LensActivatorSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions2.checkNotNullParameter((CameraCore)obj, "core");
        return ((CameraCore)obj).processor().events().filter(EventFilter.INSTANCE).map(new LensActivationMapper(this.source));
    }
}
