/*
 * Takes a Throwable and runs as an extension on a collector of string maps, the shape of a flow
 * error handler; it logs, then gives the view model a banner ad section with empty properties.
 */
package com.brinotix.common.ui.viewmodel

import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.AdContainerSection
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LoadAdvDefaultAds(private val viewModel: WebViewViewModel) {
    suspend operator fun FlowCollector<Map<String, String>>.invoke(ad: Throwable) {
        Timber.d("WebViewAdv: loadAdv default ads")

        // The enabled flag is read from viewStateFlow at this moment, so it reflects the ad config
        // current when the handler runs.
        viewModel.notifyAdvUnitReceived(
            AdContainerSection(
                OlySectionLayout.AdvBannerSectionLayout,
                enabled = viewModel.viewStateFlow.value.advConfig.isEnabled(),
                adProperties = mutableMapOf()
            )
        )
    }
}
