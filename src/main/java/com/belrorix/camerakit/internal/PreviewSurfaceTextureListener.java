/*
 * Connects a TextureView's surface lifecycle to the image processor. When a surface appears it
 * attaches a new output and swaps it into the binding's processorOutput, closing whatever output
 * was there; when the surface is destroyed it swaps in null and closes the old output.
 * processorOutput is the one place holding the live output, so both callbacks go through
 * getAndSet.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.belrorix.camerakit.ImageProcessorFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Follows the preview TextureView's surface for a {@link PreviewTextureBinding}: a new surface is
 * attached to the image processor as its output, a destroyed one is detached.
 */
public final class PreviewSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    public final PreviewTextureBinding binding;

    public PreviewSurfaceTextureListener(PreviewTextureBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Attaching first means the old output, if any, is closed only after its replacement
        // exists.
        Closeable output = binding.imageProcessor.attachOutputWithOptions(
                ImageProcessorFactory.INSTANCE.outputOf(surfaceTexture, binding.outputPurpose, 0),
                binding.outputOptions
        );
        close((Closeable) binding.processorOutput.getAndSet(output));
    }

    /**
     * The same SurfaceTexture keeps serving as output after a resize, so nothing is reattached.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        close((Closeable) binding.processorOutput.getAndSet(null));
        // Returning true tells the TextureView it may release the SurfaceTexture itself once this
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    private static void close(Closeable output) {
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
