package com.brinotix.common.framework.manager.adv

import android.annotation.SuppressLint
import android.app.Application
import com.android.app.entity.AdvLoadingException
import com.android.app.entity.AnalyticsEventType
import com.android.coreui.model.AdModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.initialization.InitializationStatus
import timber.log.Timber
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Builds and loads [AdManagerAdView] instances for banner ad display.
 *
 * Loaded AdViews are cached by key and returned again on later requests for the same key.
 */
@Singleton
class AdViewLoader @Inject constructor(private val application: Application) {

    /**
     * Weak keys let an entry drop once no one else holds its key string, so a later request may
     * build a new view.
     */
    private val adViewCache = WeakHashMap<String, AdManagerAdView>()

    /**
     * Does nothing when no view is cached for the key; it never builds one.
     */
    fun loadAd(adModel: AdModel, cacheKey: String) {
        adViewCache[cacheKey]?.apply {
            loadAd(buildRequest(adModel))
        }
    }

    /**
     * Returns the cached [AdManagerAdView] for [cacheKey], or creates a new one, loads an ad into it
     * and suspends until the ad has loaded or failed to load.
     */
    suspend fun requestAdView(
        adModel: AdModel?,
        cacheKey: String,
        adWidth: Int,
        adHeight: Int,
        onAdvEvent: (AnalyticsEventType) -> Unit,
    ): AdManagerAdView = suspendCancellableCoroutine { continuation ->
        val adUnitId = adModel?.adUnitId

        val cached = adViewCache[cacheKey]
        if (cached != null) {
            // Return the cached AdView
            Timber.d("AdView restored from cache: adData=$adModel")
            // A cache hit resumes at once without calling loadAd, so the returned view shows
            // whatever it last loaded; refresh goes through loadAd(adModel, cacheKey).
            continuation.resume(cached)
        } else {
            Timber.d("AdView created: adData=$adModel")
            val view = AdManagerAdView(application)
            configureAdViewForRequest(view, adWidth, adHeight, adUnitId, continuation, cacheKey, onAdvEvent)
            // Loading starts after the listener is attached, so the first result always reaches
            // the continuation.
            view.loadAd(buildRequest(adModel))
        }
    }

    fun initializeMobileAds() {
        MobileAds.initialize(application) { initializationStatus ->
            onMobileAdsInitialized(initializationStatus)
        }
    }

    /**
     * Views already handed out keep working; only later requests build new ones.
     */
    fun clearCache() {
        adViewCache.clear()
        Timber.d("Cache invalidated")
    }

    @SuppressLint("VisibleForTests")
    private fun buildRequest(adModel: AdModel?): AdManagerAdRequest {
        val requestBuilder = AdManagerAdRequest.Builder()
        // With a null model or map the request carries no custom targeting.
        adModel?.keyValuePairs?.forEach {
            requestBuilder.addCustomTargeting(it.key, it.value)
        }
        return requestBuilder.build()
    }

    /**
     * Sets the [AdSize] and ad unit ID on [adView] and attaches a listener that reports ad events
     * to [onAdvEvent] and resumes [continuation] once the ad has loaded or failed to load.
     */
    private fun configureAdViewForRequest(
        adView: AdManagerAdView,
        width: Int,
        height: Int,
        adUnitId: String?,
        continuation: CancellableContinuation<AdManagerAdView>,
        cacheKey: String,
        onAdvEvent: (AnalyticsEventType) -> Unit,
    ) {
        adView.setAdSizes(AdSize(width, height))
        // A null ad unit ID becomes an empty string rather than leaving it unset.
        adView.adUnitId = adUnitId ?: ""
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                onAdvEvent(AnalyticsEventType.DisplayAdLoaded)
                Timber.d("Ad loaded: adUnitId=${adView.adUnitId}")

                // Caching only on success keeps failed views out, so a failed key builds a fresh
                // view on the next request.
                adViewCache[cacheKey] = adView
                // The listener stays attached, so later loads must not resume the continuation again
                if (continuation.isActive) {
                    continuation.resume(adView)
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                onAdvEvent(AnalyticsEventType.DisplayAdClicked)
                Timber.d("Ad clicked: adUnitId=${adView.adUnitId}")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Timber.d("Ad closed: adUnitId=${adView.adUnitId}")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                Timber.d("Ad failed to load: adUnitId=${adView.adUnitId}, message=${error.message}")
                // Resuming a cancelled or already resumed continuation would throw, so failures
                // after the first result are only logged.
                if (continuation.isActive) {
                    continuation.resumeWithException(AdvLoadingException(error.message))
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Timber.d("Ad impression: adUnitId=${adView.adUnitId}")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                onAdvEvent(AnalyticsEventType.DisplayAdViewed)
                Timber.d("Ad opened: adUnitId=${adView.adUnitId}")
            }
        }

    }

    private fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {
        Timber.d("MobileAds initialized")
    }
}
