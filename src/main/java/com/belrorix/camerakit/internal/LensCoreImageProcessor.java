/*
 * Runs camera frames through a GL pipeline. The constructor makes an offscreen EGL surface current
 * and creates one external texture. Inputs attach either as a continuous frame stream or as single
 * frames, and outputs become window surfaces held in a map keyed by the output plus its options.
 * GL work is posted through runOnGlThread, while the calling thread only computes rotation and
 * crop values and passes them to task objects. Rotation mixes the input's own degrees with
 * defaultRotation and an optional rotationOverride. close() disposes the subscriptions, renderer,
 * outputs and texture, then releases and destroys the offscreen surface.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LensCoreImageProcessor
  implements ImageProcessor,
  Closeable
{
  public final AssetScheduler assetScheduler;
  public final CameraLifecycle cameraLifecycle;
  public final Gles20Wrapper gles20Wrapper;
  public final Egl14ContextWrapper egl14ContextWrapper;
  public final Function0 supplier;
  public final Observable processingDisplayRotationObservable;
  public final Observable glFinishEnabledObservable;
  public final Function1 runOnGlThread;
  public final EglOffscreenSurface eglHelper;
  public final int textureId;
  /**
   * Set to true once a streaming input is attached.
   */
  public final AtomicBoolean hasInput;
  /**
   * Maps a Pair of (output, fill options) to its connected VideoSurface, so the same output with
   * different options counts as a separate entry.
   */
  public final ConcurrentHashMap outputs;
  /**
   * Raised on every put or remove in outputs, so a reader can tell that the set of outputs has
   * changed.
   */
  public final AtomicBoolean outputsChanged;
  public final Matrix textureTransform;
  public final Matrix viewTransform;
  public final ReferenceDisposable disposable;
  public final DisposableGroup disposables;
  public volatile boolean isActive;
  public ProcessingSession renderer;
  public int defaultRotation;
  public int inputRotation;
  public DisplaySize outputSize;
  /**
   * When non-null, replaces defaultRotation in the per-frame rotation math.
   */
  public Integer rotationOverride;

  public LensCoreImageProcessor(AssetScheduler assetScheduler, ShaderCache shaderCache, TexturedQuadFactory texturedQuadFactory, CameraLifecycle cameraLifecycle, Gles20Wrapper gles20Wrapper, Egl14ContextWrapper egl14ContextWrapper, Observable processingDisplayRotationObservable, Observable defaultDisplayRotationObservable, Observable glFinishEnabledObservable, Function1 runOnGlThread) {
    TexturedQuadDrawer texturedQuad = new TexturedQuadDrawer(shaderCache, texturedQuadFactory, gles20Wrapper);
    Intrinsics.checkNotNullParameter(shaderCache, "shaderCache");
    Intrinsics.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
    Intrinsics.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
    Intrinsics.checkNotNullParameter(egl14ContextWrapper, "egL14ContextWrapper");
    Intrinsics.checkNotNullParameter(processingDisplayRotationObservable, "processingDisplayRotationObservable");
    Intrinsics.checkNotNullParameter(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
    Intrinsics.checkNotNullParameter(glFinishEnabledObservable, "glFinishEnabledObservable");
    Intrinsics.checkNotNullParameter(runOnGlThread, "runOnGlThread");
    this.assetScheduler = assetScheduler;
    this.cameraLifecycle = cameraLifecycle;
    this.gles20Wrapper = gles20Wrapper;
    this.egl14ContextWrapper = egl14ContextWrapper;
    this.supplier = texturedQuad;
    this.processingDisplayRotationObservable = processingDisplayRotationObservable;
    this.glFinishEnabledObservable = glFinishEnabledObservable;
    this.runOnGlThread = runOnGlThread;
    EglOffscreenSurface eglHelper = new EglOffscreenSurface(egl14ContextWrapper, gles20Wrapper);
    EGLSurface surface = eglHelper.eglSurface;
    ((DefaultEgl14ContextWrapper) egl14ContextWrapper).makeCurrent(surface);
    this.eglHelper = eglHelper;
    int[] textureIds = new int[1];
    GlGenTextures genTextures = new GlGenTextures(textureIds);
    // Each GL call is wrapped as beginCall, invoke, then checkError with the call's name, so a
    // failure is reported against the exact call.
    gles20Wrapper.beginCall();
    genTextures.invoke();
    gles20Wrapper.checkError("glGenTextures");
    int textureId = textureIds[0];
    // 36197 is GL_TEXTURE_EXTERNAL_OES; the texture gets linear filtering and clamp-to-edge wrapping.
    GlBindTexture bindTarget = new GlBindTexture(36197, textureId);
    gles20Wrapper.beginCall();
    bindTarget.invoke();
    gles20Wrapper.checkError("glBindTexture");
    GlTexParameteri minFilter = new GlTexParameteri(10241, 9729);
    gles20Wrapper.beginCall();
    minFilter.invoke();
    gles20Wrapper.checkError("glTexParameteri");
    GlTexParameteri magFilter = new GlTexParameteri(10240, 9729);
    gles20Wrapper.beginCall();
    magFilter.invoke();
    gles20Wrapper.checkError("glTexParameteri");
    GlTexParameteri wrapS = new GlTexParameteri(10242, 33071);
    gles20Wrapper.beginCall();
    wrapS.invoke();
    gles20Wrapper.checkError("glTexParameteri");
    GlTexParameteri wrapT = new GlTexParameteri(10243, 33071);
    gles20Wrapper.beginCall();
    wrapT.invoke();
    gles20Wrapper.checkError("glTexParameteri");
    this.textureId = textureId;
    hasInput = new AtomicBoolean();
    outputs = new ConcurrentHashMap();
    outputsChanged = new AtomicBoolean();
    textureTransform = new Matrix(3, null);
    this.viewTransform = new Matrix(3, null);
    disposable = new ReferenceDisposable();
    outputSize = new DisplaySize(0, 0);
    isActive = true;
    disposables = new DisposableGroup();
    // Kept in the processor-wide disposables group, which close() disposes.
    Subscriptions.subscribeInto(defaultDisplayRotationObservable, new DefaultRotationConsumer(this), disposables);
  }

  public static final void onInputAvailable(LensCoreImageProcessor processor, SingleFrameInput input, Set options, int rotation, ImageProcessor.Input value) {
    Intrinsics.checkNotNullParameter(processor, "this$0");
    Intrinsics.checkNotNullParameter(input, "$input");
    Intrinsics.checkNotNullParameter(options, "$options");
    // Frames arrive on the input's thread; the work is moved to the GL thread as a
    // ProcessSingleFrameTask.
    processor.runOnGlThread.invoke(new ProcessSingleFrameTask(processor, input, options, rotation, processor));
  }

  public static final void releaseOutput(LensCoreImageProcessor processor, Pair outputWithOptions, CountDownLatch lock, ImageProcessor.Output output, Set options) {
    try {
      Intrinsics.checkNotNullParameter(processor, "this$0");
      Intrinsics.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
      Intrinsics.checkNotNullParameter(lock, "$lock");
      Intrinsics.checkNotNullParameter(output, "$output");
      Intrinsics.checkNotNullParameter(options, "$options");
      // Runs on the GL thread. Removing the entry first means no later frame can render into a
      // surface that is being released.
      VideoSurface surface = (VideoSurface)processor.outputs.remove(outputWithOptions);
      processor.outputsChanged.set(true);
      if (surface != null) {
        Logger2.DEFAULT.debug("LensCoreImageProcessor", "Attempting to release output: " + output);
        try {
          if (false) {
            throw (GlException)null;
          }
          // ClearOnDisconnect paints the surface with its colour before it is closed;
          // KeepOnDisconnect leaves the last frame in place.
          for (ImageProcessor.Output.Fill fill : (Set<ImageProcessor.Output.Fill>)options) {
            if (fill instanceof ImageProcessor.Output.Fill.ClearOnDisconnect) {
              processor.clearOutput(surface, ((ImageProcessor.Output.Fill.ClearOnDisconnect)fill).getColor());
            } else if (fill instanceof ImageProcessor.Output.Fill.KeepOnDisconnect) {
            }
          }
        } catch (GlException glError) {
          Logger2.DEFAULT.error("LensCoreImageProcessor", glError, "Could not apply options " + options + " to [" + output + "] on disconnect due to a GL error");
        } finally {
          // The surface is closed even when clearing failed with a GL error.
          surface.close();
        }
        Logger2.DEFAULT.debug("LensCoreImageProcessor", "Released output: " + output);
      }
      // Counted down whether or not an entry existed, so a disconnect that wins against a pending
      // connect does not wait out its full timeout.
      lock.countDown();
    } catch (Throwable error) {
      // Rethrows any throwable, checked ones included, unchanged from inside a lambda body.
      throw sneakyThrow(error);
    }
  }

  public static final void closeInputAttachment(Closeable inputAttachment) throws IOException {
    Intrinsics.checkNotNullParameter(inputAttachment, "$inputAttachment");
    inputAttachment.close();
  }

  public static final void connectOutput(AtomicBoolean closed, ImageProcessor.Output output, Set options, LensCoreImageProcessor processor, Pair outputWithOptions, Surface surface, boolean ownsSurface) {
    try {
      // Runs on the GL thread. The flag is set by disconnectOutput, so a handle closed before this
      // task ran cancels the connection.
      boolean cancelled = closed.get();
      WindowVideoSurface attached = null;
      if (cancelled) {
        Logger2.DEFAULT.debug("LensCoreImageProcessor", "Connection to [" + output + "] has been cancelled");
      } else {
        LogSink log = Logger2.DEFAULT;
        log.debug("LensCoreImageProcessor", "Connecting new output: " + output + " with options: " + options);
        try {
          WindowVideoSurface connection = new WindowVideoSurface(surface, processor.egl14ContextWrapper, processor.gles20Wrapper, ownsSurface);
          // Checked again because closing can race with the slow creation of the window surface.
          if (closed.get()) {
            log.debug("LensCoreImageProcessor", "Connection to [" + output + "] has been closed while creating window surface, releasing it");
            connection.close();
          } else if (!surface.isValid()) {
            log.debug("LensCoreImageProcessor", "Connection to [" + output + "] is not possible due to its surface being invalid");
            connection.close();
          } else {
            // Replacing an entry under the same key closes the surface it displaces, so only one
            // surface per key stays open.
            Closeable previous = (VideoSurface)processor.outputs.put(outputWithOptions, connection);
            processor.outputsChanged.set(true);
            if (previous != null) {
              previous.close();
            }
            log.debug("LensCoreImageProcessor", "Connected output: " + output);
          }
          // Set even when the new connection was closed above, so the cleanup below only runs when
          // creation was cancelled or threw.
          attached = connection;
        } catch (IllegalArgumentException e) {
          Logger2.DEFAULT.warn("LensCoreImageProcessor", "Could not create connection to [" + output + "] due to: " + e.getMessage());
        } catch (GlException glError) {
          Logger2.DEFAULT.error("LensCoreImageProcessor", glError, "Could not create connection to [" + output + "] due to a GL error");
        }
      }
      // ownsSurface is true only for SurfaceTexture outputs, whose Surface is created here, so a
      // Surface the caller supplied is never released.
      if (attached == null && ownsSurface && surface.isValid()) {
        surface.release();
        Logger2.DEFAULT.debug("LensCoreImageProcessor", "Released unused surface: " + surface + " created for output: " + output);
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  public static final void disconnectOutput(AtomicBoolean closed, LensCoreImageProcessor processor, ImageProcessor.Output output, Pair outputWithOptions, Set options) {
    try {
      Intrinsics.checkNotNullParameter(closed, "$closed");
      Intrinsics.checkNotNullParameter(processor, "this$0");
      Intrinsics.checkNotNullParameter(output, "$output");
      Intrinsics.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
      Intrinsics.checkNotNullParameter(options, "$options");
      // compareAndSet makes disconnect happen at most once and also marks the flag that
      // connectOutput checks.
      if (closed.compareAndSet(false, true)) {
        CountDownLatch latch = new CountDownLatch(1);
        processor.runOnGlThread.invoke((Runnable)() -> releaseOutput(processor, outputWithOptions, latch, output, options));
        // The caller blocks for up to one second for the GL thread to release the output; a
        // timeout is only logged, not thrown.
        if (!latch.await(1L, TimeUnit.SECONDS)) {
          Logger2.DEFAULT.warn("LensCoreImageProcessor", "Timed out while waiting to release output: " + output);
        }
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  public static final void closeOnce(AtomicBoolean closed, Closeable inputAttachment) throws IOException {
    Intrinsics.checkNotNullParameter(closed, "$closed");
    Intrinsics.checkNotNullParameter(inputAttachment, "$inputAttachment");
    // Repeated close calls on the returned handle close the frame subscription only the first
    // time.
    if (closed.compareAndSet(false, true)) {
      inputAttachment.close();
    }
  }

  public static final void connectSurfaceOutput(ImageProcessor.Output output, AtomicBoolean closed, Set options, LensCoreImageProcessor processor, Pair outputWithOptions) {
    Intrinsics.checkNotNullParameter(output, "$output");
    Intrinsics.checkNotNullParameter(closed, "$closed");
    Intrinsics.checkNotNullParameter(options, "$options");
    Intrinsics.checkNotNullParameter(processor, "this$0");
    Intrinsics.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
    connectOutput(closed, output, options, processor, outputWithOptions, ((ImageProcessor.Output.SurfaceOutput)output).getSurface(), false);
  }

  public static final void connectSurfaceTextureOutput(ImageProcessor.Output output, AtomicBoolean closed, Set options, LensCoreImageProcessor processor, Pair outputWithOptions) {
    Intrinsics.checkNotNullParameter(output, "$output");
    Intrinsics.checkNotNullParameter(closed, "$closed");
    Intrinsics.checkNotNullParameter(options, "$options");
    Intrinsics.checkNotNullParameter(processor, "this$0");
    Intrinsics.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
    // Wraps the SurfaceTexture in a new Surface that this processor owns and must release if it is
    // never attached.
    connectOutput(closed, output, options, processor, outputWithOptions, new Surface(((ImageProcessor.Output.SurfaceTextureOutput)output).getSurfaceTexture()), true);
  }

  public static final void dispatchInput(LensCoreImageProcessor processor, int rotation, ImageProcessor.Input originalInput, ObjectHolder processingMode, ObjectHolder maxOutputSize, IntHolder inputWidthRelativeToRotation, IntHolder inputHeightRelativeToRotation, BooleanHolder shouldSwapInputDimensions, int outputWidth, int outputHeight, Matrix textureTransform, Matrix viewTransform, PromptInput crop, Matrix inputFrameTransform, Set options, ImageProcessor.Input input) {
    Intrinsics.checkNotNullParameter(processor, "this$0");
    Intrinsics.checkNotNullParameter(originalInput, "$input");
    Intrinsics.checkNotNullParameter(processingMode, "$processingMode");
    Intrinsics.checkNotNullParameter(maxOutputSize, "$maxOutputSize");
    Intrinsics.checkNotNullParameter(inputWidthRelativeToRotation, "$inputWidthRelativeToRotation");
    Intrinsics.checkNotNullParameter(inputHeightRelativeToRotation, "$inputHeightRelativeToRotation");
    Intrinsics.checkNotNullParameter(shouldSwapInputDimensions, "$shouldSwapInputDimensions");
    Intrinsics.checkNotNullParameter(textureTransform, "$textureTransform");
    Intrinsics.checkNotNullParameter(viewTransform, "$viewTransform");
    Intrinsics.checkNotNullParameter(inputFrameTransform, "$inputFrameTransform");
    Intrinsics.checkNotNullParameter(options, "$options");
    Integer override = processor.rotationOverride;
    // Example: defaultRotation 90 and override 270 give effectiveRotation 270 and relativeRotation
    // (270 - 90 + 360) % 360 = 180.
    int effectiveRotation = override != null ? override.intValue() : processor.defaultRotation;
    int relativeRotation = (effectiveRotation - processor.defaultRotation + 360) % 360;
    // Front and back cameras apply the display rotation in opposite directions; a back input at 90
    // with effectiveRotation 270 gives (90 - 270 + 360) % 360 = 180.
    int adjustedRotation = originalInput.isFacingFront() ? (rotation + effectiveRotation) % 360 : (rotation - effectiveRotation + 360) % 360;
    // Everything computed on the frame thread is handed to a ProcessFrameTask, which runs on the
    // GL thread.
    processor.runOnGlThread.invoke(new ProcessFrameTask(processor, input, processor, processingMode, maxOutputSize, inputWidthRelativeToRotation, inputHeightRelativeToRotation, shouldSwapInputDimensions, adjustedRotation, outputWidth, outputHeight, textureTransform, viewTransform, crop, inputFrameTransform, effectiveRotation, options, relativeRotation, adjustedRotation, shouldSwapInputDimensions));
  }

  @Override
  public final Closeable attachOutput(ImageProcessor.Output output) {
    Intrinsics.checkNotNullParameter(output, "output");
    // Same as attaching with an empty option set.
    return attachOutputWithOptions(output, EmptySet.a);
  }

  @Override
  public final Closeable attachInputWithOptions(ImageProcessor.Input input, Set options) {
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(options, "options");
    Logger2.DEFAULT.debug("LensCoreImageProcessor", "Input available " + input + ", width: " + input.getWidth() + ", height: " + input.getHeight());
    // A SingleFrameInput takes the direct path with no crop or size handling; every other input is
    // treated as a frame stream.
    return input instanceof SingleFrameInput ? createDirectInputAttachment((SingleFrameInput)input, options) : createInputAttachment(input, options);
  }

  @Override
  public final Closeable attachInput(ImageProcessor.Input input) {
    Intrinsics.checkNotNullParameter(input, "input");
    return attachInputWithOptions(input, EmptySet.a);
  }

  public final Closeable createInputAttachment(ImageProcessor.Input input, Set options) {
    hasInput.set(true);
    AtomicBoolean closed = new AtomicBoolean(false);
    // The GL-side attach gets the same closed flag as the returned handle.
    runOnGlThread.invoke(new AttachInputTask(this, closed, input, this));
    // Resets inputRotation to the current default each time a streaming input is attached.
    this.inputRotation = defaultRotation;
    int inputDegrees = input.getRotationDegrees();
    int currentRotation = this.inputRotation;
    // Example: a front input at 270 with inputRotation 90 gives (270 - 90 + 360) % 360 = 180; a
    // back input gives (270 + 90) % 360 = 0.
    int rotation = input.isFacingFront() ? (inputDegrees - currentRotation + 360) % 360 : (inputDegrees + currentRotation) % 360;
    Matrix viewTransform = new Matrix(3, null);
    Matrix textureTransform = new Matrix(3, null);
    Matrix inputFrameTransform = new Matrix(3, null);
    BooleanHolder shouldSwapInputDimensions = new BooleanHolder();
    // Inputs rotated by 90 or 270 degrees have their width and height swapped below.
    shouldSwapInputDimensions.value = input.getRotationDegrees() % 180 != 0;
    Iterator iterator = options.iterator();
    Object option;
    // Finds the first Crop.Center option; when there is none, option ends as null and no crop is
    // applied.
    do {
      if (!iterator.hasNext()) {
        option = null;
        break;
      }
      option = iterator.next();
    } while (!((ImageProcessor.Input.Option) option instanceof ImageProcessor.Input.Option.Crop.Center));
    ImageProcessor.Input.Option.Crop.Center center;
    if (option instanceof ImageProcessor.Input.Option.Crop.Center) {
      center = (ImageProcessor.Input.Option.Crop.Center) option;
    } else {
      center = null;
    }
    PromptInput crop;
    if (center != null) {
      // ratio compares the input's shape to the crop's; the larger side is divided down. Example:
      // 2000x1000 with a 1:1 crop gives ratio 2, max 2, maxY 1, so the crop is 1000x1000.
      float aspect = (float)center.getNumerator() / (float)center.getDenominator();
      float ratio = (float)input.getWidth() / (float)input.getHeight() / aspect;
      float max = Math.max(ratio, 1.0F);
      float maxY = Math.max(1.0F / ratio, 1.0F);
      // Halving and doubling rounds down to an even size; a 1001x1001 input with a 1:1 crop
      // becomes 1000x1000.
      int croppedWidth = (int)((float)input.getWidth() / max) / 2 * 2;
      int croppedHeight = (int)((float)input.getHeight() / maxY) / 2 * 2;
      Matrix cropMatrix = new Matrix(3, null);
      CropMatrices.applyCenterCrop(cropMatrix, center.getNumerator(), center.getDenominator(), false, input.getWidth(), input.getHeight(), false);
      crop = new PromptInput(croppedWidth, croppedHeight, cropMatrix);
    } else {
      crop = null;
    }

    // Output dimensions are the cropped size when a crop exists, otherwise the raw input size,
    // before any swap for rotation.
    int outputWidth = crop != null ? ((Number)crop.first).intValue() : input.getWidth();
    int outputHeight = crop != null ? ((Number)crop.second).intValue() : input.getHeight();
    Pair size;
    if (!shouldSwapInputDimensions.value) {
      size = new Pair(outputWidth, outputHeight);
    } else {
      size = new Pair(outputHeight, outputWidth);
    }

    IntHolder inputWidthRelativeToRotation = new IntHolder();
    inputWidthRelativeToRotation.value = ((Number)size.first).intValue();
    IntHolder inputHeightRelativeToRotation = new IntHolder();
    int height = ((Number)size.second).intValue();
    inputHeightRelativeToRotation.value = height;
    int width;
    // outputSize and the initial maxOutputSize both take the rotation-adjusted dimensions.
    this.outputSize = new DisplaySize(width = inputWidthRelativeToRotation.value, height);
    ObjectHolder processingMode = new ObjectHolder();
    processingMode.value = CaptureMode.PREVIEW;
    ObjectHolder maxOutputSize = new ObjectHolder();
    maxOutputSize.value = new DisplaySize(width, height);
    // A per-attachment group, separate from the constructor's, holding the rotation and glFinish
    // subscriptions and the frame subscription's close.
    DisposableGroup disposables = new DisposableGroup();
    Subscriptions.subscribeInto(processingDisplayRotationObservable, new ProcessingRotationConsumer(this), disposables);
    Subscriptions.subscribeInto(glFinishEnabledObservable, new GlFinishEnabledConsumer(this), disposables);
    Closeable inputAttachment = input.subscribeFrames(new InputFrameConsumer(this, rotation, input, processingMode, maxOutputSize, inputWidthRelativeToRotation, inputHeightRelativeToRotation, shouldSwapInputDimensions, outputWidth, outputHeight, textureTransform, viewTransform, crop, inputFrameTransform, options));
    disposables.add(Disposable.F(() -> closeInputAttachment(inputAttachment)));
    // Hands this group to the shared reference disposable that close() clears.
    DisposableHelper.f(disposable.resource, disposables);
    // The returned handle closes only the frame subscription, and only once, through the shared
    // closed flag.
    return () -> closeOnce(closed, inputAttachment);
  }

  @Override
  public final void close() throws IOException {
    EglOffscreenSurface helper = this.eglHelper;
    Egl14ContextWrapper egl14 = helper.contextWrapper;
    EGLSurface eglSurface = helper.eglSurface;
    ((DefaultEgl14ContextWrapper) egl14).makeCurrent(eglSurface);
    try {
      this.disposables.dispose();
      this.assetScheduler.reset();
      ProcessingSession renderer = this.renderer;
      if (renderer != null) {
        renderer.close();
      }

      // Disposes the group last attached through createInputAttachment.
      DisposableHelper.a(this.disposable.resource);

      Iterable iterable = this.outputs.values();
      Intrinsics.checkNotNullExpressionValue(iterable, "outputs.values");
      // Closes every connected output surface before the map is cleared.
      for (VideoSurface output : (Iterable<VideoSurface>) iterable) {
        output.close();
      }

      this.outputs.clear();
      Gles20Wrapper gles20Wrapper = this.gles20Wrapper;
      int[] textureIds = new int[]{this.textureId};
      if (gles20Wrapper == null) {
        throw null;
      }

      GlDeleteTextures deleter = new GlDeleteTextures(textureIds);
      gles20Wrapper.beginCall();
      deleter.invoke();
      gles20Wrapper.checkError("glDeleteTextures");
    } finally {
      // Runs even when teardown throws: it releases the current context, then destroys the
      // offscreen surface created in the constructor.
      DefaultEgl14ContextWrapper egl14Ref = (DefaultEgl14ContextWrapper)this.eglHelper.contextWrapper;
      Egl14Functions egl = egl14Ref.egl;
      Egl14Functions.releaseCurrent(egl14Ref.display);
      EglOffscreenSurface helperRef = this.eglHelper;
      Egl14ContextWrapper egl14Wrapper = helperRef.contextWrapper;
      EGLSurface eglSurface2 = helperRef.eglSurface;
      DefaultEgl14ContextWrapper wrapper = (DefaultEgl14ContextWrapper)egl14Wrapper;
      if (wrapper == null) {
        throw null;
      }

      Intrinsics.checkNotNullParameter(eglSurface2, "eglSurface");
      Egl14Functions.destroySurface(wrapper.display, eglSurface2);
    }

  }

  public final void clearOutput(VideoSurface surface, int color) {
    // An invalid surface is skipped entirely, with no clear and no swap.
    if (surface.getSurface().isValid()) {
      surface.makeCurrent();
      Gles20Wrapper gles20 = this.gles20Wrapper;
      if (gles20 == null) {
        throw null;
      } else {
        // Converts each 0–255 ARGB channel to 0–1; opaque white gives 1, 1, 1, 1.
        float red = (float)Color.red(color) / 255.0F;
        float green = (float)Color.green(color) / 255.0F;
        float blue = (float)Color.blue(color) / 255.0F;
        float alpha = (float)Color.alpha(color) / 255.0F;
        GlClearColor clearColor = new GlClearColor(red, green, blue, alpha);
        gles20.beginCall();
        clearColor.invoke();
        gles20.checkError("glClearColor");
        Gles20Wrapper clearer = this.gles20Wrapper;
        if (clearer == null) {
          throw null;
        } else {
          GlClear clear = new GlClear();
          clearer.beginCall();
          clear.invoke();
          clearer.checkError("glClear");
          // Swapping buffers presents the cleared frame on the surface.
          surface.swapBuffers();
        }
      }
    }
  }

  @Override
  public final Closeable attachOutputWithOptions(ImageProcessor.Output output, Set options) {
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(options, "options");
    AtomicBoolean closed = new AtomicBoolean(false);
    Pair outputWithOptions = new Pair(output, options);
    // An output already connected with these exact options is not connected again, but still gets
    // a fresh disconnect handle.
    if (!this.outputs.containsKey(outputWithOptions)) {
      // Only SurfaceTexture and Surface outputs are connected; any other output type gets a handle
      // with no connection behind it.
      if (output instanceof ImageProcessor.Output.SurfaceTextureOutput) {
        this.runOnGlThread.invoke((Runnable)() -> connectSurfaceTextureOutput(output, closed, options, this, outputWithOptions));
      } else if (output instanceof ImageProcessor.Output.SurfaceOutput) {
        this.runOnGlThread.invoke((Runnable)() -> connectSurfaceOutput(output, closed, options, this, outputWithOptions));
      }
    }

    return () -> disconnectOutput(closed, this, output, outputWithOptions, options);
  }

  @Override
  public final Closeable observeCapabilities(Consumer onCapabilitiesRequested) {
    Intrinsics.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
    // Derived from the asset scheduler's capability updates through a selector and a mapper.
    DerivedObservable capabilities = this.assetScheduler.capabilityUpdates.c().b(RequiredCapabilitiesSelector.INSTANCE).r0(RequiredCapabilitiesMapper.INSTANCE);
    // Combines a stream holding one empty set with the derived capabilities, passes each value to
    // the consumer, and returns a Closeable over the subscription.
    return Closeables.fromDisposable(Observable.F(Observable.k0(EmptySet.a), capabilities).j((value) -> onCapabilitiesRequested.accept(value), StreamCallbacks.ON_ERROR, StreamCallbacks.ON_COMPLETE));
  }

  public final Closeable createDirectInputAttachment(SingleFrameInput input, Set options) {
    int rotationDegrees = input.rotationDegrees;
    // Uses the inputRotation left by the last streaming attach; it is not reset here.
    int currentRotation = this.inputRotation;
    int rotation;
    if (input.facingFront) {
      rotation = (rotationDegrees - currentRotation + 360) % 360;
    } else {
      rotation = (rotationDegrees + currentRotation) % 360;
    }

    Integer override = this.rotationOverride;
    int overrideValue;
    if (override != null) {
      overrideValue = override;
    } else {
      overrideValue = this.defaultRotation;
    }

    // Example: a front input at 270 with inputRotation 90 gives 180, and override 90 then gives
    // (180 + 90) % 360 = 270.
    int orientationDegrees = input.facingFront ? (rotation + overrideValue) % 360 : (rotation - overrideValue + 360) % 360;
    this.runOnGlThread.invoke(new AttachSingleFrameInputTask(this, input, this));
    int finalRotation = orientationDegrees;
    // The frame subscription itself is returned, so closing it stops delivery; there is no
    // once-only guard on this path.
    return input.subscribeFrames((Consumer<ImageProcessor.Input>) (value) -> onInputAvailable(this, input, options, finalRotation, value));
  }

  /**
   * Casting to the generic type lets a checked exception pass out of a method that does not
   * declare it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

  }
