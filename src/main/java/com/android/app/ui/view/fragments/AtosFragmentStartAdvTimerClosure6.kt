/*
 * RxJava combiner that ignores its Long and Float inputs and returns true.
 */
package com.android.app.ui.view.fragments

import io.reactivex.functions.BiFunction

internal object AtosFragmentStartAdvTimerClosure6 : BiFunction<Long, Float, Boolean> {
    override fun apply(t1: Long, t2: Float) = true
}
