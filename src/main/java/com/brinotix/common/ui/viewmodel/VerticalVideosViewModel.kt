/*
 * View model for one vertical video carousel section. Assisted injection supplies the section
 * model, and Hilt supplies the rest. On creation it shows a placeholder of six shimmer items.
 * reset loads recommendations for the analytics anonymous id, sized by the section's maxItems, and
 * then shows them in a reels layout. bindItem records a link-clicked analytics event whose
 * properties are rewritten for the clicked video.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.componentscore.uistate.SectionState
import com.android.componentscore.viewmodel.SectionStateViewModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.modelnew.sections.VerticalVideoCarouselSection
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.GetRecommendationsUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = VerticalVideosViewModel.Factory::class)
class VerticalVideosViewModel @AssistedInject constructor(
    @Assisted val sectionModel: VerticalVideoCarouselSection,
    private val getVerticalVideos: GetRecommendationsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase,
    application: Application,
) : AndroidViewModel(application), SectionStateViewModel {
    /**
     * Callers pass only the section model, and the other constructor arguments come from
     * injection.
     */
    @AssistedFactory
    interface Factory : SectionStateViewModel.Factory {
        override fun create(sectionModel: VerticalVideoCarouselSection): VerticalVideosViewModel
    }

    private val _state = mutableStateOf<SectionState>(SectionState.Error)

    /**
     * state is the same object as _state, exposed read-only, which is why init can cast it back to
     * MutableState.
     */
    override val state: State<SectionState> = _state

    /**
     * Holds the result of the latest reset, replaced as a whole each time.
     */
    var verticalVideos = emptyList<VodItemModel>()

    /**
     * This runs after _state is initialised, so the Error value is replaced by the shimmer
     * placeholder before the UI reads state.
     */
    init {
        (this.state as MutableState<SectionState>).value = SectionState.Loaded(createLoadingSection(sectionModel))
    }

    // Rewrites the item-specific analytics properties and drops the ones left empty.
    private fun buildParams(params: Map<String, Any>, model: VodItemModel): Map<String, Any?> {
        // Only keys already in params are rewritten, and none are added. For example, {"module":
        // "x", "discipline": "swim", "foo": 1} becomes {"module": "VerticalVideoCarouselModule",
        // "foo": 1} once empty values are filtered.
        val mapper = { key: String, value: Any? ->
            when (key) {
                "module_position" -> model.position
                "module" -> "VerticalVideoCarouselModule"
                "module_instance" -> "vertical_videos_reels"
                "module_id" -> model.id.orEmpty()
                "link_tag" -> model.title
                "discipline" -> ""
                "odf_id" -> ""
                "partner_name", ->""
                "module_title" -> "VerticalVideoCarouselModule"
                else -> value
            }
        }
        // The rewrite works on a mutable copy, so the config event's own properties stay
        // unchanged.
        val mappedParamsTemp = params.toMutableMap<String, Any?>()
        mappedParamsTemp.replaceAll(mapper)
        // Entries equal to "" are dropped: always discipline, odf_id and partner_name, plus
        // module_id when the item id is null. Null values, such as a missing title, remain.
        return mappedParamsTemp.filterValues { it != "" }
    }

    // Placeholder section with shimmer items shown until the videos are loaded.
    private fun createLoadingSection(sectionModel: VerticalVideoCarouselSection) =
        ModuleSection(
            type = sectionModel.type,
            layout = sectionModel.layout,
            style = sectionModel.style,
            title = sectionModel.title,
            marginModel = sectionModel.marginModel,
            items = List(6) { VodItemModel.createEmpty(OlyItemLayout.ShimmerVerticalVideoItem) },
            analytics = sectionModel.analytics,
        )

    override fun bindItem(model: BaseItem?) {
        viewModelScope.launch {
            // The event name and base properties come from the config model on every click.
            val sendAnalyticsEvent = getConfigModel.fetchConfigModel().mapEvent(AnalyticsEventType.LinkClicked)
            // A null or non-video model still sends the event, with an empty property map.
            val params = (model as? VodItemModel)?.let { buildParams(sendAnalyticsEvent.properties, it) }
                ?: emptyMap<String, Any?>()
            analyticsManager.storeEvent(AnalyticsEvent.LinkClickedEvent(sendAnalyticsEvent.name, params as Map<String, Any>))
        }
    }

    override fun reset() {
        viewModelScope.launch {
            val anonymousId = analyticsManager.anonymousId
            verticalVideos =
                getVerticalVideos.loadRecommendations(
                    anonymousId = anonymousId,
                    size = sectionModel.maxItems,
                )
            // With no recommendations the state becomes Loading instead of an empty section.
            _state.value =
                if (verticalVideos.isNotEmpty()) {
                    // The loaded section uses the reels layout, whereas the placeholder used the
                    // section model's own layout.
                    SectionState.Loaded(
                        ModuleSection(
                            type = sectionModel.type,
                            layout = OlySectionLayout.ReelsSectionLayout,
                            style = sectionModel.style,
                            title = sectionModel.title,
                            marginModel = sectionModel.marginModel,
                            items = verticalVideos,
                            analytics = sectionModel.analytics,
                        ),
                    )
                } else {
                    SectionState.Loading
                }
        }
    }
}
