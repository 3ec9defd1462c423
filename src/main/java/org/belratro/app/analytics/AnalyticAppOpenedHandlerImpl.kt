package org.belratro.app.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.segment.analytics.Middleware
import com.segment.analytics.Properties
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.TrackPayload
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds back the first "Application Opened" track event and the first deeplink, then hands both,
 * merged, to deeplinkCallback once both have arrived; state clears when the process goes to
 * background.
 */
class AnalyticAppOpenedHandlerImpl : AnalyticAppOpenedHandler {

  /** Allow external configuration of the deeplink callback */
  override var deeplinkCallback: (Map<String, Any?>) -> Unit = { }

  /**
   * Starts at 1 so a deeplink arriving before onCreate can dispatch at once; onCreate resets it to
   * 0 before the first onStart counts.
   */
  private val activeCount = AtomicInteger(1) // counts process foreground starts
  private val hasStarted = AtomicBoolean(false) // ensures the counter is reset only once

  override fun intercept(chain: Middleware.Chain) {
    val currentEvent = chain.payload()

    // An event already carrying deep_link_handled is the merged re-send, so it passes straight
    // through instead of being held again.
    if (currentEvent is TrackPayload &&
      currentEvent.event() == "Application Opened" &&
      !currentEvent.properties().containsKey("deep_link_handled")
    ) {
      val properties = currentEvent.properties()

      // cache the properties (for deferred send)
      if (appOpenedTracked.compareAndSet(false, true)) {
        // Later Application Opened events before the next background are dropped, not forwarded,
        // and not cached.
        pendingPayload.set(properties)
      }

      dispatchIfReady()
    } else {
      chain.proceed(currentEvent)
    }
  }

  private val pendingPayload = AtomicReference<Map<String, Any?>>()
  private val deeplinkData = AtomicReference<Map<String, Any?>>()

  // Keep only the first payload and deeplink until the app goes to background
  private val appOpenedTracked = AtomicBoolean(false)
  private val deeplinkHandled = AtomicBoolean(false)

  // Removes the deep_link_handled flag from track payloads that carry it
  override fun removeDeepLinkHandledFlag(payload: BasePayload): BasePayload {
    if (payload is TrackPayload && payload.properties().containsKey("deep_link_handled")) {
      val builder = payload.toBuilder()
      val properties = Properties()
      properties.putAll(payload.properties())
      properties.remove("deep_link_handled")
      return builder.properties(properties).build()
    }
    return payload
  }

  // Observe process-level lifecycle to only track when app truly foregrounded/backgrounded
  private val lifecycleObserver = object : DefaultLifecycleObserver {

    // Initialize the counter when the process lifecycle is created
    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
      // Guards against a second onCreate wiping a count that onStart has already raised.
      if (!hasStarted.getAndSet(true)) {
        activeCount.set(0)
      }
    }

    override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
      if (activeCount.incrementAndGet() == 1) {
        // App truly entering foreground
        dispatchIfReady()
      }
    }

    override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
      // Only the transition to zero is a real background, so state resets once per launch, not per
      // stop.
      if (activeCount.decrementAndGet() == 0) {
        // App truly entering background - reset all state for next launch
        appOpenedTracked.set(false)
        deeplinkHandled.set(false)
        pendingPayload.set(null)
        deeplinkData.set(null)
      }
    }
  }

  override fun onDeeplinkData(deeplinkData: Map<String, Any?>) {
    // Keep only the **first** deeplink
    if (deeplinkHandled.compareAndSet(false, true)) {
      this.deeplinkData.set(deeplinkData)
    }

    // Dispatch if app already foregrounded
    if (activeCount.get() == 1) {
      dispatchIfReady()
    }
  }

  // Dispatch only after both conditions met
  private fun dispatchIfReady() {
    if (appOpenedTracked.get() && deeplinkHandled.get()) {
      val payload = pendingPayload.getAndSet(null) ?: return
      // Deeplink keys win over app-opened keys on collision, and the flag always wins, so the
      // re-sent event skips interception.
      val merged = payload + (deeplinkData.get() ?: emptyMap()) +
              mapOf("deep_link_handled" to true)
      deeplinkCallback(merged)
    }
  }

  override fun registerLifecycle() {
    // Listen to the process lifecycle
    ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
  }
}
