/*
 * Runs one ad banner section. At construction a coroutine stores the section's analytics map,
 * fetches config, chooses a banner size by device type, and then asks the ad loader for a view.
 * Each update merges into the observable state by copy, so the size and debug flag survive a later
 * adView or errorMessage. Loader callbacks go through the stored map to the analytics manager.
 */
package com.brinotix.common.ui.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.componentscore.uistate.AdvParamsState
import com.android.componentscore.viewmodel.SectionViewModel
import com.android.coreui.model.AdModel
import com.android.coreui.modelnew.sections.AdContainerSection
import com.android.coreui.usecase.GetConfigModelUseCase
import com.google.android.gms.ads.AdSize
import com.brinotix.common.framework.manager.adv.AdViewLoader
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AdvBannerViewModel.Factory::class)
@SuppressLint("VisibleForTests")
class AdvBannerViewModel @AssistedInject constructor(
    @Assisted model: AdContainerSection,
    private val advManager: AdViewLoader,
    private val getConfigModelUseCase: GetConfigModelUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel(),
    SectionViewModel {

    @AssistedFactory
    interface Factory : SectionViewModel.Factory {
        override fun create(model: AdContainerSection): AdvBannerViewModel
    }

    private val mutableState = mutableStateOf(AdvParamsState())
    override val state: State<AdvParamsState> = mutableState

    /**
     * Set at the start of the coroutine; until then every lookup in trackAction finds nothing.
     */
    private var entityMap: Map<String, AnalyticsEvent> = emptyMap()

    init {
        loadAds(model)
    }

    private fun loadAds(model: AdContainerSection) {
        viewModelScope.launch {
            entityMap = model.analytics

            val configModel = getConfigModelUseCase.fetchConfigModel()

            val advSizes = configModel.sportData.advConfiguration.advSizes

            // Each missing dimension falls back on its own: a tablet with no tablet entry gets 728
            // by 90, and a phone with only a width set keeps that width and takes a height of 50.
            val (width, height) = if (configModel.deviceInfo.isTablet) {
                val pair = advSizes.tablet
                val width = pair?.width ?: leaderboardWidth
                val height = pair?.height ?: leaderboardHeight
                Pair(width, height)
            } else {
                val pair = advSizes.phone
                val width = pair?.width ?: mobileBannerWidth
                val height = pair?.height ?: mobileBannerHeight
                Pair(width, height)
            }

            // Published before the request, so the state carries the size and debug flag even if
            // the request throws.
            mutableState.value = mutableState.value.copy(
                adSize = AdSize(width, height),
                showDebugInfo = configModel.appPreferences.advInfoVisibility,
            )

            // Only model building and the view request are caught here; the config fetch above
            // sits outside this block.
            try {
                val adModel = AdModel(model.adUnit, model.keyValuePairs)

                val adView = advManager.requestAdView(
                    adModel,
                    model.getQualifiedId(),
                    width,
                    height,
                ) { action ->
                    trackAction(action)
                }

                mutableState.value = mutableState.value.copy(adView = adView)
            } catch (e: java.lang.Exception) {
                mutableState.value = mutableState.value.copy(errorMessage = e.message)
            }
        }
    }

    /**
     * Actions whose serialized name has no entry in the map are dropped without storing anything.
     */
    private fun trackAction(actionId: AnalyticsEventType) {
        entityMap[actionId.serializedName]?.run {
            analyticsManager.storeEvent(
                AnalyticsEvent.AdvEvent(name, properties),
            )
        }
    }

    /**
     * Fallback sizes used when config gives no size for the device type.
     */
    companion object {
        private const val mobileBannerWidth = 320
        private const val mobileBannerHeight = 50
        private const val leaderboardWidth = 728
        private const val leaderboardHeight = 90
    }
}
