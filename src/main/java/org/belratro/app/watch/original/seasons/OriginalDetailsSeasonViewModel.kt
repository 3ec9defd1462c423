/*
 * Builds the row list for one original series' season screen by combining loaded ad views, the
 * current series response and the watch history into one LiveData stream that re-emits whenever
 * any of the three changes. loadAds fills the ad view map, and setDetailScreenData pushes a new
 * response. Building the list also writes contentId and detailKey, which the analytics screen name
 * reads. isSingleSeason and selectedSeason are only read during a rebuild, so they should be set
 * before pushing the data they apply to.
 */
package org.belratro.app.watch.original.seasons

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.OriginalSeriesResponse
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.debugmenu.DebugLogger
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.original.seasons.list.OriginalDetailsSeasonItem

class OriginalDetailsSeasonViewModel(
    private val adManager: AdManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    getWatchHistory: GetWatchHistory,
) : BaseViewModel() {

    private var contentId: String? = null
    /**
     * Joined to contentId with no separator in the screen name, and replaced by a season key once
     * one is resolved.
     */
    private var detailKey: String? = "_Detail_Default"

    // Computed on each request of the screen name.
    private val trackedScreenName: String
        get() = "Watch_Originals_$contentId$detailKey"

    private val detailScreenData = MutableStateFlow<OriginalSeriesResponse?>(null)

    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())

    fun loadAds(fragment: Fragment) {
        // Loaded views land in adViews keyed by slot id, and every change to that map rebuilds
        // items.
        adManager.loadAds(fragment, screenIds, adViews, ::trackAdLoaded, ::trackAdClicked)
    }

    fun setDetailScreenData(originalDetailScreenData: OriginalSeriesResponse) {
        // An equal response neither refreshes local history nor re-emits the list.
        if (detailScreenData.value != originalDetailScreenData) {
            refreshLocalWatchHistoryData()
            detailScreenData.value = originalDetailScreenData
        }
    }

    var isSingleSeason: Boolean = false
    /**
     * One-based: season n is read from index n - 1.
     */
    var selectedSeason = 0
    val items: LiveData<List<OriginalDetailsSeasonItem>> =
        combine(adViews, detailScreenData, getWatchHistory()) { adViews, data, watchHistory ->
            buildList {
                // While no response has been set, the list stays empty even if ads have loaded.
                data?.let { data ->
                    createAdItem(screenIds[0], adViews)?.let { inlineBannerAd ->
                        add(inlineBannerAd)
                    }
                    val series = data.series
                    this@OriginalDetailsSeasonViewModel.contentId = series?.original?.id

                    val contentList: List<Video> =
                        if (isSingleSeason) {
                            // Single-season mode flattens the episodes of every season under one
                            // title row.
                            add(OriginalDetailsSeasonItem.SectionTitleItem(HistoryNavigationIds.sectionTitle))
                            (series?.seasons?.flatMap { season ->
                                season.videos.filter { video ->
                                    video.attributes.containsKey("episode")
                                }
                            } ?: emptyList())
                        } else {
                            // With three seasons and selectedSeason 2, index 1 is below 3, so the
                            // second season's key becomes detailKey.
                            if ((selectedSeason - 1) < (series?.seasons?.size ?: -1)) {
                                this@OriginalDetailsSeasonViewModel.detailKey =
                                    series?.seasons?.get(selectedSeason - 1)?.key
                            }
                            add(
                                OriginalDetailsSeasonItem.SectionHeaderItem(
                                    selectedSeason,
                                ),
                            )
                            // A null season list counts as size 0, so any selectedSeason of 1 or
                            // more yields no episodes. With three seasons, selectedSeason 4 gives
                            // index 3 >= 3, which also yields no episodes.
                            if ((selectedSeason - 1) >= (series?.seasons?.size ?: 0)) {
                                DebugLogger.log("This shouldn't happen")
                                emptyList()
                            } else {
                                // Only videos whose attributes contain an "episode" key are
                                // listed.
                                series?.seasons?.get(selectedSeason - 1)?.videos?.filter { video ->
                                    video.attributes.containsKey("episode")
                                } ?: emptyList()
                            }
                        }
                    var index = 0
                    // Each video is paired with the first history entry that has its id, or null
                    // if none matches.
                    for (item in contentList) {
                        add(
                            OriginalDetailsSeasonItem.VideoItem(
                                item,
                                watchHistory.firstOrNull { historyItem -> historyItem.videoId == item.id },
                            ),
                        )
                        // index counts only video rows, so five episodes get the second ad after
                        // the fourth and no third ad.
                        index++
                        // Inline ads go after the 4th and the 6th episode.
                        if (index == 4) {
                            // An ad row appears only if that slot's view has loaded.
                            createAdItem(screenIds[1], adViews)?.let { inlineBannerAd ->
                                add(inlineBannerAd)
                            }
                        }
                        if (index == 6) {
                            createAdItem(screenIds[2], adViews)?.let { inlineBannerAd ->
                                add(inlineBannerAd)
                            }
                        }
                    }
                }
            }
        }.asLiveData()

    private fun createAdItem(screenId: String, adViews: Map<String, View>): OriginalDetailsSeasonItem.AdItem? {
        return adViews[screenId]?.let { adView -> OriginalDetailsSeasonItem.AdItem(screenId, adView) }
    }

    companion object {
        /**
         * The order is fixed: the first id is the top banner, the second follows the fourth
         * episode and the third follows the sixth.
         */
        private val screenIds =
            listOf("appWatchOriginalsDetailScreen1", "appWatchOriginalsDetailScreen2", "appWatchOriginalsDetailScreen3")
    }

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    /**
     * Reflects the values from the latest build, and a null contentId is written into the string
     * as "null".
     */
    override val screenName: String?
        get() = trackedScreenName

    private var referrerScreenName = AnalyticsScreen.WATCH.screenName

    /**
     * Assignments are ignored, so this always returns the watch screen name.
     */
    override var referrer: String?
        get() = referrerScreenName
        set(_) {}
}
