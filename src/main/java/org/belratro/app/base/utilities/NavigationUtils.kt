/*
 * Fragment extension functions that route every in-app screen change through the NavController of
 * the fragment's NavHost: each navigateToX picks a destination id from the shared R, packs its
 * arguments with bundleOf and hands both to the private navigateTo, which alone decides whether
 * the back stack is cleared. openUrl and openEmailApp instead leave the app through implicit
 * intents. With JvmName, Java code calls these as static NavigationUtils methods that take the
 * fragment first.
 */
@file:JvmName("NavigationUtils")

package org.belratro.app.base.utilities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.belratro.app.base.navigation.Navigator
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.AthleteDetailsMetadata
import org.belratro.app.base.navigation.metadata.OriginalDetailsMetadata
import org.belratro.app.base.navigation.metadata.PodcastDetailsMetadata
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata
import org.belratro.app.base.navigation.metadata.SportDetailsMetadata
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.SportEvent
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.shared.R

/*
 * The screens' navigation: each destination of the app's graph under its id (res/values/belratro_navigation.xml),
 * with the arguments in the keys that the destinations' Safe Args classes read.
 */

/** The controller of the navigation host that holds the fragment. */
val Fragment.navigationController: NavController
    get() = findNavController()

/** The screen that hosts the fragment, when it is the app's navigator. */
fun Fragment.findNavigator(): Navigator? = activity as? Navigator

/** Goes back one screen; false when there was nothing to go back to. */
fun Fragment.navigateBack(): Boolean = navigationController.popBackStack()

/**
 * Every navigation in this file ends here; findNavController throws IllegalStateException outside
 * a NavHost, and navigate throws IllegalArgumentException when destinationId is not in the current
 * graph.
 */
private fun Fragment.navigateTo(destinationId: Int, arguments: Bundle? = null, startFresh: Boolean = false) {
    val options = if (startFresh) {
        // Popping up to the graph's own id, inclusive, removes every entry of this graph before
        // the destination is pushed: from home, then settings, then account, a fresh start to
        // account setup leaves account setup alone, and back then leaves the graph.
        NavOptions.Builder().setPopUpTo(navigationController.graph.id, true).build()
    } else {
        null
    }
    // Null options navigate with no pop-up or launch settings.
    navigationController.navigate(destinationId, arguments, options)
}

/**
 * Resolves to the public one-argument navigateTo, which Kotlin prefers over the private overload
 * that would need its defaults filled; that one then passes null arguments on to the private one.
 */
fun Fragment.navigateToHome() = navigateTo(R.id.destination_home)

/**
 * Same destination as navigateToHome; only with startFresh true does it differ, clearing the
 * graph's back stack first.
 */
fun Fragment.navigateToMain(startFresh: Boolean = false) = navigateTo(R.id.destination_home, startFresh = startFresh)

fun Fragment.navigateToEvents() = navigateTo(R.id.destination_events)

fun Fragment.navigateToMore() = navigateTo(R.id.destination_more)

fun Fragment.navigateToOnboarding() = navigateTo(R.id.destination_onboarding)

/**
 * The key accountInfo must match the destination's argument name, and bundleOf throws
 * IllegalArgumentException unless AccountSetupMetadata is a type a Bundle can hold.
 */
fun Fragment.navigateToAccountSetup(accountSetupMetadata: AccountSetupMetadata) =
    navigateTo(R.id.destination_account_setup, bundleOf("accountInfo" to accountSetupMetadata))

fun Fragment.navigateToAccount() = navigateTo(R.id.destination_account)

fun Fragment.navigateToSettings() = navigateTo(R.id.destination_settings)

fun Fragment.navigateToHelp() = navigateTo(R.id.destination_help)

fun Fragment.navigateToNotifications() = navigateTo(R.id.destination_notifications)

fun Fragment.navigateToAbout() = navigateTo(R.id.destination_about)

fun Fragment.navigateToSearch() = navigateTo(R.id.destination_search)

fun Fragment.navigateToFavourites() = navigateTo(R.id.destination_favourites)

fun Fragment.navigateToSports() = navigateTo(R.id.destination_sports)

fun Fragment.navigateToAthletes() = navigateTo(R.id.destination_athletes)

fun Fragment.navigateToTeams() = navigateTo(R.id.destination_teams)

fun Fragment.navigateToPodcasts() = navigateTo(R.id.destination_podcasts)

fun Fragment.navigateToOriginals() = navigateTo(R.id.destination_originals)

fun Fragment.navigateToOriginalSeries() = navigateTo(R.id.destination_original_series)

fun Fragment.navigateToAllGames() = navigateTo(R.id.destination_all_games)

fun Fragment.navigateToLiveChannel() = navigateTo(R.id.destination_live_channel)

fun Fragment.navigateToHistory() = navigateTo(R.id.destination_history)

fun Fragment.navigateToReplays(flag: Boolean) = navigateTo(R.id.destination_replays, bundleOf("flag" to flag))

/** The screen shown for a link that leads nowhere the app knows. */
fun Fragment.navigateToInvalid() = navigateTo(R.id.destination_invalid)

/** Opens [url] in the app's web page screen under [title]. */
fun Fragment.navigateToWebPage(title: String, url: String) =
    navigateTo(R.id.destination_web_page, bundleOf("title" to title, "url" to url))

/**
 * Built from an id alone: the title, location and end-time slots, which the SportEvent overload
 * fills from the event, stay null, and startTimestamp may be null too.
 */
fun Fragment.navigateToScheduleDetails(
    id: String,
    startTimestamp: Long? = null,
    initialTab: ScheduleDetailsMetadata.Tab = ScheduleDetailsMetadata.Tab.OVERVIEW,
) = navigateTo(
    R.id.destination_schedule_details,
    bundleOf("args" to ScheduleDetailsMetadata(id, null, null, startTimestamp, null, initialTab)),
)

/**
 * Passes five arguments, so the tab is left to ScheduleDetailsMetadata's default, and both
 * timestamps are null.
 */
fun Fragment.navigateToScheduleDetails(event: Event2) = navigateTo(
    R.id.destination_schedule_details,
    bundleOf("args" to ScheduleDetailsMetadata(event.id, event.title, event.location, null, null)),
)

/**
 * The only overload that fills all six slots, both timestamps included, from the event.
 */
fun Fragment.navigateToScheduleDetails(
    sportEvent: SportEvent,
    initialTab: ScheduleDetailsMetadata.Tab = ScheduleDetailsMetadata.Tab.OVERVIEW,
) = navigateTo(
    R.id.destination_schedule_details,
    bundleOf(
        "args" to ScheduleDetailsMetadata(
            sportEvent.id, sportEvent.title, sportEvent.location, sportEvent.startTimestamp, sportEvent.endTimestamp, initialTab,
        ),
    ),
)

/**
 * Only the id is known, so the name and thumbnail slots are null.
 */
fun Fragment.navigateToAthleteDetails(id: String) =
    navigateTo(R.id.destination_athlete_details, bundleOf("metadata" to AthleteDetailsMetadata(id, null, null)))

fun Fragment.navigateToAthleteDetails(athlete: Athlete) = navigateTo(
    R.id.destination_athlete_details,
    bundleOf("metadata" to AthleteDetailsMetadata(athlete.id, athlete.name, athlete.thumbnailUrl)),
)

/**
 * Sport details read their arguments under sportDetailsMetadata, not the metadata key the athlete
 * and podcast screens use.
 */
fun Fragment.navigateToSportDetails(sport: Sport) = navigateTo(
    R.id.destination_sport_details,
    bundleOf("sportDetailsMetadata" to SportDetailsMetadata(sport.id, sport.code, sport.name, sport.thumbnailUrl)),
)

/** A sport known by its id alone: the id stands for its code too. */
fun Fragment.navigateToSportDetails(id: String) = navigateTo(
    R.id.destination_sport_details,
    bundleOf("sportDetailsMetadata" to SportDetailsMetadata(id, id, null, null)),
)

/**
 * The key is "id", yet its value is a whole OriginalDetailsMetadata with null title and thumbnail,
 * not an id string.
 */
fun Fragment.navigateToOriginalDetails(id: String) =
    navigateTo(R.id.destination_original_details, bundleOf("id" to OriginalDetailsMetadata(id, null, null)))

fun Fragment.navigateToOriginalDetails(original: Original) = navigateTo(
    R.id.destination_original_details,
    bundleOf("id" to OriginalDetailsMetadata(original.id, original.title, original.thumbnailUrl)),
)

/**
 * PodcastDetailsMetadata gets a null title when only the id is known.
 */
fun Fragment.navigateToPodcastDetails(id: String) =
    navigateTo(R.id.destination_podcast_details, bundleOf("metadata" to PodcastDetailsMetadata(id, null)))

fun Fragment.navigateToPodcastDetails(podcast: Podcast) = navigateTo(
    R.id.destination_podcast_details,
    bundleOf("metadata" to PodcastDetailsMetadata(podcast.id, podcast.title)),
)

/**
 * Video details take a bare id string under "id", unlike the metadata objects most other detail
 * screens receive.
 */
fun Fragment.navigateToVideoDetails(id: String) = navigateTo(R.id.destination_video_details, bundleOf("id" to id))

/**
 * Everything in the Video but its id is dropped before navigating.
 */
fun Fragment.navigateToVideoDetails(video: Video) = navigateToVideoDetails(video.id)

/**
 * Same shape as video details: a plain id string under "id".
 */
fun Fragment.navigateToLiveStreamDetails(id: String) = navigateTo(R.id.destination_live_stream_details, bundleOf("id" to id))

fun Fragment.navigateToLiveStreamDetails(liveStream: LiveStream) = navigateToLiveStreamDetails(liveStream.id)

/**
 * Articles open in the in-app web page screen, titled with the article's title.
 */
fun Fragment.navigateToArticleDetails(article: Article) = navigateToWebPage(article.title, article.url)

fun Fragment.navigateToTopicPageDetails(topicPage: TopicPage) = navigateToWebPage(topicPage.title, topicPage.url)

/** Opens [url] in the browser (or the app that handles it); [tag] names the link for the caller's tracking. */
fun Fragment.openUrl(tag: String, url: String) {
    // Uri.parse does not validate, so a malformed url still builds an intent; when no activity
    // resolves it, openIntent drops it without notice.
    openIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens [url] in the app's web page screen, under [title] when there is one. */
fun Fragment.openWebPage(url: String, title: String?) = navigateToWebPage(title.orEmpty(), url)

/** Opens the user's e-mail app on a new message to [address]. */
fun Fragment.openEmailApp(address: String, subject: String?) {
    // ACTION_SENDTO with a bare mailto: URI limits the handlers to e-mail apps, and the address
    // goes in EXTRA_EMAIL as a one-element array because that extra holds a String array.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        // Left out when null, so no subject extra is sent.
        if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    openIntent(intent)
}

/**
 * Only ActivityNotFoundException is caught; Fragment.startActivity still throws
 * IllegalStateException when the fragment is not attached, and other exceptions reach the caller.
 */
private fun Fragment.openIntent(intent: Intent) {
    try {
        startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // No app on the device handles it: nothing opens.
    }
}

/** The news screen under [title], its items in [language] (the app's [supportedLanguage] where it has none). */
fun Fragment.navigateToNews(title: String, supportedLanguage: String, language: String) = navigateTo(
    R.id.destination_news,
    bundleOf("title" to title, "supportedLanguage" to supportedLanguage, "language" to language),
)

/** The screen of [destinationId], from the navigation graph. */
fun Fragment.navigateTo(destinationId: Int) = navigateTo(destinationId, null)

/** Opens the account setup at [accountSetupMetadata]'s step, in place of every screen before it. */
fun Fragment.navigateAndStartFresh(accountSetupMetadata: AccountSetupMetadata) =
    navigateTo(R.id.destination_account_setup, bundleOf("accountInfo" to accountSetupMetadata), startFresh = true)
