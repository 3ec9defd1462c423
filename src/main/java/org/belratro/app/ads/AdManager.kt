/*
 * Declares ad loading as an initializing call, a per-screen load tied to a lifecycle that writes
 * each slot's view into a shared flow keyed by slot name, and an on/off switch. The fragment
 * overload only forwards to the lifecycle-based one with the fragment's view lifecycle and
 * activity, so it must be called while the fragment has a view, since viewLifecycleOwner throws
 * otherwise.
 */
package org.belratro.app.ads

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the banner ads of a screen's ad slots (named in the ads config) while the screen is
 * started, and publishes their views by slot name.
 */
interface AdManager {

    fun initializeAds(useTestDevices: Boolean)

    /**
     * Callbacks are nullable here; the fragment overload always passes non-null ones.
     */
    fun loadAds(
        lifecycle: Lifecycle,
        activity: Activity?,
        adSlots: List<String>,
        adViewsFlow: MutableStateFlow<Map<String, View>>,
        onLoaded: (() -> Unit)?,
        onOpened: (() -> Unit)?,
    )

    /** Loads the ads of a fragment's slots while its view is started. */
    fun loadAds(
        fragment: Fragment,
        adSlots: List<String>,
        adViews: MutableStateFlow<Map<String, View>>,
        onLoaded: () -> Unit,
        onOpened: () -> Unit,
    ) = loadAds(fragment.viewLifecycleOwner.lifecycle, fragment.activity, adSlots, adViews, onLoaded, onOpened)

    /** Turns loading ads on or off; while off, loadAds loads nothing. */
    fun setEnabled(enabled: Boolean)
}
