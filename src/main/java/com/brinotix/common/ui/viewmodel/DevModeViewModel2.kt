/*
 * Lets a developer view and edit the push-notification tags on this device's Airship channel,
 * shown as two menu sections. The tags are read once from the channel at construction and copied
 * into a Compose-observable list. addTag, removeTag and clearTags each change that list first,
 * then call buildSections to publish a new view state, and only then change the subscription.
 * buildSections always rebuilds both sections from the current list.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.usecase.TopicSubscriptionUseCase
import com.android.app.usecase.UnsubscribeTopicUseCase
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.usecase.LinkFeedUseCase
import com.brinotix.common.ResourceIds
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.ui.ext.getFormattedString
import com.brinotix.common.ui.usecase.GetConfigStringUseCase
import com.urbanairship.UAirship
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DevModeViewModel2 @Inject constructor(
    application: Application,
    private val getAirshipEnvUseCase: GetConfigStringUseCase,
    private val getFeedModel: LinkFeedUseCase,
    private val analyticsManager: AnalyticsManager,
    private val addDevModeTopic: TopicSubscriptionUseCase,
    private val removeDevModeTopic: UnsubscribeTopicUseCase
) : AndroidViewModel(application) {

    private val _viewState = MutableStateFlow(DevModeViewState())
    val viewState: StateFlow<DevModeViewState> = _viewState
    /**
     * Holds the tags that the topic section lists. It is changed before each subscription call, so
     * the screen updates before that call finishes. addTag does not check for duplicates.
     */
    private val _tags = mutableStateListOf<String>()
    private val tags: List<String> = _tags

    /**
     * The channel is read only here. Later changes made outside this view model are not picked up.
     */
    init {
        // Load initial tags
        loadDeviceTags().forEach {
            _tags.add(it)
        }
        buildSections()
    }

    fun onScrollChanged(scrollData: ScrollEventState) {
        // do nothing
    }

    /**
     * The first section always has no items. Only the second section reflects the tags. Each call
     * replaces the whole sectionList in the state.
     */
    private fun buildSections() {
        val defaultSection =
            MenuListSection(
                layout = OlySectionLayout.DevTopicSectionLayout,
                style = "default",
                title = getFormattedString(ResourceIds.Strings.devTopicSectionTitle),
                items = listOf()
            )
        val topicsSection =
            MenuListSection(
                layout = OlySectionLayout.MenuListSectionLayout,
                style = "default",
                title = getFormattedString(ResourceIds.Strings.topicListSectionTitle),
                items = toTagItems(tags)
            )

        val updatedSections = listOf(defaultSection, topicsSection)
        _viewState.value = _viewState.value.copy(sectionList = updatedSections)
    }

    private fun loadDeviceTags(): List<String> {
        val tags = UAirship.shared().channel.tags.toList()
        return tags
    }

    private fun toTagItems(tagNames: List<String>) = tagNames.map { tagName ->
        createTitleItem(title = tagName)
    }

    fun addTag(tag: String) {
        viewModelScope.launch {
            val envTag = getAirshipEnvUseCase.getConfigString()
            // If the config string is "qa", the tag "news" becomes "qa_news", while "qa_news" and
            // "qanews" are kept as they are.
            val formattedTag = if (tag.startsWith(envTag)) tag else "${envTag}_$tag"
            _tags.add(formattedTag)
            buildSections()
            addDevModeTopic.subscribeToTopic(formattedTag)
        }
    }

    fun removeTag(tag: String) {
        viewModelScope.launch {
            // The tag is removed exactly as given, with no environment prefix added. Only the
            // first matching entry is dropped.
            _tags.remove(tag)
            buildSections()
            removeDevModeTopic.unsubscribeTopic(tag)
        }
    }

    fun clearTags() {
        // This runs at once, not in a coroutine. The editor call clears every tag on the channel,
        // not only the ones added here.
        _tags.clear()
        buildSections()
        UAirship.shared().channel.editTags().clear().apply()
    }
}
