/*
 * Turns AthleteDetailsItem values into Epoxy models for the athlete details list and tells a grid
 * layout how many columns each item takes. Each item subtype maps to its own model class filled by
 * uiModel. Video, load-more, ad and biography models also receive the callbacks given to the
 * constructor, so user actions flow back to whoever built the controller. The items being rendered
 * come from ListController.
 */
package org.belratro.app.more.athlete.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Video
import org.belratro.app.more.AdModel
import org.belratro.app.more.BiographyModel
import org.belratro.app.more.CountryInfoModel
import org.belratro.app.more.FirstOlympicsInfoModel
import org.belratro.app.more.FullWidthWatchVideoModel
import org.belratro.app.more.GamePartInfoModel
import org.belratro.app.more.LoadMoreModel
import org.belratro.app.more.MedalsInfoModel
import org.belratro.app.more.SportBiographyInfoModel
import org.belratro.app.more.WatchVideoModel
import org.belratro.app.more.YearOfBirthInfoModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem.Ad
import org.belratro.app.more.athlete.list.AthleteDetailsItem.Biography
import org.belratro.app.more.athlete.list.AthleteDetailsItem.CountryInfo
import org.belratro.app.more.athlete.list.AthleteDetailsItem.FirstOlympicsInfo
import org.belratro.app.more.athlete.list.AthleteDetailsItem.FullWidthWatchVideo
import org.belratro.app.more.athlete.list.AthleteDetailsItem.GamePartInfo
import org.belratro.app.more.athlete.list.AthleteDetailsItem.LoadMore
import org.belratro.app.more.athlete.list.AthleteDetailsItem.MedalsInfo
import org.belratro.app.more.athlete.list.AthleteDetailsItem.SportBiographyInfo
import org.belratro.app.more.athlete.list.AthleteDetailsItem.WatchVideo
import org.belratro.app.more.athlete.list.AthleteDetailsItem.YearOfBirthInfo
import org.belratro.app.utilities.ListController

/**
 * gridSpanCount is the span given to every item except FullWidthWatchVideo, so it should match the
 * grid's total span count to fill a row.
 */
class AthleteDetailsController(
    private val onViewAthleteStatsButtonPressed: () -> Unit,
    private val onToggleExpandCollapseButtonPressed: () -> Unit,
    private val onVideoSelected: (video: Video) -> Unit,
    private val onLoadMoreSelected: () -> Unit,
    private val onAdViewed: () -> Unit,
    private val gridSpanCount: Int,
) : ListController<AthleteDetailsItem>() {

    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // A position outside items is caught and given the full span instead of throwing out
            // of the layout pass.
            override fun getSpanSize(position: Int): Int = try {
                // With gridSpanCount 2, each FullWidthWatchVideo takes 1 column so two sit side by
                // side, while every other item, WatchVideo included, fills a whole row.
                if (items[position] is FullWidthWatchVideo) 1 else gridSpanCount
            } catch (e: IndexOutOfBoundsException) {
                gridSpanCount
            }
        }

    /**
     * As an expression this when must cover every AthleteDetailsItem subtype, so adding a subtype
     * needs a branch here; the video click lambdas read video from the item, so the callback
     * receives the tapped video.
     */
    override fun AthleteDetailsItem.toModel(): EpoxyModel<*> = when (this) {
        is CountryInfo -> CountryInfoModel()
            .uiModel(this)
        is FirstOlympicsInfo -> FirstOlympicsInfoModel()
            .uiModel(this)
        is GamePartInfo -> GamePartInfoModel()
            .uiModel(this)
        is MedalsInfo -> MedalsInfoModel()
            .uiModel(this)
        is SportBiographyInfo -> SportBiographyInfoModel()
            .uiModel(this)
        is YearOfBirthInfo -> YearOfBirthInfoModel()
            .uiModel(this)
        is WatchVideo -> WatchVideoModel()
            .uiModel(this)
            .clickListener { onVideoSelected(video) }
        is FullWidthWatchVideo -> FullWidthWatchVideoModel()
            .uiModel(this)
            .clickListener { onVideoSelected(video) }
        is Ad -> AdModel()
            .uiModel(this)
            .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
        is LoadMore -> LoadMoreModel()
            .uiModel(this)
            .clickListener(onLoadMoreSelected)
        is Biography -> BiographyModel()
            .uiModel(this)
            .onViewAthleteStatsButtonPressed(onViewAthleteStatsButtonPressed)
            .onToggleExpandCollapseButtonPressed(onToggleExpandCollapseButtonPressed)
    }
}
