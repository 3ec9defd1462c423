/*
 * Defines the closed set of row kinds an athlete details list can hold, so a when over them can be
 * exhaustive. The data subclasses compare by their fields, and the Epoxy models compare their
 * items, so rows with equal fields count as unchanged.
 */
package org.belratro.app.more.athlete.list

import android.view.View
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem

/**
 * The rows of an athlete's details screen: the facts about the athlete, the biography, the main
 * video and the related ones (with how far each was watched), "load more" and an ad.
 */
sealed class AthleteDetailsItem {

    data class CountryInfo(val country: String) : AthleteDetailsItem()

    /**
     * birthPlace may be null, and the birth row then shows birth alone.
     */
    data class YearOfBirthInfo(val birth: String, val birthPlace: String?) : AthleteDetailsItem()

    /**
     * medals is optional and may be null.
     */
    data class SportBiographyInfo(val sport: Sport, val medals: Athlete.Medals?) : AthleteDetailsItem()

    data class GamePartInfo(val role: String) : AthleteDetailsItem()

    data class MedalsInfo(val stats: String?) : AthleteDetailsItem()

    data class FirstOlympicsInfo(val description: String) : AthleteDetailsItem()

    /** The biography [text]; [hasMore] when the athlete has a page to follow, [expanded] when shown in full. */
    data class Biography(val text: String, val hasMore: Boolean, val expanded: Boolean) : AthleteDetailsItem()

    data class WatchVideo(val video: Video, val watched: WatchedItem?) : AthleteDetailsItem()

    data class FullWidthWatchVideo(val video: Video, val watched: WatchedItem?) : AthleteDetailsItem()

    /**
     * A plain class, so equality is by identity: two LoadMore instances never compare equal,
     * unlike the data classes.
     */
    class LoadMore : AthleteDetailsItem()

    /**
     * Equality includes the View, which is compared as the object it is, not by its contents.
     */
    data class Ad(val category: String, val view: View) : AthleteDetailsItem()
}
