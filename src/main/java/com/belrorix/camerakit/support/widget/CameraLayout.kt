/*
 * Builds the camera screen in code and wires it to a CameraKitSession. The init block adds a
 * preview stub, the flash stub, the capture button, the lens button and the flash toggle.
 * onAttachedToWindow starts a session whose preview goes into the first ViewStub child, and it
 * keeps three subscriptions: carousel events, processor events and the lens list for
 * lensesSourceId. onDetachedFromWindow closes those before the session. Carousel events are
 * reposted to the UI thread and routed to small handler objects. capture renders a snapshot
 * through DefaultSession.Processor and hands it to BitmapReadyHandler.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.belrorix.camerakit.CameraKitSession
import com.belrorix.camerakit.createSession
import com.belrorix.camerakit.internal.DefaultSession
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.withLenses
import java.io.Closeable
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * A camera screen on a camera kit session: the preview, the capture button, the flash toggle and the lens
 * button. The session starts when the layout is attached to a window and closes when it is detached; a tap on
 * the capture button hands the frame, with the applied lens, to [onImageTaken]. A lens whose id was given
 * ([pendingLensId]) is applied once the lenses of [lensesSourceId] list it.
 */
open class CameraLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val captureButton = SnapButtonView(context)

    /** Opens the lens carousel; the carousel's view is not part of this build, so the button stays off. */
    val lensButton: View = TextView(context).apply {
        text = "Lenses"
        setTextColor(Color.WHITE)
        isEnabled = false
        visibility = GONE
    }

    private val flashToggle = inflate(context, R.layout.camera_layout_flash, null) as FlashToggleLayout
    /** Where the front flash's view goes; the carousel's settings say what inflates it ([storeCarousel]). */
    private val flashStub = ViewStub(context, R.layout.camera_layout_flash_overlay)
    /**
     * Set by setFlashView; until then it is null and FlashBehavior's show and hide do nothing.
     */
    private var flashView: View? = null
    internal val flashBehavior = FlashBehavior()

    /** What is reset after each capture. */
    internal val releasables = mutableListOf<Runnable>()
    /**
     * Ignores the bitmap until onImageTaken replaces it.
     */
    internal var bitmapListener: (Bitmap) -> Unit = { }
    private var videoListener: (File) -> Unit = { }

    /**
     * Starts as a no-op, so closeSession can close it before any lens subscription exists.
     */
    internal var lensSubscription: Closeable = Closeable { }
    var pendingLensId: String? = null
    internal val pendingFlashRunnable = AtomicReference<Runnable?>()
    var lensCategoryResolver: (LensesComponent.Lens) -> LensesComponent.Lens.Facing? = { it.facingPreference }
    var isFlashOn = false
        /**
         * Written only by the toggle's listener and by updateFlashState.
         */
        private set
    private var captureHidden = false

    /**
     * Read once, in startSession; a later change does not resubscribe a live session.
     */
    var lensesSourceId = "default"
    var carouselTitleRes = 0
    var carouselSelectedIndex = 0
    /** Negative: not set. */
    var carouselMaxItems = -1
    /** Negative: not set. */
    var carouselMinItems = -1
    var carouselPeek = 0
    var carouselSortKey: String? = null
    var carouselMode = 0
    /** The carousel's settings, as the lenses' configuration left them. */
    internal var carouselSettings = LensesComponent.d.Settings()
        private set
    var carouselCustomizer: (LensesComponent.d.Configuration) -> Unit = { }
    var hintsCustomizer: (LensesComponent.Hints.Configuration) -> Unit = { }
    var loadingCustomizer: (LensesComponent.LoadingOverlay.Configuration) -> Unit = { }
    var mediaPickerCustomizer: (LensesComponent.MediaPicker.Configuration) -> Unit = { }
    var cacheCustomizer: (LensesComponent.Cache.Configuration) -> Unit = { }
    var processorCustomizer: (LensesComponent.Processor.Configuration) -> Unit = { }
    var lensesCustomizer: (LensesComponent.b) -> Unit = { }

    private var session: CameraKitSession? = null
    private val subscriptions = mutableListOf<Closeable>()

    init {
        setBackgroundColor(Color.BLACK)
        // The preview stub is added first, so the first-ViewStub search in startSession finds it
        // before flashStub; another ViewStub added ahead of it would take the preview instead.
        addView(ViewStub(context).apply { id = View.generateViewId() }, LayoutParams(-1, -1))
        addView(flashStub, LayoutParams(-1, -1))
        // 72 dp in pixels; at density 2.75 that is 198 px, and the bottom margin is half of it, 99
        // px.
        val size = (72 * resources.displayMetrics.density).toInt()
        addView(captureButton, LayoutParams(size, size, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = size / 2 })
        addView(lensButton, LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        addView(flashToggle, LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        captureButton.setCenterFill(true)
        captureButton.setOnClickListener { capture() }
        flashToggle.onButtonCheckChangeListener = object : CameraControlToggleLayout.ButtonCheckListener {
            override fun onControlCheckedChanged(isChecked: Boolean) {
                isFlashOn = isChecked
            }

            override fun onMenuCheckedChanged(isChecked: Boolean) {}
        }
    }

    fun onImageTaken(callback: (Bitmap) -> Unit) {
        bitmapListener = callback
    }

    /** Video capture needs the recording module, which is not part of this build: no video is taken. */
    fun onVideoTaken(callback: (File) -> Unit) {
        videoListener = callback
    }

    fun updateFlashState(on: Boolean) {
        flashToggle.setControlChecked(on)
        isFlashOn = on
    }

    /** While the carousel is open, its centre item captures in place of the capture button. */
    fun setCaptureHidden(hidden: Boolean) {
        captureHidden = hidden
        // INVISIBLE rather than GONE keeps the button's space, so the other views do not shift.
        captureButton.visibility = if (hidden) INVISIBLE else VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // session is set back to null on each detach, so every re-attach starts a fresh session;
        // the guard only stops a second start while one is live.
        if (session == null) startSession()
    }

    override fun onDetachedFromWindow() {
        closeSession()
        super.onDetachedFromWindow()
    }

    private fun startSession() {
        val stub = (0 until childCount).map(::getChildAt).filterIsInstance<ViewStub>().first()
        val started = CameraKitSession.createSession(context) {
            withPreviewView(stub, true)
            withLenses(LensesConfigurer(this@CameraLayout))
        }
        session = started
        val lenses = started.lenses
        // post runs the handlers on the UI thread whatever thread the carousel emits on; started
        // is captured, so they use this session even if the field is reassigned later.
        subscriptions += lenses.carousel().observe { event -> post { onCarouselEvent(event, started) } }
        // A mutable flag starting at true, handed to ProcessorEventHandler so it can carry state
        // from one event to the next.
        subscriptions += lenses.processor().observe(ProcessorEventHandler(Ref.BooleanRef().apply { element = true }, this)::invoke)
        subscriptions += lenses.repository.observe(setOf(lensesSourceId), LensListHandler(this, lenses)::invoke)
    }

    /**
     * Every a event goes first to LensCarouselOpenedHandler. After that, a.a also goes to
     * CaptureReadyHandler, and a.b goes to CaptureFillResetHandler and then
     * LensSelectedForLoadHandler. Any other subtype of a gets only the first handler, and b goes
     * only to LensCarouselClosedHandler.
     */
    private fun onCarouselEvent(event: LensesComponent.d.c, session: CameraKitSession) {
        when (event) {
            is LensesComponent.d.c.a -> {
                LensCarouselOpenedHandler(this)(event)
                when (event) {
                    is LensesComponent.d.c.a.a -> CaptureReadyHandler(this)(event)
                    is LensesComponent.d.c.a.b -> {
                        CaptureFillResetHandler(this)(event)
                        LensSelectedForLoadHandler(this, session)(event)
                    }
                }
            }
            is LensesComponent.d.c.b -> LensCarouselClosedHandler(this)(event)
        }
    }

    /**
     * Keeps the carousel's [settings]. The carousel's view is not part of this build, so the layout hands the stub
     * of each view that the settings inflate (the front flash) to them.
     */
    internal fun storeCarousel(settings: LensesComponent.d.Settings) {
        carouselSettings = settings
        // An inflated ViewStub removes itself from its parent, so the views entry gets the stub
        // only while it has not yet been inflated; with no entry nothing happens.
        if (flashStub.parent != null) settings.views[LensesComponent.d.e.b.a]?.accept(flashStub)
    }

    internal fun setFlashView(view: View) {
        flashView = view
    }

    private fun closeSession() {
        // The subscriptions are closed before the session they observe.
        subscriptions.forEach(Closeable::close)
        subscriptions.clear()
        lensSubscription.close()
        session?.close()
        session = null
    }

    /** Renders the current frame with the applied lens, behind the front flash when the flash is on. */
    private fun capture() {
        // Returns without capturing when there is no session or when its processor is not a
        // DefaultSession.Processor.
        val processor = session?.processor as? DefaultSession.Processor ?: return
        if (isFlashOn) flashBehavior.show()
        // coerceAtLeast(1) keeps a layout that has not been measured yet (0 by 0) from asking for
        // a zero-size snapshot.
        val bitmap = processor.takeSnapshot(width.coerceAtLeast(1), height.coerceAtLeast(1)) ?: return
        BitmapReadyHandler(captureButton, this)(bitmap)
    }

    /** The front flash: the screen turns white while a capture is taken. */
    internal inner class FlashBehavior {
        /** Inflates the flash's view from [stub], hidden until a capture. */
        fun inflate(stub: ViewStub): View = stub.inflate()

        fun show() {
            flashView?.visibility = VISIBLE
        }

        /** Hides the flash again. */
        fun hide() {
            flashView?.visibility = GONE
        }
    }
}
