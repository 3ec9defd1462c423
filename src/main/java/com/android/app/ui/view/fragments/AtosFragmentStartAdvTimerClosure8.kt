/*
 * RxJava error consumer that prints the stack trace of each Throwable it receives.
 */
package com.android.app.ui.view.fragments

import io.reactivex.functions.Consumer

internal object AtosFragmentStartAdvTimerClosure8 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
