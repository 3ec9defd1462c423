/*
 * Builds the list of media items to keep watching from a list of watch entries. It collects the
 * entries' non-empty video ids into a JSON object and Base64-encodes it. It puts that text and the
 * language code into the configured keep-watching endpoint URL, then loads the feed from that URL.
 * Each returned item is mapped to a model that carries the resume position of the entry it
 * matches, and all steps use one fetched config model.
 */
package com.android.coreui.usecase

import android.util.Base64
import com.android.app.entity.RemoteConfigKey
import com.android.app.repository.WatchEntry
import com.android.app.usecase.LoadFeedUseCase
import com.android.coreui.mappernew.MediaItemMapper
import com.android.coreui.modelnew.items.MediaItemModel
import javax.inject.Inject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

class KeepWatchingUseCase @Inject constructor(
    private val getSectionEntity: LoadFeedUseCase,
    private val getConfigModel: GetConfigModelUseCase,
    private val mediaModelMapper: MediaItemMapper,
) {
    suspend fun getKeepWatchingItems(videosSlugs: List<WatchEntry>): List<MediaItemModel> {

        // An empty input returns at once, so no config is fetched and no feed is loaded.
        if (videosSlugs.isEmpty()) {
            return emptyList()
        } else {
            val configModel = getConfigModel.fetchConfigModel()

            // Entries with an empty video id are skipped; for ids "a" and "b" the text is
            // {"vods":["a","b"]}.
            val jsonVods: String = buildJsonObject {
                putJsonArray("vods") {
                    videosSlugs.forEach { video ->
                        if(video.entry.videoId.isNotEmpty()) {
                            add(video.entry.videoId)
                        }
                    }
                }
            }.toString()

            // Base64.DEFAULT wraps its output with line breaks, which the last replace below
            // strips from the finished URL.
            val encodedJson: String = Base64.encodeToString(jsonVods.encodeToByteArray(), Base64.DEFAULT)
            val keepWatchingUrl = configModel.entity.remoteData
                .getEndpointUrl(RemoteConfigKey.KEEP_WATCHING)
                .replace("{keep_watching_vods}", encodedJson)
                .replace("{p.language}", configModel.language.code)
                .replace("\n", "")

            // A null feed or null item list gives an empty list, and items the mapper returns null
            // for are dropped. The resume position comes from the first entry whose video id the
            // item's "meta" content contains, and defaults to 0.
            return getSectionEntity.loadFeed(
                keepWatchingUrl,
                configModel.entity,
            )?.items?.mapNotNull { section ->

                mediaModelMapper.toMediaItem(
                    section,
                    configModel.language,
                    configModel.gameData,
                    configModel.appInfo.imageUserAgent,
                    configModel.placeholderImageLight,
                    configModel.placeholderImageDark,
                    videosSlugs.firstOrNull {
                        (section.content["meta"]?.contains(
                            it.entry.videoId
                        ) ?: false)
                    }?.entry?.elapsedSeconds ?: 0, configModel)
            } ?: emptyList()
        }
    }
}
