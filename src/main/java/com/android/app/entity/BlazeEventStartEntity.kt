/*
 * Data holder pairing a widget id, also passed to WidgetBase, with an integer videoToEnd.
 */
package com.android.app.entity

data class BlazeEventStartEntity(
    override val widgetId: String,
    val videoToEnd: Int
) : WidgetBase(widgetId)
