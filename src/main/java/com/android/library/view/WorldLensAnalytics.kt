/*
 * Contract for reporting named events and page views, each with optional properties.
 */
package com.android.library.view

interface WorldLensAnalytics {
    fun trackEvent(name: String, properties: Map<String, *>?)
    fun trackPage(name: String, properties: Map<String, *>?)
}
