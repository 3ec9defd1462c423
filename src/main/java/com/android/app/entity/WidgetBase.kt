/*
 * Sealed root for widget types, each identified by a widgetId string.
 */
package com.android.app.entity

sealed class WidgetBase(open val widgetId: String) {}
