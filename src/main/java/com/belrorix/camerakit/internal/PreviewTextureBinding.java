/*
 * Connects a TextureView's SurfaceTexture to an ImageProcessor as a preview output and detaches it
 * on close. The constructor attaches at once when the view already has a SurfaceTexture, then
 * installs a PreviewSurfaceTextureListener built from this binding. processorOutput holds the
 * attached output, and whoever removes it with getAndSet(null) is the one that closes it.
 */
package com.belrorix.camerakit.internal;

import dagger.internal.Preconditions;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessorFactory;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class PreviewTextureBinding implements Closeable {

    public final TextureView textureView;
    public final ImageProcessor imageProcessor;
    /**
     * Passed unchanged to attachOutputWithOptions.
     */
    public final Set outputOptions;
    public final ImageProcessor.Output.Purpose outputPurpose;
    public final AtomicReference processorOutput;

    public PreviewTextureBinding(
            ImageProcessor imageProcessor,
            TextureView textureView,
            Set outputOptions
    ) throws IOException {
        // The purpose is fixed to PREVIEW and cannot be chosen by callers.
        ImageProcessor.Output.Purpose outputPurpose = ImageProcessor.Output.Purpose.PREVIEW;
        Preconditions.checkNotNull(textureView, "textureView");
        Preconditions.checkNotNull(imageProcessor, "imageProcessor");
        Preconditions.checkNotNull(outputOptions, "imageProcessorOutputOptions");
        Preconditions.checkNotNull(outputPurpose, "imageProcessorOutputPurpose");
        this.textureView = textureView;
        this.imageProcessor = imageProcessor;
        this.outputOptions = outputOptions;
        this.outputPurpose = outputPurpose;
        this.processorOutput = new AtomicReference<>();
        // When the view has no SurfaceTexture yet, nothing is attached here and processorOutput
        // stays null.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture != null && processorOutput.get() == null) {
            Closeable output = imageProcessor.attachOutputWithOptions(
                    ImageProcessorFactory.INSTANCE.outputOf(surfaceTexture, this.outputPurpose, 0),
                    outputOptions
            );
            // Closes any output stored in the meantime until this one is stored
            while (!processorOutput.compareAndSet(null, output)) {
                Closeable previous = (Closeable) processorOutput.getAndSet(null);
                if (previous != null) {
                    previous.close();
                }
            }
        }
        textureView.setSurfaceTextureListener(new PreviewSurfaceTextureListener(this));
    }

    @Override
    public void close() throws IOException {
        // Taking the output with getAndSet(null) means a second close finds null and closes
        // nothing, while the listener is still removed.
        Closeable output = (Closeable) processorOutput.getAndSet(null);
        if (output != null) {
            output.close();
        }
        textureView.setSurfaceTextureListener(null);
    }
}
