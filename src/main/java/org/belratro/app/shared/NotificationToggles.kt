/*
 * Binds a notification switch's state, detaching and reattaching its listener around the update.
 */
package org.belratro.app.shared

import android.widget.CompoundButton
import org.belratro.app.utilities.ListController

/**
 * Shows a notification setting's state on its switch; a tap by the user goes to [listener] (setting
 * the state here does not).
 */
internal fun CompoundButton.bindToggle(isChecked: Boolean, isEnabled: Boolean, listener: ListController.ClickListener?) {
    // Detaching first keeps the isChecked write below from firing the previous listener.
    setOnCheckedChangeListener(null)
    this.isChecked = isChecked
    this.isEnabled = isEnabled
    // The listener gets no checked value; it only learns that a tap happened.
    setOnCheckedChangeListener { _, _ -> listener?.onClick() }
}
