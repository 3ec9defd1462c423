/*
 * Loads a web view, banner ads and native ads for list items and publishes each result as an
 * Either into a resource the UI observes. Banner requests are queued through a relay that bind
 * subscribes to, so loadAdv has effect only once bind has run, and the requests are handled one at
 * a time. Web view and native ad loads start a separate stream on every call.
 */
package com.android.app.ui.viewmodel

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.android.app.framework.manager.WebViewManager
import com.android.app.framework.manager.adv.AdvManager
import com.android.app.ui.callback.FullscreenCallback
import com.android.app.ui.model.adapter.AdBannerItemModel
import com.android.app.ui.model.adapter.AdNativeItemModel
import com.android.app.ui.model.adapter.ItemModel
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BindableEitherViewModel
import javax.inject.Inject

class ItemViewModel @Inject constructor(
    private val webViewManager: WebViewManager,
    private val advManager: AdvManager
) : BindableEitherViewModel(){


    val loadingResource = Resource<Boolean>()
    val webViewResource = Resource<WebView>()
    val adViewResource = handroix.arch.ui.model.ResourceSubject<AdBannerItemModel>()
    val nativeAdResource = handroix.arch.ui.model.ResourceSubject<AdNativeItemModel>()

    /**
     * BehaviorRelay keeps only the latest item, so of the items accepted before bind only the last
     * is loaded; the relay never terminates.
     */
    private var advRelay = BehaviorRelay.create<ItemModel>()

    override fun bind() {
        super.bind()
        // concatMap starts the next ad load only after the previous one completes, so banners
        // arrive in request order; the inner onErrorReturn turns a thrown error into an Either
        // error, which keeps the relay chain alive.
        advRelay
            .concatMap { model ->
                advManager.getAdView(model)
                    .toObservable()
                    .map { action ->
                        when (action) {
                            is handroix.arch.Either.Success -> {
                                // Pairing the ad with its source item lets the UI match a banner
                                // to its row.
                                handroix.arch.Either.Success(AdBannerItemModel(model,  action.a() as PublisherAdView))
                            }
                            // an error result is passed on unchanged
                            is handroix.arch.Either.Error -> {
                               action
                            }
                        }
                    }.onErrorReturn { throwable ->
                        handroix.arch.Either.a.a(throwable)
                    }

            }
            .addEitherDisposable(
                adViewResource
            )

    }

    fun loadAdv(item: ItemModel)
    {
        advRelay.accept(item)
    }


    fun loadHtmlWebView(
        context: Context,
        item: ItemModel,
        fullscreenCallback : FullscreenCallback ? = null,
        loaderView : View ? = null) {
        // No error mapping is applied here, unlike the ad loads.
        webViewManager.getOrCreateWebView(context, item, fullscreenCallback, loaderView)
            .toObservable()
            .map { handroix.arch.Either.a.b(it) }
            .addEitherDisposable(webViewResource)
    }


    fun loadNativeAdv(item: ItemModel)
    {
        // Each call subscribes on its own, so responses for several items may arrive in any order.
        advManager.getNativeAd(item)
            .toObservable()
            .map { action ->
                when (action) {
                    is handroix.arch.Either.Success -> {
                        handroix.arch.Either.Success(AdNativeItemModel(item,  action.a() as NativeCustomTemplateAd))
                    }
                    // an error result is passed on unchanged
                    is handroix.arch.Either.Error -> {
                        action
                    }
                }
            }.onErrorReturn { throwable ->
                handroix.arch.Either.a.a(throwable)
            }

            .addEitherDisposable(
                nativeAdResource
            )
    }

    companion object {
        private const val TAG = "ItemVM"
    }
}
