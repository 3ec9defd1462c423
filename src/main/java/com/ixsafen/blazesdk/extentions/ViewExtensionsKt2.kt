/*
 * Gathers extension helpers for the SDK's views. Thin wrappers pass click, gesture, scale and
 * translate animation, gradient and package-info calls on to helpers elsewhere in the package.
 * applyPositioning first clears every constraint with resetConstraints, then sets start/end and
 * top/bottom constraints against a CardView's id through the single-constraint setters. Those
 * setters cast layoutParams to ConstraintLayout.LayoutParams, so the view must sit in a
 * ConstraintLayout. The rest covers margin, fade, ancestor-lookup and enum-lookup helpers, plus
 * ViewPager2 utilities that check the scroll state or play a timed fake drag. The JvmName gives
 * Java callers the static class ViewExtensionsKt2.
 */
@file:JvmName("ViewExtensionsKt2")

package com.ixsafen.blazesdk.extentions

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import coil.request.Disposable
import coil.transform.Transformation
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Debounces clicks with a 500 ms window by default. When no scope is passed, each call creates its
 * own CoroutineScope on the main dispatcher, and that scope is handed to
 * setDebouncedClickListener.
 */
internal fun View.setDebouncedOnClickListener(
    debounceDelayMs: Long = 500L,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    onClick: (View) -> Unit
) {
    setDebouncedClickListener(debounceDelayMs, coroutineScope, onClick)
}

internal fun View.setTouchGestureListener(
    longPressDurationMs: Int = 350,
    onTap: (View) -> Unit,
    onLongPressStart: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit
) {
    // Forwards every callback unchanged. A press counts as a long press after 350 ms unless
    // another duration is given.
    attachTouchHandler(
        longPressDurationMs = longPressDurationMs,
        onTap = onTap,
        onLongPressStart = onLongPressStart,
        onSwipeUp = onSwipeUp,
        onSwipeDown = onSwipeDown,
        onSwipeLeft = onSwipeLeft,
        onSwipeRight = onSwipeRight
    )
}

/**
 * Unlike setTouchGestureListener, this variant also reports the end of a long press. It takes
 * explicit swipe thresholds and a consumeTouches flag, and its onTap gets no View argument.
 */
fun View.setTouchGestureListenerWithStartAndEnd(
    longPressDurationMs: Int = 350,
    swipeThresholdX: Float,
    swipeThresholdY: Float,
    consumeTouches: Boolean,
    onTap: () -> Unit,
    onLongPressStart: () -> Unit,
    onLongPressEnd: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit
) {
    setupGestures(
        longPressDurationMs = longPressDurationMs,
        swipeThresholdX = swipeThresholdX,
        swipeThresholdY = swipeThresholdY,
        consumeTouches = consumeTouches,
        onTap = onTap,
        onLongPressStart = onLongPressStart,
        onLongPressEnd = onLongPressEnd,
        onSwipeUp = onSwipeUp,
        onSwipeDown = onSwipeDown,
        onSwipeLeft = onSwipeLeft,
        onSwipeRight = onSwipeRight
    )
}

internal fun View.animateAndVibrate(
    vibrate: Boolean = true,
    scaleX: Float = 1.05f,
    scaleY: Float = 1.05f,
    duration: Long = 200L
) {
    // The scale bounce is started before the haptic call, and haptic feedback runs only when
    // vibrate is true. It goes through the view's own context.
    animateScaleBounce(scaleX, scaleY, duration)
    if (vibrate) context.triggerHapticFeedback()
}

internal fun View.animateGrowth(
    scaleX: Float = 1.05f,
    scaleY: Float = 1.05f,
    duration: Long = 200L
) {
    animateScaleBounce(scaleX, scaleY, duration)
}

internal fun View.animateGrowthAndTranslation(
    scaleX: Float = 1.05f,
    scaleY: Float = 1.05f,
    translationY: Float = -30f,
    duration: Long = 200L
) {
    // Both bounces are started one after the other with the same duration, so the scale and the
    // upward shift (-30 px by default) play together.
    animateScaleBounce(scaleX, scaleY, duration)
    animateTranslateBounce(translationY, duration)
}

internal fun View.animateTranslation(
    translationY: Float = -30f,
    duration: Long = 200L
) {
    animateTranslateBounce(translationY, duration)
}

internal fun View.applyGradient(
    colors: List<Int>,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    cornerRadiusDp: Float? = null
) {
    // When cornerRadiusDp is null, no radius is passed on. How the corners are then drawn is up to
    // setGradientBackground.
    setGradientBackground(colors, orientation, cornerRadiusDp)
}

/**
 * Delegates entirely to PackageInfoHelper.getInfo, with flags 0 by default.
 */
internal fun PackageManager.getPackageInfoCompat(
    packageName: String,
    flags: Int = 0
): PackageInfo = PackageInfoHelper.getInfo(this, packageName, flags)

private suspend fun <T> ((BlazeResult<T>) -> Unit).deliverErrorOnMain(error: BlazeResult.Error) {
    // Switches to the main dispatcher before invoking the callback, so UI code in it may touch
    // views. The calling coroutine stays suspended until the callback returns.
    withContext(Dispatchers.Main) { this@deliverErrorOnMain.invoke(error) }
}

private suspend fun <T> ((BlazeResult<T>) -> Unit).deliverSuccessOnMain(success: BlazeResult.Success<T>) {
    withContext(Dispatchers.Main) { this@deliverSuccessOnMain.invoke(success) }
}

private suspend fun ((BlazeInternalResult) -> Unit).deliverOutcomeOnMain(outcome: BlazeInternalResult) {
    withContext(Dispatchers.Main) { this@deliverOutcomeOnMain.invoke(outcome) }
}

/**
 * Formats the time elapsed since this date as a short label ("Now", "5m", "3h", "2d", "1w", "4mo", "1y").
 */
internal fun Date.toTimeAgo(): String? {
    // A date in the future gives a negative count, which falls into the "Now" branch. Integer
    // division truncates, so 90000 s is 90000 / 86400 = 1, giving "1d".
    val seconds = (System.currentTimeMillis() - time) / 1000
    return when {
        seconds < 60L -> "Now"
        seconds < 3600L -> "${seconds / 60}m"
        seconds < 86400L -> "${seconds / 3600}h"
        seconds < 604800L -> "${seconds / 86400}d"
        // This branch covers 7 to 29 days in seconds. For example, 700000 s is at least 604800, so
        // it shows 700000 / 604800 = 1, giving "1w". The week count therefore never goes above 4.
        seconds < 2592000L -> "${seconds / 604800}w"
        // Months are 30-day spans and years are 12 of them (360 days), so 400 days shows as "1y".
        seconds < 31104000L -> "${maxOf(1L, seconds / 2592000)}mo"
        else -> "${seconds / 31104000}y"
    }
}

/**
 * Applies precise constraint positioning to a View `this` relative to [to]:
 *  - Horizontal positions use *start/end* constraints
 *  - For *TOP_TO_... or BOTTOM_TO_...* (y-positions), we only have top/bottom, so no RTL/LTR difference
 *
 *
 *  ### start Positions
 *  - [BlazeObjectXPosition.START_TO_START]
 *  - [BlazeObjectXPosition.CENTER_TO_START]
 *  - [BlazeObjectXPosition.START_TO_END]
 *
 *  ### end Positions
 *  - [BlazeObjectXPosition.END_TO_END]
 *  - [BlazeObjectXPosition.CENTER_TO_END]
 *  - [BlazeObjectXPosition.END_TO_START]
 *
 *  ### top/bottom Positions
 *  - [BlazeObjectYPosition.TOP_TO_TOP]
 *  - [BlazeObjectYPosition.BOTTOM_TO_BOTTOM]
 *  - [BlazeObjectYPosition.CENTER_TO_TOP]
 *  - [BlazeObjectYPosition.CENTER_TO_BOTTOM]
 *  - [BlazeObjectYPosition.TOP_TO_BOTTOM]
 *  - [BlazeObjectYPosition.BOTTOM_TO_TOP]
 */
fun View.applyPositioning(position: BlazeObjectPositioning, to: CardView) {
    // Clearing first drops any constraints left by an earlier call. Without it, an old start
    // constraint could stay next to a new end constraint and stretch or shift the view.
    resetConstraints() // Start from a clean slate

    // 1) Apply horizontal constraints using start/end
    when (position.xPosition) {
        // --- START -> anchor start/end
        BlazeObjectXPosition.START_TO_START -> constrainStartToStart(to.id)
        BlazeObjectXPosition.START_TO_END ->   constrainStartToEnd(to.id)

        // --- END -> anchor start/end
        BlazeObjectXPosition.END_TO_START ->   constrainEndToStart(to.id)
        BlazeObjectXPosition.END_TO_END ->     constrainEndToEnd(to.id)

        // Constraining both start and end to the target's start centres this view on that edge,
        // half on each side.
        BlazeObjectXPosition.CENTER_TO_START -> {
            constrainStartToStart(to.id)  // left edge
            constrainEndToStart(to.id)    // right edge
        }

        // Both edges are tied to the matching edges of the target, which centres the view
        // horizontally inside the card.
        BlazeObjectXPosition.CENTER_X -> {
            constrainStartToStart(to.id)
            constrainEndToEnd(to.id)
        }

        // Both edges are tied to the target's end, which centres this view on that edge.
        BlazeObjectXPosition.CENTER_TO_END -> {
            constrainStartToEnd(to.id)   // left edge
            constrainEndToEnd(to.id)     // right edge
        }
    }

    // 2) Apply vertical constraints (no RTL/LTR difference, we always use top/bottom)

    when (position.yPosition) {
        BlazeObjectYPosition.TOP_TO_TOP ->
            constrainTopToTop(to.id)
        BlazeObjectYPosition.BOTTOM_TO_BOTTOM ->
            constrainBottomToBottom(to.id)

        // Top and bottom both meet the target's top, which centres the view vertically on the
        // card's top edge.
        BlazeObjectYPosition.CENTER_TO_TOP -> {
            constrainTopToTop(to.id)
            constrainBottomToTop(to.id)
        }
        // Top and bottom both meet the target's bottom, which centres the view on that edge.
        BlazeObjectYPosition.CENTER_TO_BOTTOM ->{
            constrainBottomToBottom(to.id)
            constrainTopToBottom(to.id)
        }
        BlazeObjectYPosition.CENTER_Y -> {
            constrainTopToTop(to.id)
            constrainBottomToBottom(to.id)
        }

        // Places the view directly below the card, touching it.
        BlazeObjectYPosition.TOP_TO_BOTTOM ->
            constrainTopToBottom(to.id)
        // Places the view directly above the card, touching it.
        BlazeObjectYPosition.BOTTOM_TO_TOP ->
            constrainBottomToTop(to.id)
    }
}

// Each of the following sets a single ConstraintLayout constraint of this view to the view with [targetId].

internal fun View.constrainStartToStart(targetId: Int) {
    // Throws ClassCastException when the parent does not supply ConstraintLayout.LayoutParams.
    // Assigning the params back through setLayoutParams asks for a new layout, so each setter call
    // triggers one.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.startToStart = targetId
    layoutParams = params
}

internal fun View.constrainStartToEnd(targetId: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.startToEnd = targetId
    layoutParams = params
}

internal fun View.constrainEndToStart(targetId: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.endToStart = targetId
    layoutParams = params
}

internal fun View.constrainEndToEnd(targetId: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.endToEnd = targetId
    layoutParams = params
}

internal fun View.constrainTopToTop(targetId: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.topToTop = targetId
    layoutParams = params
}

internal fun View.constrainTopToBottom(targetId: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.topToBottom = targetId
    layoutParams = params
}

internal fun View.constrainBottomToTop(targetId: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.bottomToTop = targetId
    layoutParams = params
}

internal fun View.constrainBottomToBottom(targetId: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.bottomToBottom = targetId
    layoutParams = params
}

fun View.setTopMargin(value: Int) {
    // updateLayoutParams casts to MarginLayoutParams, so it throws when the parent's params lack
    // margins. It writes the params back after the block runs.
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = value
    }
}

fun View.setBottomMargin(value: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        bottomMargin = value
    }
}

suspend fun View.fadeInCancellable(
    duration: Long = 300,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    // The view becomes VISIBLE at alpha 0 before rising to 1, so a GONE or INVISIBLE view shows
    // while it fades in.
    animateAlphaSuspend(
        startVisibility = View.VISIBLE,
        startAlpha = 0f,
        endAlpha = 1f,
        duration = duration,
        interpolator = interpolator,
        onStart = onStart,
        onEnd = onEnd
    )
}

/**
 * The view keeps its visibility while it fades, and takes endVisibility once alpha reaches 0.
 */
suspend fun View.fadeOutCancellable(
    duration: Long = 300,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    endVisibility: Int,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    // The wrapped onEnd sets endVisibility before the caller's onEnd runs, so that callback
    // already sees the final visibility.
    animateAlphaSuspend(
        startVisibility = visibility,
        startAlpha = 1f,
        endAlpha = 0f,
        duration = duration,
        interpolator = interpolator,
        onStart = onStart,
        onEnd = { visibility = endVisibility; onEnd?.invoke() }
    )
}

fun View.fade(
    shouldFadeIn: Boolean,
    duration: Long,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    fadeOutBehavior: FadeOutBehavior = FadeOutBehavior.GONE
) {
    // fadeOutBehavior is passed on only on the fade-out path and is ignored when fading in.
    if (shouldFadeIn) {
        fadeIn(duration,interpolator)
    } else {
        fadeOut(duration,interpolator, fadeOutBehavior)
    }
}

/**
 * Finds this view or its closest ancestor whose id is [targetId].
 *
 * @param targetId The id of the view to find.
 * @return The found view if it is a ViewGroup, or `null` otherwise.
 */
internal fun View.findParentGroupById(targetId: Int): ViewGroup? {
    // Checks this view first, so a match on the receiver itself returns it. When the matching view
    // is not a ViewGroup, the result is null and the search does not go on upward.
    return if (this.id == targetId) {
        this as? ViewGroup
    } else {
        // The walk stops once the parent is no longer a View, as happens above the root view, and
        // then the result is null.
        val parent = this.parent as? View
        parent?.findParentGroupById(targetId)
    }
}

internal inline fun <reified T : Enum<T>> enumByValueIgnoreCase(
    value: String,
    defaultValue: T? = null
): T? {
    // Names are compared case-insensitively in declaration order, so "top" would match a constant
    // named TOP. If two names differ only in case, the first declared wins. defaultValue, or null,
    // is returned when nothing matches.
    return enumValues<T>().firstOrNull { it.name.equals(value, ignoreCase = true) }
        ?: defaultValue
}

/**
 *  Resets all constraints of this view's ConstraintLayout positioning.
 **/
internal fun View.resetConstraints() {
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        // The left/right, baseline and circle constraints are cleared as well, even though the
        // constrain setters never set them. Stale ones could otherwise still pin the view.
        startToStart = ConstraintLayout.LayoutParams.UNSET
        startToEnd = ConstraintLayout.LayoutParams.UNSET
        endToStart = ConstraintLayout.LayoutParams.UNSET
        endToEnd = ConstraintLayout.LayoutParams.UNSET
        topToTop = ConstraintLayout.LayoutParams.UNSET
        topToBottom = ConstraintLayout.LayoutParams.UNSET
        bottomToTop = ConstraintLayout.LayoutParams.UNSET
        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
        leftToLeft = ConstraintLayout.LayoutParams.UNSET
        leftToRight = ConstraintLayout.LayoutParams.UNSET
        rightToLeft = ConstraintLayout.LayoutParams.UNSET
        rightToRight = ConstraintLayout.LayoutParams.UNSET
        circleConstraint = ConstraintLayout.LayoutParams.UNSET
    }.also { this.layoutParams = it }
}

internal fun ViewPager2.isIdle(): Boolean {
    // Any state other than idle, such as dragging or settling, gives false.
    return scrollState == ViewPager2.SCROLL_STATE_IDLE
}

/**
 * Simulates a manual swipe on the pager with a fake drag in steps,
 * moving towards [direction].
 *
 * @param     direction     The direction of the simulated swipe.
 */
internal fun ViewPager2.fakeDragPager(
    direction: FakeDragDirection
) {
    // The drag moves 10 steps of 10 px each times direction.factor, for a total of 100 px times
    // the factor, posted 20 ms apart so that frames are drawn between steps.
    val swipeSteps = 10
    val swipeDuration: Long = 200
    // With 10 steps this gives 10 px times direction.factor per step.
    val widthOffset = (100f / swipeSteps) * direction.factor

    // The fake drag is opened here, and every later fakeDragBy call relies on it being open until
    // endFakeDrag runs.
    this.beginFakeDrag()
    for (i in 1..swipeSteps) {
        // Step i is posted at 20 ms × (i − 1), so the first step runs at once and the tenth at 180
        // ms.
        this.postDelayed({ this.fakeDragBy(widthOffset) }, swipeDuration / swipeSteps * (i - 1))
    }
    // The drag ends at 200 ms, 20 ms after the last step, and the pager then settles from the
    // total offset.
    this.postDelayed({ this.endFakeDrag() }, swipeDuration)
}

