/*
 * RxJava consumer that runs the given callback for each Boolean, ignoring its value.
 */
package com.android.app.ui.view.activities

import io.reactivex.functions.Consumer

internal class TokyoActivityLaunchTriggerClosure2<T>(private val callback: () -> Unit) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        callback()
    }
}
