/*
 * Loads Ad Manager banner ads for named slots, using slot definitions decoded once from a remote
 * JSON config. loadAds attaches a lifecycle observer. On each start it builds one adaptive banner
 * view per known slot and loads them in a chain: the first request goes out, and each result,
 * loaded or failed, starts the next. Views that finish loading are published into a shared state
 * flow keyed by slot name, and on stop those views are paused, destroyed and cleared. setEnabled
 * gates new loadAds calls, and initializeAds sets up the SDK and can add test devices.
 */
package org.belratro.app.ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import org.belratro.app.ads.model.AdResponse
import org.belratro.app.ads.model.AdSlot
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.configs.version.VersionNumberManager
import org.belratro.app.debugmenu.DebugLogger

class AdManagerImpl(
    private val context: Context,
    private val remoteConfigManager: RemoteConfigManager,
    private val versionNumberManager: VersionNumberManager
) : AdManager {

    @Suppress("SpellCheckingInspection")
    private companion object {
        /**
         * Handed to the SDK as test device ids only when initializeAds is called with
         * useTestDevices set to true.
         */
        val testDeviceIds = listOf(
            "B3EEABB8EE11C2BE770B684D95219ECB",
            "42BAEC4CEF3FAF813CA236D38C8A32E7",
            "F5374A750731C95DB40CF02F3EE34513",
            "6DCFD0F24E13B47B060F0B9CD8123D7E",
            "80CF4E211FEC47AB9D8AB8CCEA9EF7F6",
            "D3BDDD15C1EE88777871D5868F8E6AE7",
            "EF24FE75574A6A983CBEE3E41F1DE9E5",
            "6D13E5B6C855164F55164BE4736D531D",
            "59BD035F5EB2CC115992CF0A319E64C0",
            "610E4B7F4EE72F87D5C3F199C28738F2",
            "235C1F47C77A787BDF1007F1A4CA05E7",
            "1A8A8AB399666FCA9BC86C681B100158",
            "154BE6E7697FE5C0ADBE3FD3ACC64065"
        )
    }

    /** While false, loadAds loads nothing. */
    private var enabled = true

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun initializeAds(useTestDevices: Boolean) {
        MobileAds.initialize(context.applicationContext)
        if (useTestDevices) {
            // Set only on request; otherwise the SDK's request configuration is left as it was.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds)
                    .build()
            )
        }
    }

    override fun loadAds(
        lifecycle: Lifecycle,
        activity: Activity?,
        adSlots: List<String>,
        adViewsFlow: MutableStateFlow<Map<String, View>>,
        onLoaded: (() -> Unit)?,
        onOpened: (() -> Unit)?
    ) {
        // Read once per call, so disabling later does not remove observers that are already
        // attached.
        if (!enabled) return
        // Names with no match in the remote config are dropped, so ads can be shorter than
        // adSlots; for example, ["a","x","b"] with no "x" yields models for a and b only.
        val ads = adSlots.mapNotNull { findAd(it) }

        // The observer stays registered, so every ON_START builds fresh views and every ON_STOP
        // tears down the loaded ones; each loadAds call adds another observer.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                val views = ads.map{
                    createAdView(it, context.applicationContext, activity)
                }
                for (i in views.indices) {
                    val view = views[i]
                    // Index i ties each listener to its model ads[i] and to the successor views[i
                    // + 1] that it triggers.
                    view.adListener = object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Logged, then the next slot is started so later slots still load.
                            DebugLogger.log("${adSlots[i]} failed to load (${adError.code}: ${adError.message})", adError.responseInfo?.toString())
                            if (i < views.lastIndex) {
                                loadAd(views[i + 1], ads[i + 1])
                            }
                        }

                        override fun onAdLoaded() {
                            onLoaded?.invoke()
                            // A new map is assigned rather than the current one being mutated,
                            // because a StateFlow emits only when the assigned value is unequal to
                            // its current value.
                            val adViews = adViewsFlow.value.toMutableMap()
                            adViews[ads[i].slotName] = view
                            adViewsFlow.value = adViews
                            view.resume()
                            DebugLogger.log("${adSlots[i]} loaded [${view.adSize?.let { "${it.width}*${it.height}" }}]")
                            // Ads load one after another: each loaded ad starts the next slot
                            if (i < views.lastIndex) {
                                loadAd(views[i + 1], ads[i + 1])
                            }
                        }

                        override fun onAdOpened() {
                            onOpened?.let { it() }
                        }
                    }
                }
                // Only the first slot is requested here, and the rest follow through the listener
                // chain; with no matching slots nothing loads.
                ads.firstOrNull()?.let { firstAd ->
                    views.firstOrNull()?.let { firstView ->
                        loadAd(firstView, firstAd)
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                try {
                    // Only views that finished loading are in the flow, so views still pending or
                    // failed are not paused or destroyed here; every value is cast to
                    // AdManagerAdView.
                    adViewsFlow.value.values.forEachIndexed { index, view ->
                        (view as AdManagerAdView).apply {
                            pause()
                            destroy()
                            DebugLogger.log("${adSlots[index]} destroyed")
                        }
                    }
                } catch (_: IndexOutOfBoundsException){}
                // Emptied so the next start publishes into a fresh map.
                adViewsFlow.value = emptyMap()
            }
        })

    }

    /**
     * Decoded on first use and cached for this instance's lifetime, so config changes fetched
     * later are not seen.
     */
    private val adModels: List<AdSlot> by lazy{
        val config = remoteConfigManager.getAdsConfig()
        Json{
            useArrayPolymorphism = true
        }.decodeFromString(AdResponse.serializer(), config).toAdModels()
    }

    private fun AdResponse.toAdModels(): List<AdSlot> = slots.map {
        // getValue throws if a slot's targetingKey has no entry in targeting.
        AdSlot(it.slotName, targeting.getValue(it.targetingKey), it.adUnitId, it.type, it.slotName)
    }

    private fun findAd(slotName: String): AdSlot? =
        adModels.firstOrNull { it.slotName == slotName }

    private fun createAdView(adModel: AdSlot, context: Context, activity: Activity?) =
        AdManagerAdView(context).apply {
            setAdSizes(computeAdSize(activity))
            adUnitId = adModel.adUnitId
        }

    /**
     * Values for the keys os, appvers and plat are replaced at request time and others pass
     * through; for example, {"os":"?","sec":"home"} on API 33 becomes os="33", sec="home".
     */
    private fun buildExtras(adModel: AdSlot) =
        bundleOf(*adModel.customTargeting.mapValues {
            when(it.key) {
                "os" -> Build.VERSION.SDK_INT.toString()
                "appvers" -> versionNumberManager.getVersionNumber()
                "plat" -> "android"
                else -> it.value
            }
        }.toList().toTypedArray())


    /**
     * Width in dp is widthPixels / density; for example, 1080 px at density 2.625 gives 411. With
     * a null activity the metrics stay zero, so 0 / 0f is NaN, which converts to width 0.
     */
    private fun computeAdSize(activity: Activity?): AdSize {
        val outMetrics = DisplayMetrics()
        val display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 on, the display comes from Activity.display and the real metrics are
            // read; earlier versions use windowManager.defaultDisplay and getMetrics.
            display = activity?.display
            display?.getRealMetrics(outMetrics)
        } else {
            display = activity?.windowManager?.defaultDisplay
            display?.getMetrics(outMetrics)
        }
        val density = outMetrics.density

        val adWidthPixels = outMetrics.widthPixels

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * The slot's custom targeting travels as the AdMob adapter's network extras bundle.
     */
    private fun loadAd(adView: AdManagerAdView, adSlot: AdSlot) =
        adView.loadAd(
            AdManagerAdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, buildExtras(adSlot))
                .build() as AdManagerAdRequest
        )

}
