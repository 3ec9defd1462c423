/*
 * Wraps one platform CountDownTimer at a time, kept in timer so the next start can cancel it.
 */
package com.brinotix.common.ui.utils

import android.os.CountDownTimer
import javax.inject.Inject

/**
 * Ticks once a second on the main thread until timeleft has passed; a new start cancels the
 * running countdown.
 */
class CountdownTimer @Inject constructor() {
    private var timer: CountDownTimer? = null

    fun start(timeleft: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
        timer?.cancel()
        // Copied to locals because inside the object below the names onTick and onFinish refer to
        // its own overrides, which would then call themselves.
        val tick = onTick
        val finish = onFinish
        timer = object : CountDownTimer(timeleft, 1000L) {
            override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)
            override fun onFinish() = finish()
        }.start()
    }
}
