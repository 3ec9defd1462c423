/*
 * Produces Bitmaps from image processing. captureBitmap attaches a one-image RGBA ImageReader
 * surface as a processor output, polls it until a frame arrives, and converts that frame with
 * imageToBitmap, which copies the first plane into a stride-wide bitmap and crops it to the
 * image's crop rect. awaitProcessedBitmap instead attaches a SingleFrameInput modelled on a
 * connected input and blocks on a latch until the consumer handed to the asset callback receives a
 * bitmap or the timeout passes. Both close what they attached before returning, and
 * createSurfaceTexture builds a texture left detached from any GL context.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.SizeF;

import androidx.core.util.Pools;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessorFactory;
import com.belrorix.camerakit.common.Consumer;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageBitmaps {

    public static final Pools.SynchronizedPool smallPool = new Pools.SynchronizedPool<>(2);
    public static final Pools.SynchronizedPool largePool = new Pools.SynchronizedPool<>(8);

    public static final SizeF defaultSize = new SizeF(59f, 42f);

    /**
     * The rows only line up when the plane's pixelStride equals the config's bytes per pixel, 4
     * for ARGB_8888, since copyPixelsFromBuffer copies the buffer byte for byte into the bitmap.
     */
    public static final Bitmap imageToBitmap(final Image image, final Bitmap.Config config) {
        final int planeNumber = 0;
        final ByteBuffer byteBuffer = image.getPlanes()[planeNumber].getBuffer();
        final int pixelStride = image.getPlanes()[planeNumber].getPixelStride();
        final int rowStride = image.getPlanes()[planeNumber].getRowStride();
        // Bytes each row carries past the visible pixels. Example: width 100, pixelStride 4,
        // rowStride 416 gives rowPadding 16, so the bitmap is 100 + 16 / 4 = 104 pixels wide and
        // every buffer row maps to one bitmap row.
        final int rowPadding = rowStride - (pixelStride * image.getWidth());
        final Bitmap bitmap =
                Bitmap.createBitmap(
                        image.getWidth() + rowPadding / pixelStride,
                        image.getHeight(),
                        config);
        bitmap.copyPixelsFromBuffer(byteBuffer);
        final Bitmap bitmapWithPadding;
        try {
            final Rect cropRect = image.getCropRect();
            // Cutting out the crop rect drops both the padding columns and any area outside the
            // image's valid region.
            bitmapWithPadding = Bitmap.createBitmap(
                    bitmap,
                    cropRect.left,
                    cropRect.top,
                    cropRect.width(),
                    cropRect.height()
            );
        } finally {
            // Recycles the stride-wide intermediate even when cropping throws; only the cropped
            // bitmap is returned.
            bitmap.recycle();
        }
        return bitmapWithPadding;
    }

    public static final Bitmap captureBitmap(final ImageProcessor $this$captureBitmap, final int width, final int height, final int rotation, final ImageProcessor.Output.Purpose purpose) {
        // maxImages of 1 keeps a single buffer, and acquireLatestImage hands back the newest
        // frame.
        final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        try {
            final Closeable attachment = $this$captureBitmap.attachOutput(
                    ImageProcessorFactory.INSTANCE.surfaceOutputOf(reader.getSurface(), purpose, rotation)
            );
            Bitmap bitmap = null;
            try {
                while (true) {
                    // Thread.interrupted() clears the flag, so it is set again after closing the
                    // attachment; the method then returns null.
                    if (Thread.interrupted()) {
                        try {
                            attachment.close();
                        } finally {
                            Thread.currentThread().interrupt();
                        }

                        break;
                    }
                    final Image acquiredImage = reader.acquireLatestImage();
                    // No new frame yet, so the loop spins and checks for interruption again.
                    if (acquiredImage == null) {
                        continue;
                    }
                    try {
                        bitmap = imageToBitmap(acquiredImage, Bitmap.Config.ARGB_8888);
                    } catch (final Throwable t) {
                        // Closes the image while keeping t as the primary error before rethrowing
                        // it.
                        AutoCloseableKt.closeFinally(acquiredImage, t);
                        throw t;
                    }
                    acquiredImage.close();
                    break;
                }
            } catch (final Throwable t) {
                try {
                    // Rethrows t unchanged while the finally closes the attachment with t kept as
                    // the primary exception.
                    throw sneakyThrow(t);
                } finally {
                    CloseableKt.closeFinally(attachment, t);
                }

            }
            CloseableKt.closeFinally(attachment, null);
            return bitmap;
        } finally {
            // The reader is closed only after the attachment, so the processor stops writing to
            // its surface first.
            reader.close();
        }
    }

    /**
     * Returns null on timeout. assetCallback receives a Bitmap consumer and has to return the
     * ImageFrame that delivers the processed result.
     */
    public static final Bitmap awaitProcessedBitmap(final ImageProcessor $this$awaitProcessedBitmap, final ImageProcessor.Input connectedInput, final boolean stretch, final boolean fit, final boolean shouldDownscaleForUi, final int desiredRotation, final long timeout, final TimeUnit timeoutUnit, final Function1 assetCallback) {
        final AtomicReference<Bitmap> processedBitmap = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        final ImageFrame singleFrameSource = (ImageFrame) assetCallback.invoke(
                (Consumer<Bitmap>) result -> storeBitmapAndCountDown(processedBitmap, latch, result));

        final SingleFrameInput input = new SingleFrameInput(
                connectedInput.getWidth(),
                connectedInput.getHeight(),
                connectedInput.getRotationDegrees(),
                connectedInput.isActive(),
                singleFrameSource,
                shouldDownscaleForUi,
                desiredRotation
        );

        final Set<ImageProcessor.Input.Option> options;
        // Maps the two flags onto input options: both, either one, or an empty set.
        if (stretch && fit) {
            options = SetsKt.setOf(new ImageProcessor.Input.Option[]{ImageProcessor.Input.Option.Stretch.INSTANCE, ImageProcessor.Input.Option.Fit.INSTANCE});
        } else if (stretch) {
            options = Collections.singleton(ImageProcessor.Input.Option.Stretch.INSTANCE);
        } else if (fit) {
            options = Collections.singleton(ImageProcessor.Input.Option.Fit.INSTANCE);
        } else {
            options = SetsKt.emptySet();
        }

        Bitmap bitmap;

        final Closeable inputConnection = $this$awaitProcessedBitmap.attachInputWithOptions(input, options);
        try {
            // True only once the consumer has run; the stored bitmap can still be null if the
            // consumer was given null.
            if (latch.await(timeout, timeoutUnit)) {
                bitmap = processedBitmap.get();
            } else {
                Logger.sink.log("ImageProcessorsInternal", "Timed out while waiting to process frame for connected input.");
                bitmap = null;
            }
        } catch (final Throwable t) {
            try {
                // An InterruptedException from await escapes unchecked here, after the input
                // connection is closed.
                throw sneakyThrow(t);
            } finally {
                CloseableKt.closeFinally(inputConnection, t);
            }

        }
        CloseableKt.closeFinally(inputConnection, null);
        return bitmap;
    }

    public static final SurfaceTexture createSurfaceTexture(final int width, final int height) {
        final SurfaceTexture surfaceTexture;
        // From API 26 the boolean constructor creates a texture already detached from any GL
        // context; older levels create one with texture name 0 and detach it by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            surfaceTexture = new SurfaceTexture(false);
        } else {
            surfaceTexture = new SurfaceTexture(0);
            surfaceTexture.detachFromGLContext();
        }
        surfaceTexture.setDefaultBufferSize(width, height);
        return surfaceTexture;
    }

    public static final void storeBitmapAndCountDown(AtomicReference<Bitmap> processedBitmap, CountDownLatch latch, Bitmap bitmap) {
        // The set comes before countDown, so the thread returning from await reads this bitmap.
        processedBitmap.set(bitmap);
        latch.countDown();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
