/*
 * A session ties one renderer-backed Processor, the lenses component and the attachers' Closeables
 * together. It removes itself from the shared registration set when closed. The Processor keeps
 * whatever its subscriptions last delivered in volatile fields and renders frames only on demand,
 * through takeSnapshot.
 */
package com.belrorix.camerakit.internal

import android.graphics.Bitmap
import android.graphics.Rect
import android.location.Location
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belrorix.camerakit.BufferProcessor
import com.belrorix.camerakit.CameraKitSession
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.LocationProvider
import com.belrorix.camerakit.MediaPicker
import com.belrorix.camerakit.ProcessorAttacher
import com.belrorix.camerakit.PromptController
import com.belrorix.camerakit.SafeRenderAreaProvider
import com.belrorix.camerakit.UserProvider
import com.belrorix.camerakit.adjustments.AdjustmentsComponent
import com.belrorix.camerakit.common.Consumer
import com.looksery.sdk.DeviceCamera
import com.looksery.sdk.LSCoreManagerWrapper
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A session: the device camera's frames go through the lens renderer, with the lens that [lenses] applies;
 * [Processor.takeSnapshot] renders one frame into a bitmap. With a view stub, the stub's place shows the
 * camera's preview.
 */
class DefaultSession internal constructor(
    val applicationInfo: ApplicationInfo,
    val options: Map<String, String>,
    override val lenses: DefaultLensesComponent,
    viewStub: ViewStub?,
    private val errorHandler: Consumer<Throwable>,
    private val registrations: MutableSet<CameraKitSession>,
) : CameraKitSession {

    override val adjustments = object : AdjustmentsComponent {}

    override val processor = Processor(lenses.core)

    private val attachments = CopyOnWriteArrayList<Closeable>()

    init {
        // Runs after processor and attachments are initialized, since Kotlin runs initializers in
        // order and the preview's layout listener reads processor.
        viewStub?.let(::showPreview)
    }

    internal fun <P : com.belrorix.camerakit.Feature> attach(attacher: ProcessorAttacher<P>) {
        // Unchecked: the processor is handed over as the attacher's type P, so it must implement
        // what that attacher uses.
        @Suppress("UNCHECKED_CAST")
        attachments += attacher.attach2(processor as P)
    }

    internal fun closeWith(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The observer is never removed, but close does its work only once, so a later manual
            // close does nothing more.
            override fun onDestroy(owner: LifecycleOwner) = close()
        })
    }

    /** Puts a view that shows the camera's frames in the stub's place. */
    private fun showPreview(stub: ViewStub) {
        val parent = stub.parent as? ViewGroup ?: return
        val preview = ImageView(stub.context).apply { id = stub.inflatedId; scaleType = ImageView.ScaleType.FIT_XY }
        // The index is read before removal so the preview takes the stub's exact slot. Without
        // layout params the preview fills the parent, -1 being MATCH_PARENT.
        val index = parent.indexOfChild(stub)
        parent.removeViewInLayout(stub)
        parent.addView(preview, index, stub.layoutParams ?: ViewGroup.LayoutParams(-1, -1))
        // Each layout with a non-empty size renders one fresh snapshot at the view's pixel size,
        // e.g. 1080 by 1920. A failed snapshot sets null, which clears the image.
        preview.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
            if (right > left && bottom > top) {
                (view as ImageView).setImageBitmap(processor.takeSnapshot(right - left, bottom - top))
            }
        }
    }

    override fun close() {
        // The set doubles as a closed flag: only a session still registered goes on. A second
        // close, or a close on a session never added, does nothing.
        if (!registrations.remove(this)) return
        // runCatching wraps each Closeable, so one failing attachment is reported to the error
        // handler and the rest still close.
        attachments.forEach { runCatching { it.close() }.onFailure(errorHandler::accept) }
        attachments.clear()
        // Last, so attachments are released before the applied lens is cleared.
        lenses.close()
    }

    /**
     * The features of the session: the inputs and outputs attached to it, and what the attachers provide
     * (user, location, safe render area, media, prompts), kept for the lenses.
     */
    class Processor internal constructor(private val core: LSCoreManagerWrapper) : CameraKitSession.ProcessorSession {
        /**
         * Copy-on-write lists, so attaching and detaching may run on any thread. The same item
         * attached twice is stored twice, and each Closeable removes one copy.
         */
        private val inputs = CopyOnWriteArrayList<ImageProcessor.Input>()
        private val outputs = CopyOnWriteArrayList<ImageProcessor.Output>()
        private val promptResults = CopyOnWriteArrayList<Consumer<PromptController.Prompter.PromptResult>>()

        private val camera = DeviceCamera(facingFront = true)
        /**
         * Each volatile field holds the value its subscription last delivered, null until then,
         * and can be read from any thread.
         */
        @Volatile var user: UserProvider.UserSubscription.User? = null
            private set
        @Volatile var location: Location? = null
            private set
        @Volatile var safeRenderArea: Rect? = null
            private set
        @Volatile var mediaInput: MediaPicker.Input? = null
            private set
        @Volatile var prompter: PromptController.Prompter? = null
            private set
        @Volatile var promptUpdatePolicy = PromptController.Prompter.UpdatePolicy.NEVER
            private set

        /**
         * One frame of the camera, rendered with the applied lens at the given size; null when the renderer
         * refused it.
         */
        fun takeSnapshot(width: Int, height: Int): Bitmap? {
            // Each call makes a new ARGB_8888 bitmap of width × height × 4 bytes, about 8.3 MB for
            // 1080 by 1920. A zero width or height makes createBitmap throw.
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val status = core.processBitmap(camera.readFrame(width, height), output)
            // Any status but SUCCESS drops the bitmap and returns null.
            return output.takeIf { status == LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS }
        }

        override fun attachInput(input: ImageProcessor.Input): Closeable {
            inputs += input
            return Closeable { inputs -= input }
        }

        override fun attachOutput(output: ImageProcessor.Output): Closeable {
            outputs += output
            return Closeable { outputs -= output }
        }

        /** The renderer stand-in asks for no tracking. */
        override fun observeCapabilities(onCapabilitiesRequested: Consumer<Set<ImageProcessor.Input.TrackingMode>>): Closeable {
            onCapabilitiesRequested.accept(emptySet())
            return Closeable { }
        }

        /**
         * Each buffer is recycled as it arrives; the input's own subscription handle serves for
         * detaching.
         */
        override fun attachInput(input: BufferProcessor.BufferInput): Closeable =
            input.subscribe { it.recycle() }

        override fun observeUser(input: UserProvider.UserSubscription): Closeable =
            input.subscribe { user = it }

        override fun subscribeLocation(input: LocationProvider.LocationSubscription): Closeable =
            input.subscribe(LocationProvider.LocationSubscription.TrackingRequirements(1, TimeUnit.SECONDS)) { location = it }

        override fun observeSafeRenderArea(input: SafeRenderAreaProvider.Config): Closeable =
            input.onSafeRenderAreaAvailable { safeRenderArea = it }

        override fun pick(input: MediaPicker.Input): Closeable {
            // Closing clears the input only while it is still current, so closing a replaced pick
            // leaves the newer one in place.
            mediaInput = input
            return Closeable { if (mediaInput === input) mediaInput = null }
        }

        override fun observeResults(onResult: Consumer<PromptController.Prompter.PromptResult>): Closeable {
            promptResults += onResult
            return Closeable { promptResults -= onResult }
        }

        override fun setUpdatePolicy(
            requestUpdate: PromptController.Prompter.UpdatePolicy,
            onResult: Consumer<PromptController.Prompter.PromptResult>
        ) {
            // Adds onResult to the same list that observeResults fills; unlike there, no Closeable
            // comes back for it.
            promptUpdatePolicy = requestUpdate
            promptResults += onResult
        }

        override fun showPrompt(input: PromptController.Prompter): Closeable {
            // Same rule as pick: a stale Closeable leaves a newer prompter in place.
            prompter = input
            return Closeable { if (prompter === input) prompter = null }
        }
    }
}
