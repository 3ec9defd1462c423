package org.belratro.app.data.model

/**
 * The items loaded so far of a paged list; pendingDataLoad is true while more pages can be loaded.
 */
data class ContentPage<out T>(
    val items: List<T>,
    val pendingDataLoad: Boolean,
)
