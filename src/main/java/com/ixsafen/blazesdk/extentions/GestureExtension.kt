/*
 * Turns raw touches into clicks and gestures. The click listener skips clicks during a cooldown
 * job. setupGestures keeps the down point and the long-press flag of the current gesture in its
 * listener's closure. attachTouchHandler supplies touch-slop thresholds and a no-op long-press
 * end.
 */
package com.ixsafen.blazesdk.extentions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [onClick] on a click unless the last one ran less than [debounceDelayMs] ago. */
internal fun View.setDebouncedClickListener(debounceDelayMs: Long, coroutineScope: CoroutineScope, onClick: (View) -> Unit) {
    var debounce: Job? = null
    setOnClickListener { view ->
        if (debounce?.isActive == true) return@setOnClickListener
        onClick(view)
        // The delay job's activity is the cooldown. In a cancelled scope the job is never active,
        // so clicks are no longer held back.
        debounce = coroutineScope.launch { delay(debounceDelayMs) }
    }
}

/** [setupGestures] with the platform's touch slop as swipe threshold, consuming the touches. */
internal fun View.attachTouchHandler(
    longPressDurationMs: Int,
    onTap: (View) -> Unit,
    onLongPressStart: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
) {
    val slop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    // Passing true makes the listener consume touches, so the view's own onTouchEvent, and any
    // click listener on it, does not run.
    setupGestures(longPressDurationMs, slop, slop, true, { onTap(this) }, onLongPressStart, {}, onSwipeUp, onSwipeDown, onSwipeLeft, onSwipeRight)
}

/**
 * A touch held [longPressDurationMs] without moving past the thresholds is a long press (ended on release); a release
 * past a threshold is a swipe along the axis moved most; any other release is a tap.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun View.setupGestures(
    longPressDurationMs: Int,
    swipeThresholdX: Float,
    swipeThresholdY: Float,
    consumeTouches: Boolean,
    onTap: () -> Unit,
    onLongPressStart: () -> Unit,
    onLongPressEnd: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit,
) {
    var downX = 0f
    var downY = 0f
    var longPressed = false
    val longPress = Runnable {
        longPressed = true
        onLongPressStart()
    }
    setOnTouchListener { _, event ->
        val dx = event.x - downX
        val dy = event.y - downY
        val swiped = abs(dx) > swipeThresholdX || abs(dy) > swipeThresholdY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                longPressed = false
                postDelayed(longPress, longPressDurationMs.toLong())
            }
            // Moving past a threshold cancels a pending long press; once the press has fired,
            // movement no longer undoes it.
            MotionEvent.ACTION_MOVE -> if (swiped) removeCallbacks(longPress)
            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPress)
                when {
                    longPressed -> onLongPressEnd()
                    !swiped -> onTap()
                    // Movement is compared in threshold units. With thresholds 10 and 20, dx -30
                    // and dy 50 give 3 against 2.5, so the gesture is a left swipe. coerceAtLeast
                    // avoids dividing by zero.
                    abs(dx) / swipeThresholdX.coerceAtLeast(1f) >= abs(dy) / swipeThresholdY.coerceAtLeast(1f) ->
                        if (dx > 0) onSwipeRight() else onSwipeLeft()
                    // View y grows downward, so a positive dy is a downward swipe.
                    dy > 0 -> onSwipeDown()
                    else -> onSwipeUp()
                }
            }
            // A cancelled gesture ends a long press but never counts as a tap or a swipe.
            MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPress)
                if (longPressed) onLongPressEnd()
            }
        }
        consumeTouches
    }
}
