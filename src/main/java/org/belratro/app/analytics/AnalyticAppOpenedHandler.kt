/*
 * Declares a Segment middleware that also receives deeplink data, can strip a deeplink-handled
 * flag from a payload, and hooks into a lifecycle.
 */
package org.belratro.app.analytics

import com.segment.analytics.Middleware
import com.segment.analytics.integrations.BasePayload

/**
 * Segment middleware that holds back the first "Application Opened" event until the first
 * deeplink has arrived (AnalyticAppOpenedHandlerImpl).
 */
interface AnalyticAppOpenedHandler : Middleware {

  var deeplinkCallback: (Map<String, Any?>) -> Unit

  fun removeDeepLinkHandledFlag(payload: BasePayload): BasePayload

  fun onDeeplinkData(deeplinkData: Map<String, Any?>)

  fun registerLifecycle()
}
