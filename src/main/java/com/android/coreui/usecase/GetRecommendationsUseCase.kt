package com.android.coreui.usecase

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.TemplateType
import com.android.app.repository.VideoRepository
import com.android.app.usecase.UserAgentUseCase
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.VodItemModel
import javax.inject.Inject

/**
 * Fetches video recommendations and returns the
 * resulting list of [VodItemModel]s, optionally appending a sentinel "last item"
 * when the response signals the end of the result set.
 */
class GetRecommendationsUseCase @Inject constructor(
    private val getUserAgentUseCase: UserAgentUseCase,
    private val repository: VideoRepository,
    private val getConfigModel: GetConfigModelUseCase,
) {
    companion object {
        /**
         * Callers recognise the appended end-of-results item by comparing its id with
         * this value.
         */
        private val LAST_VIDEO_MARKER = "##LAST_VIDEO##"

        /**
         * Exposes the marker so callers can tell the sentinel item apart from real videos.
         */
        fun getLastVideoMarker(): String = LAST_VIDEO_MARKER
    }

    /**
     * @param anonymousId id passed on to the recommendations request.
     * @param size optional size passed on to the recommendations request.
     * @param loadMoreVideos passed on to the recommendations request.
     * @param addLastVideoId when true (and response is the last page) append [LAST_VIDEO_MARKER].
     */
    suspend fun loadRecommendations(
        anonymousId: String,
        size: Int? = null,
        loadMoreVideos: Boolean = false,
        addLastVideoId: Boolean = false,
    ): List<VodItemModel> {
        // Config is fetched on every call, so the URL, user and location always reflect the
        // current config.
        val configEntity = getConfigModel.fetchConfigModel()
        val recommendationUrl = configEntity.entity.remoteData
            .getEndpointUrl(RemoteConfigKey.VIDEO_RECOMMENDATIONS)
        val userAgent = getUserAgentUseCase.getUserAgent()

        val result = repository.getRecommendations(
            url = recommendationUrl,
            anonymousId = anonymousId,
            userId = configEntity.userEntity.uid.ifBlank { null },
            languageCode = configEntity.language.code,
            userLocation = configEntity.entity.userLocation,
            size = size,
            consentConfigurationEntity = configEntity.settingsData,
            loadMoreVideos = loadMoreVideos,
        )

        // position is the item's index within this response only, so it restarts at 0 for
        // every page loaded.
        val list = result.items.mapIndexed { index, item ->
            VodItemModel(
                layout = OlyItemLayout.VerticalVideoHorizontalItem,
                link = LinkModel(TemplateType.VIDEO_VERTICAL.value, item.id),
                title = item.title.orEmpty(),
                description = item.description.orEmpty(),
                image = ConfigurableImageUrl(item.thumbnailUrl, userAgent),
                altTextImage = "", contentDate = "", isDisableCommercial = false, duration = "",
                isRegWall = false, regWallId = "", trackingId = "",
                streamUrl = item.streamUrl,
                id = item.id,
                titleThumbnail = item.titleThumbnail,
                position = index,
            )
        }.toMutableList()

        // The marker is added only when the repository flags the last page and the caller asked
        // for it. With either one false, the list holds just the real items.
        if (result.isLastPage && addLastVideoId) {
            // The sentinel has empty text and URLs and keeps the default position.
            // Only its id identifies it.
            list.add(
                VodItemModel(
                    layout = OlyItemLayout.VerticalVideoHorizontalItem,
                    link = LinkModel(TemplateType.VIDEO_VERTICAL.value, ""),
                    title = "",
                    description = "",
                    image = ConfigurableImageUrl("", userAgent),
                    altTextImage = "", contentDate = "", isDisableCommercial = false, duration = "",
                    isRegWall = false, regWallId = "", trackingId = "",
                    streamUrl = "",
                    id = LAST_VIDEO_MARKER,
                ),
            )
        }
        // An empty last page with addLastVideoId set gives a list holding only the sentinel.
        return list
    }
}
