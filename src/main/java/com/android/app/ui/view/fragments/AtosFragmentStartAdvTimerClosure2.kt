/*
 * RxJava predicate that logs each value and timeToWait under the Atos tag, then passes only zero.
 */
package com.android.app.ui.view.fragments

import io.reactivex.functions.Predicate
import timber.log.Timber

internal class AtosFragmentStartAdvTimerClosure2(private val timeToWait: Long) : Predicate<Long> {
    override fun test(it: Long): Boolean {
        Timber.tag("Atos").v("take while: elapsed: $it seconds, timeToWait: $timeToWait")
        return (it == 0L)
    }
}
