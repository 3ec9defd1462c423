/*
 * Loads Google Mobile Ads banner views and native custom template ads for feed items and caches
 * them in weak-keyed maps keyed by item id. Each getter returns a Single that, on subscription,
 * emits a cached entry at once or builds a request whose custom targeting values pass through
 * TokyoPlaceholders.resolve and emits from the SDK callbacks. Results always arrive through
 * onSuccess as an Either: Either.a.a wraps an AdViewException subclass and Either.a.b wraps the
 * ad. Delivery and click analytics come from the item's entity. The two invalidate methods empty
 * the caches, destroying loaded native ads first.
 */
package com.android.app.framework.manager.adv

import android.content.Context
import com.android.app.framework.manager.TokyoPlaceholders
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.ui.model.adapter.ItemModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import handroix.arch.Either
import io.reactivex.Single
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * One injected instance holds both caches, so every caller sees the same cached ads.
 */
@Singleton
class AdvManager @Inject constructor(
        private val context: Context,
        private val analyticsManager: AnalyticsManager
) {

    companion object {
        private const val TAG = "AdvManager"
    }

    // Loaded ads are cached per item id
    private val mAdViewMap = WeakHashMap<String, PublisherAdView?>()
    /**
     * Unlike the banner cache, this map also keeps failures, so a failed native ad is re-emitted
     * from cache without a new request until one of the invalidate methods runs.
     */
    private val mNativeAdMap = WeakHashMap<String, Either<NativeCustomTemplateAd>>()

    init {
        Timber.tag("AdvManager").i("AdvManager created")
        // The SDK is initialized once, when this singleton is built; the completion callback is
        // ignored.
        MobileAds.initialize(context, {})
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the cache lookup. A Single
     * emits at most once, so only the first onSuccess reaches the subscriber; a load failure comes
     * as an Either value, never through onError.
     */
    fun getAdView(item: ItemModel): Single<Either<PublisherAdView>> {
        return Single.create<Either<PublisherAdView>> { emitter ->
            val itemId = item.id
            val adUnitId = item.adUnitId()

            // A var because the listener below reads it in onAdLoaded, while the load branch
            // assigns it only after the listener exists.
            var adView: PublisherAdView? = mAdViewMap[itemId]
            val adListener: AdListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Timber.tag(TAG).i("onAdClicked: itemId=$itemId, adUnitId=$adUnitId")
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Timber.tag(TAG).i("onAdClosed: itemId=$itemId, adUnitId=$adUnitId")
                }

                // The cache entry is removed so that the next getAdView call for this item makes a
                // fresh request instead of reusing a view that never loaded.
                override fun onAdFailedToLoad(errorCode: Int) {
                    Timber.tag(TAG).e("onAdFailedToLoad: itemId=$itemId, adUnitId=$adUnitId, errorCode=$errorCode")

                    mAdViewMap.remove(itemId)
                    emitter.onSuccess(Either.a.a(AdViewLoadException(adUnitId, item, errorCode)))
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Timber.tag(TAG).i("onAdImpression: itemId=$itemId, adUnitId=$adUnitId")
                }

                override fun onAdLeftApplication() {
                    super.onAdLeftApplication()
                    Timber.tag(TAG).i("onAdLeftApplication: itemId=$itemId, adUnitId=$adUnitId")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.tag(TAG).i("onAdLoaded: itemId=$itemId, adUnitId=$adUnitId")

                    // The AD_DELIVERED event is tracked only when the entity provides one;
                    // getEvent may return null.
                    item.entity.b().getEvent(AnalyticsEvent.Type.AD_DELIVERED)?.let { analyticsManager.trackEvent(it) }

                    // Stored only after a successful load, so later calls for the same item id
                    // take the cached branch.
                    mAdViewMap.put(itemId, adView)

                    adView?.let {
                        emitter.onSuccess(Either.a.b(it))
                    }
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Timber.tag(TAG).i("onAdOpened: itemId=$itemId, adUnitId=$adUnitId")

                    item.entity.b().getEvent(AnalyticsEvent.Type.AD_CLICK)?.let { analyticsManager.trackEvent(it) }
                }

                // Only logs; unlike the Int overload, it neither clears the cache entry nor emits.
                override fun onAdFailedToLoad(error: LoadAdError?) {
                    super.onAdFailedToLoad(error)
                    Timber.tag(TAG).i("onAdFailedToLoad: aitemId=$itemId, dUnitId=$adUnitId, error=${error?.message}")
                }
            }

            // For a cached view, the listener is swapped for this call's listener so that later
            // callbacks report through the current subscription rather than an earlier one. The
            // view is emitted at once, with no new request.
            adView?.let {
                Timber.tag(TAG).d("AdView restored from cache: itemId=$itemId, adUnitId=$adUnitId")

                it.adListener = adListener
                emitter.onSuccess(Either.a.b(it))
            } ?: let {
                Timber.tag(TAG).d("Loading Adv: itemId=$itemId, adUnitId=$adUnitId, customTarget=${item.entity.e()}")

                // The listener is attached before loadAd, so every load callback reaches this
                // emitter.
                adView = PublisherAdView(context).apply {
                    setAdSizes(item.adSize())
                    setAdUnitId(adUnitId)
                    setAdListener(adListener)
                }

                // Placeholders in the targeting values are resolved before the request
                val builder = PublisherAdRequest.Builder()
                // Each entity entry becomes one targeting key; a key with two values, for example,
                // is sent with a list of two resolved strings.
                item.entity.e().forEach { builder.addCustomTargeting(it.key, it.value.map {
                            TokyoPlaceholders.resolve(context, item.section.feedModel.configModel, it).toString() })
                }
                // The non-null assertion holds because adView was assigned just above.
                adView!!.loadAd(builder.build())
            }
        }
    }

    /**
     * Same cache-or-load flow as getAdView, but for one custom native template; the emitter is
     * checked for disposal before each emission.
     */
    fun getNativeAd(item: ItemModel): Single<Either<NativeCustomTemplateAd>> {
        return Single.create<Either<NativeCustomTemplateAd>> { emitter ->
            val itemId = item.id
            val adUnitId = item.adUnitId()
            val templateId = item.nativeAdvTemplateId()

            // Either a loaded ad or a cached failure; both are emitted as they stand.
            val inMemoryAd: Either<NativeCustomTemplateAd>? = mNativeAdMap[itemId]

            val adListener: AdListener = object :AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Timber.tag("AdvManager").i(
                            "getNativeAd - onAdClicked: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                    )
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    super.onAdFailedToLoad(loadAdError)
                    Timber.tag("AdvManager").e(
                            "getNativeAd - onAdFailedToLoad: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId" +
                                    ", code=${loadAdError?.code}, message=${loadAdError?.message}"
                    )

                    // The failure is cached before it is emitted, and emission reads the value
                    // back from the map, so the subscriber and later callers get the same Either.
                    mNativeAdMap.put(itemId, Either.a.a(
                            NativeAdLoadException(adUnitId, item, loadAdError?.cause)
                    ))

                    // Skips emitting when the subscriber has already disposed; the failure stays
                    // cached anyway.
                    if (!emitter.isDisposed) {
                        mNativeAdMap[itemId]?.let(emitter::onSuccess)
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Timber.tag("AdvManager").i(
                            "getNativeAd - onAdImpression: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                    )
                }

                override fun onAdLeftApplication() {
                    super.onAdLeftApplication()
                    Timber.tag("AdvManager").i(
                            "getNativeAd - onAdLeftApplication: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                    )

                }

                // Only logs; the native success path runs in onCustomTemplateAdLoaded below.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.tag("AdvManager").i(
                            "getNativeAd - onAdLoaded: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                    )
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Timber.tag("AdvManager").i(
                            "getNativeAd - onAdOpened: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                    )
                }
            }

            inMemoryAd?.let {
                Timber.tag("AdvManager").d(
                        "getNativeAd: NativeAd restored from cache: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                )

                if (!emitter.isDisposed) {
                    emitter.onSuccess(it)
                }
            } ?: let {
                // The loader is built for this single template id: the loaded listener caches and
                // emits the ad, and the click listener only logs.
                val adLoader = AdLoader.Builder(context, adUnitId)
                        .forCustomTemplateAd(templateId,
                                object : NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
                                    override fun onCustomTemplateAdLoaded(templateAd: NativeCustomTemplateAd?) {
                                        Timber.tag("AdvManager").d(
                                            "getNativeAd - OnCustomTemplateAdLoadedListener: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                                        )

                                        templateAd?.let {
                                            it.availableAssetNames.forEach {
                                                Timber.tag("AdvManager").v("\t --> asset-name: $it")
                                            }
                                        }

                                        // Cached before analytics and emission, so a disposed
                                        // subscriber still leaves the ad for the next call.
                                        mNativeAdMap.put(itemId, Either.a.b(templateAd!!))

                                        item.entity.b().getEvent(AnalyticsEvent.Type.AD_DELIVERED)?.let { analyticsManager.trackEvent(it) }

                                        if (!emitter.isDisposed) {
                                            mNativeAdMap[itemId]?.let(emitter::onSuccess)
                                        }
                                    }
                                },
                                object : NativeCustomTemplateAd.OnCustomClickListener {
                                    override fun onCustomClick(ad: NativeCustomTemplateAd?, assetName: String?) {
                                        Timber.tag("AdvManager").d("getNativeAd - OnCustomClickListener: itemId=$itemId," +
                                                " adUnitId=$adUnitId, templateId=$templateId, string=$assetName"
                                        )
                                    }
                                }
                        )
                        .withAdListener(adListener)
                        .build()

                Timber.tag("AdvManager").v(
                        "getNativeAd - Request: itemId=$itemId, adUnitId=$adUnitId, templateId=$templateId"
                )

                val builder = PublisherAdRequest.Builder()
                item.entity.e().forEach { builder.addCustomTargeting(it.key, it.value.map {
                            TokyoPlaceholders.resolve(context, item.section.feedModel.configModel, it).toString()
                        })
                }
                // The request carries the same resolved custom targeting as the banner path.
                adLoader.loadAd(builder.build())
            }
        }
    }

    /**
     * Empties both caches, so the next getter call for any item makes a new request.
     */
    fun invalidateCache() {
        Timber.tag(TAG).i("Cache invalidated")

        mAdViewMap.clear()
        // Loaded native ads are destroyed before being dropped from the cache
        mNativeAdMap.entries.forEach{
            (it.value as? Either.Success<NativeCustomTemplateAd>)?.a()?.destroy()
        }
        mNativeAdMap.clear()
    }

    /**
     * Affects native ads only and leaves cached banner views in place; cached failures are dropped
     * too, so a native ad that failed is requested again on the next call.
     */
    fun invalidateNativeAds() {
        Timber.tag(TAG).i("invalidateNativeAds: Invalidating all native ads... count=${mNativeAdMap.size}")

        mNativeAdMap.entries.forEach{
            (it.value as? Either.Success<NativeCustomTemplateAd>)?.a()?.destroy()
        }
        mNativeAdMap.clear()
    }
}
