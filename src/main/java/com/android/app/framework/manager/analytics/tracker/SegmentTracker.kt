/*
 * Keeps an enabled flag that setup raises and disable lowers; each page or event goes through the
 * middleware and is then logged with the anonymous id and the last token set. Subscriptions are
 * held in a composite so disable can drop the pending ones.
 */
package com.android.app.framework.manager.analytics.tracker

import android.content.Context
import com.android.app.framework.manager.analytics.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/**
 * The Segment tracker: pages and events, their properties through [SegmentMiddleware], while it is set up; the
 * device's anonymous id (kept in the app's preferences) and the push token go with each call. The Segment
 * service is not reached here: the calls are written to the log.
 */
class SegmentTracker @Inject constructor(
    private val context: Context,
    private val segmentMiddleware: SegmentMiddleware
) : AnalyticsTracker {

    private val preferences = context.getSharedPreferences("segment", Context.MODE_PRIVATE)
    private val disposables = CompositeDisposable()
    private var enabled = false
    private var deviceToken: String? = null

    override fun setup() {
        enabled = true
    }

    override fun disable() {
        enabled = false
        // clear disposes pending intercepts, so a call still waiting for the configuration is
        // never logged, while the container stays usable after a later setup.
        disposables.clear()
    }

    /**
     * The first call creates a random UUID and saves it under anonymous_id; later calls read the
     * same value back.
     */
    override fun getUserId(): String? =
        preferences.getString(ANONYMOUS_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(ANONYMOUS_ID, it).apply() }

    override fun setDeviceToken(token: String) {
        deviceToken = token
    }

    override fun trackPage(name: String, properties: Map<String, Any>) = send("screen", name, properties)

    override fun trackEvent(name: String, properties: Map<String, Any>) = send("track", name, properties)

    private fun send(call: String, name: String, properties: Map<String, Any>) {
        // Calls made before setup or after disable are dropped, not queued.
        if (!enabled) return
        disposables.add(segmentMiddleware.intercept(properties).subscribe { resolved ->
            Timber.tag(TAG).d("$call: name=$name, anonymousId=${getUserId()}, token=$deviceToken, properties=$resolved")
        })
    }

    companion object {
        private const val TAG = "SegmentTracker"
        private const val ANONYMOUS_ID = "anonymous_id"
    }
}
