/*
 * Maps an elapsed count to timeToWait minus it: 10 and 3 give 7.
 */
package com.android.app.ui.view.fragments

import io.reactivex.functions.Function

internal class AtosFragmentStartAdvTimerClosure(private val timeToWait: Long) : Function<Long, Long> {
    override fun apply(it: Long) = timeToWait - it
}
