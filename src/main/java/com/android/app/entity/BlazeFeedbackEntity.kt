/*
 * Data holder for one feedback record, with widgetId also passed to WidgetBase. Only widgetId,
 * contentId and timestamp are required, and every other field defaults to null.
 */
package com.android.app.entity

data class BlazeFeedbackEntity(
    override val widgetId: String,
    val userId: String? = null,
    val language: String? = null,
    val country: String? = null,
    val contentId: String,
    val timestamp: Long,
    val videoDurationSeconds: Int? = null,
    val percentWatched: Float? = null,
    val loops: Int? = null,
    val liked: Boolean? = null
) : WidgetBase(widgetId)
