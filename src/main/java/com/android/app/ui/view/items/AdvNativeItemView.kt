/*
 * Base list item for native ads that asks the view model for an ad when the item is a native ad
 * and stays invisible until a result arrives. Subclasses lay out the loaded ad in onAdLoaded and
 * can wire its main view with bindClickListeners. The container they supply is used only for the
 * developer-mode error panel.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.android.app.R
import com.android.app.framework.manager.adv.NativeAdLoadException
import com.android.app.ui.ext.itemUpdate
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.AdNativeItemModel
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.view.e_2
import handroix.arch.ui.ext.a
import handroix.arch.ui.model.Loading

abstract class AdvNativeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    protected abstract fun getAdvContainer(): FrameLayout?

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)
        // On success, the subclass fills in the ad first and only then is the item made visible;
        // failures other than NativeAdLoadException are ignored.
        lifecycleOwner.a(viewModel.nativeAdResource, { adItemModel: AdNativeItemModel ->
            onAdLoaded(adItemModel)
            visibility = View.VISIBLE
        }, { throwable: Throwable ->
            if (throwable is NativeAdLoadException) {
                if (throwable.item.isDeveloperModeEnabled) {
                    visibility = View.VISIBLE
                    showAdError(throwable)
                } else {
                    // Outside developer mode, the item hides itself when its parent LinearLayout
                    // sits inside an e_2. Anywhere else, it sends linkListener a REFRESH_DATA item
                    // update for the failed item instead.
                    if (parent is LinearLayout
                        && (parent as LinearLayout).parent is e_2
                    ) {
                        visibility = View.GONE
                    } else {
                        linkListener.handleLink(
                            throwable.item,
                            r.j.itemUpdate(TokyoLinkTemplate.REFRESH_DATA, throwable)
                        )
                    }
                }
            }
        }, { isTaskRunning: Loading ->
            findViewById<FrameLayout?>(R.id.loader_container)?.visibleIf(
                isTaskRunning == Loading.SHOW)
        })
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Items that are not native ads never load an ad and are shown at once.
        if (item.isNativeAdv()) viewModel.loadNativeAdv(item)
        else visibility = View.VISIBLE
    }

    override fun reset() {
        super.reset()
        // INVISIBLE rather than GONE keeps the item's layout space while a recycled view waits for
        // its next result.
        visibility = View.INVISIBLE
    }

    private fun showAdError(t: NativeAdLoadException) {
        val adError = LayoutInflater.from(context)
            .inflate(R.layout.view_item_adv_error, null, false)
        adError.visibility = View.VISIBLE
        val msgError = adError.findViewById<TokyoTextView?>(R.id.msgError)
        msgError?.text = t.message
        // If the container is null, the error panel is not shown, though the item is still made
        // visible.
        getAdvContainer()?.addView(adError)
        getAdvContainer()?.isVisible = true
    }

    protected abstract fun onAdLoaded(adItemModel: AdNativeItemModel)

    /** A tap on the loaded ad opens its link and counts as the ad's click. */
    protected fun bindClickListeners(adItemModel: AdNativeItemModel) {
        // No listener is set when getMainClickView returns null.
        getMainClickView(adItemModel)?.setOnClickListener { onItemClicked(adItemModel) }
    }
}
