/*
 * Bundles what video playback needs: a play link, an optional ad link, config and an analytics
 * entity. It is built either from the first item of a feed section or directly from a config and a
 * link.
 */
package com.android.app.ui.model

import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.a_2
import com.renrovo.android.feed.entity.r

data class VideoModel(
        val feedModel: com.android.app.ui.model.FeedModel?,
        val videoLink: r,
        val adsLink: r?,
        val configModel: com.android.app.ui.model.ConfigModel,
        val analyticsEntity: a_2
) {

    companion object {
        /**
         * Returns null when the section has no items or its first item has no PLAY link. Otherwise
         * the ADV link may still be null, and analytics come from the item entity's b().
         */
        fun from(section: SectionModel): com.android.app.ui.model.VideoModel? {
            return section.itemModels
                    .firstOrNull()
                    ?.run { this.linkByType(TokyoLinkType.PLAY)?.let { it to this } }
                    ?.let {com.android.app.ui.model.VideoModel(section.feedModel, it.first, it.second.linkByType(TokyoLinkType.ADV), section.feedModel.configModel, it.second.entity.b())  }
        }

        /**
         * Here feedModel stays null and analytics come from the link's own d().
         */
        fun from(configModel: com.android.app.ui.model.ConfigModel, linkEntity: r, adsLink: r?): com.android.app.ui.model.VideoModel? {
            return VideoModel(null, linkEntity, adsLink, configModel, linkEntity.d())
        }
    }

    /**
     * Returns a new instance in which only videoLink is replaced, by videoLink.n(tokenizeUrl).
     */
    fun updateWithTokenizeUrl(tokenizeUrl: String): com.android.app.ui.model.VideoModel {
        return com.android.app.ui.model.VideoModel(feedModel, videoLink.n(tokenizeUrl), adsLink, configModel, analyticsEntity)
    }
}
