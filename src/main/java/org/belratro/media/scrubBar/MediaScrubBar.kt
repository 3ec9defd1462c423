/*
 * Turns a Material slider into a playback scrub bar that reports user drags to a ScrubBarManager
 * and mirrors that manager's visibility, progress and dragging flows. The listeners are registered
 * only while the view is attached to a window. initialize must be called before any touch reaches
 * the manager, and its collectors run in the owner's lifecycleScope. A press that does not start
 * near the thumb is refused, so taps elsewhere on the track do not seek. While the manager reports
 * dragging, the bar turns to the background tint, hides its thumb and stops taking input.
 */
package org.belratro.media.scrubBar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.extensions.themeAttrColor
import org.belratro.media.R
import kotlin.math.abs
import kotlin.math.roundToInt

class MediaScrubBar @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultStyle: Int = 0
) : Slider(context, attributes, defaultStyle),
    Slider.OnChangeListener,
    Slider.OnSliderTouchListener {

    /**
     * Stays null until initialize runs, so touch and change callbacks before then are silently
     * dropped.
     */
    private var manager: ScrubBarManager? = null
    private val accentTint = ColorStateList.valueOf(context.themeAttrColor(R.attr.colorSecondary))
    private val progressBackgroundTint = ColorStateList.valueOf(context.color(R.color.ad_progress_background))
    private val transparentTint = ColorStateList.valueOf(Color.TRANSPARENT)
    /**
     * Pixel distance from the thumb within which a press must begin, checked in onTouchEvent.
     */
    private val touchSlop = context.dimen(R.dimen.scrub_bar_touch_target)

    init {
        thumbTintList = accentTint
        haloTintList = accentTint

        trackActiveTintList = accentTint
        // The inactive track is transparent, so only the part already played is drawn.
        trackInactiveTintList = transparentTint

        labelBehavior = LabelFormatter.LABEL_GONE
    }

    override fun onStartTrackingTouch(slider: Slider) {
        manager?.onScrubStarted()
    }

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Values pushed by the progress flow in initialize arrive with fromUser false, so they are
        // not echoed back to the manager as scrubs.
        if (fromUser)
            manager?.onScrubChanged()
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // The chosen position reaches the manager only when the finger lifts.
        manager?.onScrubStopped(slider.value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with removal in onDetachedFromWindow, so a detached view holds no
        // listener on itself.
        this.addOnChangeListener(this)
        this.addOnSliderTouchListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.removeOnChangeListener(this)
        this.removeOnSliderTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Ignore presses that do not start close to the thumb
        if (event.action == MotionEvent.ACTION_DOWN &&
            abs(event.x - (trackSidePadding + trackWidth * value).roundToInt()) >= touchSlop
        ) {
            // Returning false on ACTION_DOWN keeps the rest of that gesture away from this view
            // entirely.
            return false
        }

        return super.onTouchEvent(event)
    }

    fun initialize(lifecycleOwner: LifecycleOwner, scrubBarManager: ScrubBarManager) {
        this.manager = scrubBarManager

        scrubBarManager.isVisible.onEach { isVisible ->
            this.setVisible(isVisible)
        }.launchIn(lifecycleOwner.lifecycleScope)

        scrubBarManager.progress.onEach(this::setValue).launchIn(lifecycleOwner.lifecycleScope)

        // distinctUntilChanged reapplies tints, radius and enabled state only when the flag
        // actually flips.
        scrubBarManager.isDragging.distinctUntilChanged().onEach { isDragging ->
            if (isDragging) {
                this.haloTintList = progressBackgroundTint
                this.thumbTintList = progressBackgroundTint
                this.trackActiveTintList = progressBackgroundTint

                // A zero radius hides the thumb while dragging is reported.
                this.thumbRadius = 0
                this.isEnabled = false
            } else {
                this.haloTintList = accentTint
                this.thumbTintList = accentTint
                this.trackActiveTintList = accentTint

                // Restores the thumb size from the dimension resource.
                this.thumbRadius = context.dimen(R.dimen.scrub_bar_thumb_radius)
                this.isEnabled = true
            }
        }.launchIn(lifecycleOwner.lifecycleScope)
    }
}
