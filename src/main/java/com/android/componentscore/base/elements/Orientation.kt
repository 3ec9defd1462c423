/*
 * Names two layout directions, plus None for neither.
 */
package com.android.componentscore.base.elements

enum class Orientation {
    None,
    Horizontal,
    Vertical
}
