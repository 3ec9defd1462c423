/*
 * Through this interface the label can be reassigned, while isEnabled can only be read.
 */
package com.ixsafen.blazesdk.shared.results

/**
 * A toggle with a changeable label and an enabled flag.
 */
interface LabelledToggle {
    var label: String

    val isEnabled: Boolean
}
