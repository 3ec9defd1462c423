/*
 * Callback that receives an option's name and its new, possibly null, value.
 */
package com.npaw.core.options

interface OnOptionChangedListener {
    fun onOptionChanged(optionName: String, newValue: Any?)
}
