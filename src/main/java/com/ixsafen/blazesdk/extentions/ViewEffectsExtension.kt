/*
 * View effects: fades, scale and translation bounces, a gradient background and a short vibration,
 * all driven through the view's single ViewPropertyAnimator. Because that animator is shared, each
 * fade cancels whatever is running before it starts. The suspending fade also clears its listener
 * when done, so later animate() calls don't carry it.
 */
package com.ixsafen.blazesdk.extentions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.Interpolator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** What a faded-out view becomes: gone, or hidden in its place. */
enum class FadeOutBehavior(val visibility: Int) {
    GONE(View.GONE),
    HIDE(View.INVISIBLE),
}

/** The way a fake drag moves the pager: to its next page or its previous one. */
internal enum class FakeDragDirection(val factor: Float) {
    NEXT(-1f),
    PREVIOUS(1f),
}

/** Grows the view to the given scale and back, in [duration] overall. */
internal fun View.animateScaleBounce(scaleX: Float, scaleY: Float, duration: Long) {
    // Each half takes duration / 2 with integer division. For example, 300 gives 150 out and 150
    // back, and 301 gives the same.
    animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration / 2).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(duration / 2)
    }
}

/** Moves the view by [translationY] and back, in [duration] overall. */
internal fun View.animateTranslateBounce(translationY: Float, duration: Long) {
    animate().translationY(translationY).setDuration(duration / 2).withEndAction {
        animate().translationY(0f).setDuration(duration / 2)
    }
}

/** A short vibration. */
internal fun Context.triggerHapticFeedback() {
    // Nothing happens when there is no Vibrator service. The one-shot lasts 20 ms at the default
    // amplitude.
    getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
}

/**
 * The radius is given in dp and scaled by the screen density, so 8 at density 2.5 gives 20 px.
 * Null keeps square corners.
 */
internal fun View.setGradientBackground(colors: List<Int>, orientation: GradientDrawable.Orientation, cornerRadiusDp: Float?) {
    background = GradientDrawable(orientation, colors.toIntArray()).apply {
        cornerRadiusDp?.let { cornerRadius = it * resources.displayMetrics.density }
    }
}

/** Sets [startVisibility] and [startAlpha], then animates the alpha to [endAlpha]; returns when it ends, cancelling it if cancelled. */
internal suspend fun View.animateAlphaSuspend(
    startVisibility: Int,
    startAlpha: Float,
    endAlpha: Float,
    duration: Long,
    interpolator: Interpolator,
    onStart: (() -> Unit)?,
    onEnd: (() -> Unit)?,
) = suspendCancellableCoroutine { continuation ->
    animate().cancel()
    // Start values are set after cancelling any running animation, since a cancelled animation's
    // end action does not run and so cannot overwrite them.
    visibility = startVisibility
    alpha = startAlpha
    onStart?.invoke()
    animate().alpha(endAlpha).setDuration(duration).setInterpolator(interpolator).setListener(object : AnimatorListenerAdapter() {
        // A cancelled animation resumes the caller without calling onEnd.
        override fun onAnimationCancel(animation: Animator) {
            animate().setListener(null)
            if (continuation.isActive) continuation.resume(Unit)
        }
    }).withEndAction {
        // A normal end runs onEnd and then resumes. The isActive checks stop a cancel caused by
        // the coroutine's own cancellation from resuming a second time.
        animate().setListener(null)
        onEnd?.invoke()
        if (continuation.isActive) continuation.resume(Unit)
    }
    // Cancelling the coroutine stops the animation, which leaves the view at whatever alpha it had
    // reached.
    continuation.invokeOnCancellation { animate().cancel() }
}

internal fun View.fadeIn(duration: Long, interpolator: Interpolator) {
    animate().cancel()
    // A view that is already visible, for example one mid fade-out, fades up from its current
    // alpha instead of jumping to 0.
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration).setInterpolator(interpolator)
}

internal fun View.fadeOut(duration: Long, interpolator: Interpolator, fadeOutBehavior: FadeOutBehavior) {
    animate().cancel()
    // Visibility changes only in the end action, which a cancelled animation skips, so a fadeIn
    // started meanwhile keeps the view shown.
    animate().alpha(0f).setDuration(duration).setInterpolator(interpolator).withEndAction { visibility = fadeOutBehavior.visibility }
}
