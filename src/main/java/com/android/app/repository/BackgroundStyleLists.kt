package com.android.app.repository

/**
 * Defines the lists of predefined background style names
 * for the circle and square categories.
 */
object BackgroundStyleLists {
    /**
     * Circle and square share currentIndex, so both lists must stay the same length and in
     * matching colour order.
     */
    val circle = listOf(
        "top-navigation-bar-background-blue",
        "top-navigation-bar-background-green",
        "top-navigation-bar-background-purple",
        "top-navigation-bar-background-red"
    )

    val square = listOf(
        "top-navigation-bar-background-square-blue",
        "top-navigation-bar-background-square-green",
        "top-navigation-bar-background-square-purple",
        "top-navigation-bar-background-square-red"
    )
}
