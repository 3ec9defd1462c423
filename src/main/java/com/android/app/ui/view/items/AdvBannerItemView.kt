/*
 * Base list item that shows a banner ad in a container and an optional title, both supplied by the
 * subclass. renderItem clears the container, sets the title and asks the view model to load an ad.
 * The callbacks registered in onLifecycleAttached then add the loaded ad view, show an error panel
 * or hide the container, and toggle the loader. bannerLoaded holds the ad unit id last shown, so a
 * repeated result for the same unit is not added twice.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.android.app.R
import com.android.app.framework.manager.adv.AdViewLoadException
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.AdBannerItemModel
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import handroix.arch.ui.ext.a
import handroix.arch.ui.model.Loading

abstract class AdvBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    var bannerLoaded: String? = null

    protected abstract fun getAdvContainer(): FrameLayout
    protected abstract fun getTitle(): TokyoTextView?

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)

        // The three callbacks receive a loaded banner model, a failure and a Loading state;
        // failures other than AdViewLoadException are ignored.
        lifecycleOwner.a(
            viewModel.adViewResource,
            { adItemModel: AdBannerItemModel ->
                if (getAdvContainer().childCount == 0 || adItemModel.item.adUnitId() != bannerLoaded) {
                    bannerLoaded = adItemModel.adUnitId()
                    onAdLoaded(adItemModel)
                }
            },
            { throwable: Throwable ->
                if (throwable is AdViewLoadException) {
                    // Cleared so the next successful result is not mistaken for the banner already
                    // shown.
                    bannerLoaded = null
                    onAdError(throwable)
                }
            },
            { isTaskRunning: Loading ->
                findViewById<FrameLayout?>(R.id.loader_container)?.visibleIf(
                    if (isTaskRunning == Loading.SHOW) true else false
                )
            })
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Without this, a recycled view would keep the previous item's ad or error panel beside
        // the new one.
        if (getAdvContainer().childCount > 0)
            getAdvContainer().removeAllViews()
        getTitle()?.text = item.title()
        getTitle()?.visibleIf(item.title().isNotEmpty())
        viewModel.loadAdv(item)
    }

    protected open fun onAdLoaded(adItemModel: AdBannerItemModel) {
        // An Android view can have only one parent, so the ad view is detached from any earlier
        // container before being added here.
        if (adItemModel.adView.parent != null) {
            (adItemModel.adView.parent as ViewGroup).removeView(adItemModel.adView)
        }
        getAdvContainer().addView(adItemModel.adView)
        getAdvContainer().visibility = View.VISIBLE
        val event = adItemModel.item.entity.b().getEvent(AnalyticsEvent.Type.AD_VIEWED)
        event?.let {
            analyticsManager.trackEvent(event)
        }
    }

    protected open fun onAdError(t: AdViewLoadException) {
        // Outside developer mode, an error hides the container instead of showing the message.
        if (t.item.isDeveloperModeEnabled) {
            val adError = LayoutInflater.from(context)
                .inflate(R.layout.view_item_adv_error, null, false)
            adError.visibility = View.VISIBLE
            val msgError = adError.findViewById<TokyoTextView?>(R.id.msgError)
            msgError?.text = t.message
            getAdvContainer().addView(adError)
            getAdvContainer().visibility = View.VISIBLE
        } else {
            getAdvContainer().visibility = View.GONE
        }
    }
}
