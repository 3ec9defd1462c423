/*
 * Drops String values wrapped in braces, such as "{p.push.env}", keeps every other entry, and
 * checks whether a provider is listed in an event's trackers.
 */
package com.android.app.entity

fun Map<String, Any>.removePlaceholderEntries() = this.filter { it.value !is String || !((it.value as String).startsWith("{") && (it.value as String).endsWith("}")) }

fun AnalyticsProvider.isInEventScope(event: AnalyticsEvent4) = event.trackers.contains(this)
