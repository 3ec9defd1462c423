package com.android.media.fragment

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows the overlay fully, keeps it for a while, then fades it out and clears the flag.
internal suspend fun fadeOutWhenVisible(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: MutableState<Boolean>,
) {
    // The 1800 ms hold plus 200 ms fade keep the overlay about 2 s; the flag clears only after the
    // fade ends.
    if (visible.value) {
        animatable.snapTo(1f)
        delay(1800L)
        animatable.animateTo(0f, tween(durationMillis = 200))
        visible.value = false
    } else {
        // Hidden state snaps to zero at once, so no stale opacity remains.
        animatable.snapTo(0f)
    }
}
