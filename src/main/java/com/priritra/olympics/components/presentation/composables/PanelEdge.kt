/*
 * Names the four sides of a panel.
 */
package com.priritra.olympics.components.presentation.composables

enum class PanelEdge {
    Left,
    Top,
    Right,
    Bottom
}
