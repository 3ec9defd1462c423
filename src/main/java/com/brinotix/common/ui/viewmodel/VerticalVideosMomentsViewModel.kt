/*
 * Backs a vertical-video "moments" widget that the Blaze SDK renders. It first shows shimmer
 * placeholders in Loading. It then requests a recommendation list for the widget, publishes the
 * returned item ids as Loaded, and keeps collecting the widget's events. It registers itself with
 * the blaze integration as the resolver that turns Blaze playback URLs into tokenized stream URLs.
 * The SDK reads `label` to filter content and `delegate` to report load results. When the
 * ViewModel is cleared, a further batch of recommended ids is requested and appended to the
 * widget.
 */
package com.brinotix.common.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.repository.TokenRetrievalUnauthorized
import com.android.app.usecase.BlazeEventUseCase
import com.android.componentscore.uistate.SectionListState
import com.android.componentscore.viewmodel.BlazeWidgetViewModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.modelnew.sections.LogicalOperator
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.modelnew.sections.VerticalVideoWscSection
import com.android.coreui.usecase.RefreshVideoTokenUseCase
import com.android.coreui.usecase.StreamUrlUseCase
import com.android.coreui.usecase.SubmitBlazeEventUseCase
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.sdk.BlazeSdkIntegration
import com.brinotix.common.framework.manager.sdk.BlazeUrlResolver
import com.brinotix.common.framework.manager.sdk.SdkManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt builds this through Factory, so the section arrives at creation time while the use cases
 * and managers come from injection.
 */
@HiltViewModel(assistedFactory = VerticalVideosMomentsViewModel.Factory::class)
class VerticalVideosMomentsViewModel @AssistedInject constructor(
    @Assisted val sectionModel: VerticalVideoWscSection,
    private val listenBlazeStartEventFlow: BlazeEventUseCase,
    private val loadBlazeMomentsRecommendationList: SubmitBlazeEventUseCase,
    private val tokenizeVideo: StreamUrlUseCase,
    private val getNewOVPMeteringTokenVideo: RefreshVideoTokenUseCase,
    private val analyticsManager: AnalyticsManager,
    sdkManager: SdkManager
) : ViewModel(), BlazeWidgetViewModel, BlazeUrlResolver {

    /**
     * The safe cast yields null if no integration is registered under this key or it has another
     * type; every use goes through `?.`, so URL resolving and appending moments then silently do
     * nothing.
     */
    private val blazeSdk = sdkManager.findIntegration("blaze") as? BlazeSdkIntegration

    init {
        // This runs before `_uiState` is initialised, because Kotlin runs property initialisers
        // and init blocks in declaration order; it may only rely on `blazeSdk`, which is declared
        // above it.
        blazeSdk?.attachUrlResolver(this)
    }

    /**
     * The placeholder Loading state holds a row section of four shimmer items and a grid section
     * of two, both copying type, style and margins from `sectionModel`.
     */
    private val _uiState: MutableState<SectionListState> =
        mutableStateOf(SectionListState.Loading(buildRowSection(), buildGridSection()))
    override val state: State<SectionListState> = _uiState

    private fun buildGridSection(): ModuleSection = ModuleSection(
        type = sectionModel.type,
        layout = OlySectionLayout.VerticalVideosMomentsGridLayout,
        style = sectionModel.style,
        title = "",
        marginModel = sectionModel.marginModel,
        items = listOf(
            VodItemModel.createEmpty(OlyItemLayout.ShimmerVideoMomentGridItem),
            VodItemModel.createEmpty(OlyItemLayout.ShimmerVideoMomentGridItem),
        )
    )

    private fun buildRowSection(): ModuleSection = ModuleSection(
        type = sectionModel.type,
        layout = OlySectionLayout.VerticalVideosMomentsRowLayout,
        style = sectionModel.style,
        title = "",
        marginModel = sectionModel.marginModel,
        items = listOf(
            VodItemModel.createEmpty(OlyItemLayout.ShimmerVideoMomentRowItem),
            VodItemModel.createEmpty(OlyItemLayout.ShimmerVideoMomentRowItem),
            VodItemModel.createEmpty(OlyItemLayout.ShimmerVideoMomentRowItem),
            VodItemModel.createEmpty(OlyItemLayout.ShimmerVideoMomentRowItem)
        )
    )

    /**
     * This block must stay below `_uiState`, since the coroutine it launches writes that property.
     */
    init {
        viewModelScope.launch {
            // Without a recommendation the state becomes Loaded with no ids, and the return skips
            // both the request and the event collection.
            if (sectionModel.hasRecommendation().not()) {
                _uiState.value =
                    SectionListState.Loaded(
                        ids = emptyList()
                    )
                return@launch
            }
            // The first request asks for `initialItemCount` items. A null response gives empty ids
            // and `shouldBeHidden` false.
            val response = loadBlazeMomentsRecommendationList.sendBlazeEvent(
                sectionModel.widgetId,
                analyticsManager.anonymousId,
                sectionModel.initialItemCount
            )
            _uiState.value =
                SectionListState.Loaded(
                    ids = response?.items.orEmpty().map { it.id },
                    shouldBeHidden = response?.hasNoMoreItems() ?: false
                )

            // `collect` suspends as long as the flow keeps emitting, so this coroutine normally
            // lives until `viewModelScope` is cancelled.
            listenBlazeStartEventFlow
                .observeWidgetEvents(sectionModel.widgetId)
                .collect(MatchingEventCollector(this@VerticalVideosMomentsViewModel))
        }
    }


    /**
     * Asks for `loadMoreItemCount` further items and hands their ids straight to the SDK for the
     * widget; `_uiState` is not touched.
     */
    internal suspend fun syncBlazeTags() {
        val response = loadBlazeMomentsRecommendationList.sendBlazeEvent(
            sectionModel.widgetId,
            analyticsManager.anonymousId,
            sectionModel.loadMoreItemCount
        )
        blazeSdk?.appendMoments(sectionModel.widgetId, response?.items.orEmpty().map { it.id })
    }


    // On an unauthorized token, retries once with a freshly fetched metering token.
    override suspend fun resolveUrl(blazeUrl: String): String? {
        // Any failure other than TokenRetrievalUnauthorized returns null at once, with no retry.
        return try {
            tokenizeVideo.tokenizedUrlFlow(sectionModel.path, blazeUrl, "vod", sectionModel.trackingId).first()
        } catch (throwable: Throwable) {
            if (throwable is TokenRetrievalUnauthorized) {
                try {
                    // The retry uses the path and tracking id carried by the refreshed token, not
                    // the section's own values.
                    val token = getNewOVPMeteringTokenVideo(sectionModel.path)
                    tokenizeVideo.tokenizedUrlFlow(token.path, blazeUrl, "vod", token.trackingId).first()
                } catch (ignored: Throwable) {
                    null
                }
            } else null
        }
    }

    /**
     * The filter is rebuilt on every read. OR requires at least one of the labels, and AND nests
     * all of them under mustInclude. In both cases a non-empty locale is added as a further
     * required single label. For example, locale "en" with labels [a, b] under OR gives
     * mustInclude(singleLabel("en"), atLeastOneOf(a, b)).
     */
    override val label: BlazeWidgetLabel get() = with(BlazeWidgetLabel) {
        when (sectionModel.labelLogic) {
            LogicalOperator.OR -> {
                val labelsSet = sectionModel.labels.toTypedArray()
                if (sectionModel.locale.isNotEmpty()) {
                    mustInclude(singleLabel(sectionModel.locale), atLeastOneOf(*labelsSet))
                } else {
                    mustInclude(atLeastOneOf(*labelsSet))
                }
            }

            LogicalOperator.AND -> {
                val labelsSet = sectionModel.labels.toTypedArray()
                if (sectionModel.locale.isNotEmpty()) {
                    mustInclude(singleLabel(sectionModel.locale), mustInclude(*labelsSet))
                } else {
                    mustInclude(mustInclude(*labelsSet))
                }
            }

            else -> {
                if (sectionModel.locale.isNotEmpty()) {
                    mustInclude(singleLabel(sectionModel.locale), singleLabel(sectionModel.labels.first()))
                } else {
                    mustInclude(singleLabel(sectionModel.labels.first()))
                }
            }
        }
    }

    /**
     * Each read returns a new delegate object, and every one of them writes to the same
     * `_uiState`.
     */
    override val delegate: BlazeWidgetDelegate get() = object : BlazeWidgetDelegate {
        override fun onDataLoadComplete(
            playerType: BlazePlayerType,
            sourceId: String?,
            itemsCount: Int,
            result: BlazeResult<Unit>
        ) {
            // Zero loaded items replaces whatever ids the recommendation produced with a hidden,
            // empty state. A non-zero count leaves the state as it is.
            if (itemsCount == 0) {
                _uiState.value =
                    SectionListState.Loaded(
                        ids = emptyList(),
                        shouldBeHidden = true
                    )
            }
            // The interface's default handling still runs after the local check.
            super.onDataLoadComplete(playerType, sourceId, itemsCount, result)
        }
    }

    override fun onCleared() {
        // viewModelScope is already cancelled when this runs, so the sync is launched in its own
        // scope to let syncBlazeTags complete. As in init, only a section with a recommendation
        // asks for it, and a failed request (offline) is dropped.
        if (sectionModel.hasRecommendation()) CoroutineScope(Dispatchers.Main.immediate).launch {
            runCatching { syncBlazeTags() }
        }
        // `super.onCleared()` runs right after the sync is launched, not after it finishes.
        super.onCleared()
    }

    @AssistedFactory
    interface Factory : BlazeWidgetViewModel.Factory {
        /**
         * The returned type is narrowed to this class, while callers through
         * BlazeWidgetViewModel.Factory can still create it from just a section.
         */
        override fun create(sectionModel: VerticalVideoWscSection): VerticalVideosMomentsViewModel
    }
}
