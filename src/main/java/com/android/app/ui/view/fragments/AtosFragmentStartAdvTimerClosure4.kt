/*
 * RxJava predicate that passes a Long only when it equals zero.
 */
package com.android.app.ui.view.fragments

import io.reactivex.functions.Predicate

internal object AtosFragmentStartAdvTimerClosure4 : Predicate<Long> {
    override fun test(it: Long) = (it == 0L)
}
