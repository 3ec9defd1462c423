/*
 * Lists two font weights, each with a fixed text value in path.
 */
package com.priritra.olympics.components.presentation.composables

enum class FontWeightOption(val path: String) {
    REGULAR("Regular"),
    BOLD("Bold")
}
