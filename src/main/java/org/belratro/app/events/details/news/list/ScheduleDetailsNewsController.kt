/*
 * Turns each NewsListItem into the Epoxy model that draws it, and connects every user action in
 * those rows to a callback passed in by the host. The filter-controls row forwards both of its
 * control taps. The ad row reports visibility changes through onAdViewed. The article, topic page,
 * live stream and video rows call their own selection callback with their content.
 */
package org.belratro.app.events.details.news.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.events.AdItemModel
import org.belratro.app.events.ArticleItemModel
import org.belratro.app.events.FilterControlsModel
import org.belratro.app.events.LiveStreamItemModel
import org.belratro.app.events.TopicPageItemModel
import org.belratro.app.events.VideoItemModel
import org.belratro.app.utilities.ListController

/**
 * The controller keeps no state of its own beyond these lambdas, so the host decides what every
 * tap or ad view does.
 */
class ScheduleDetailsNewsController(
    private val onSortingModeControlClicked: () -> Unit,
    private val onSportFilterControlClicked: () -> Unit,
    private val onArticleSelected: (item: Article) -> Unit,
    private val onTopicPageSelected: (item: TopicPage) -> Unit,
    private val onLiveStreamSelected: (item: LiveStream) -> Unit,
    private val onVideoSelected: (item: Video) -> Unit,
    private val onAdViewed: () -> Unit
) : ListController<NewsListItem>() {
    /**
     * Each branch binds the list item with item(this) before setting listeners. A click lambda
     * only forwards the wrapped content to the callback for that kind of row.
     */
    override fun NewsListItem.toModel(): EpoxyModel<*> = when (this) {
        is NewsListItem.FilterControlsItem ->
            FilterControlsModel()
                .item(this)
                .onSortingModeControlClicked { onSortingModeControlClicked() }
                .onSportFilterControlClicked { onSportFilterControlClicked() }
        is NewsListItem.AdItem ->
            AdItemModel()
                .item(this)
                .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
        is NewsListItem.ArticleItem -> ArticleItemModel()
            .item(this)
            .clickListener { onArticleSelected(item) }
        is NewsListItem.TopicPageItem -> TopicPageItemModel()
            .item(this)
            .clickListener { onTopicPageSelected(item) }
        is NewsListItem.LiveStreamItem -> LiveStreamItemModel()
            .item(this)
            .clickListener { onLiveStreamSelected(item) }
        is NewsListItem.VideoItem -> VideoItemModel()
            .item(this)
            .clickListener { onVideoSelected(item) }
    }
}
