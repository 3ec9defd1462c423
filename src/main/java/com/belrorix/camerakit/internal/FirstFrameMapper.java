/*
 * Maps a first-frame time to a stream from the renderer's frame source on that time's clock,
 * passed through FirstFrameTransform.
 */
package com.belrorix.camerakit.internal;

public final class FirstFrameMapper implements Mapper {
    public final AudioPipeline renderer;

    public FirstFrameMapper(AudioPipeline renderer) {
        this.renderer = renderer;
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a FirstFrameTime fails this cast.
        ElapsedTime firstFrame = (FirstFrameTime) obj;
        Preconditions2.checkNotNullParameter(firstFrame, "firstFrameReady");
        return FrameSignals.observe(renderer.frameSource, firstFrame.clock).transform(FirstFrameTransform.INSTANCE);
    }
}
