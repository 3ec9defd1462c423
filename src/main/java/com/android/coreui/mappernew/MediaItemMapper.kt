/*
 * Converts a ContentBlockEntity, whose fields sit in a string map, into a typed media item. The
 * contentType string picks VodItemModel, EpgItemModel or PodcastItemModel, and any other type
 * gives null. Values used by more than one branch are computed first for every entity, even one
 * that is then rejected: the image with light and dark fallbacks, the translated dates, the
 * formatted duration and the parsed meta JSON. Each branch then reads its own keys. Links,
 * sponsors, labels, dates and regWall placeholders are handed to the injected mappers,
 * DateTimeHelper and PlaceholderResolver.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.gigya.DateFormatPattern
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.app.resolver.PlaceholderResolver
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.ItemLayoutLookup
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.coreui.modelnew.items.PodcastItemModel
import com.android.coreui.modelnew.items.VodItemModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MediaItemMapper @Inject constructor(
    private val linkModelMapper: LinkModelMapper,
    private val sponsorModelMapper: PlaybackSourceMapper,
    private val dateResolver: DateTimeHelper,
    private val labelTypeMapper: ModelTypeListMapper,
    private val gson: Gson,
    private val stringResolver: PlaceholderResolver,
) {

    /**
     * Only VodItemModel receives elapsedTime. The fallback image URLs serve both the main image
     * and any stamp image. Config is read only for appInfo, when resolving regWallId placeholders.
     */
    fun toMediaItem(
        entity: ContentBlockEntity,
        languageEntity: LanguageEntity,
        translationsEntity: TranslationsEntity,
        userAgent: String,
        fallBackImageLight: String,
        fallBackImageDark: String,
        elapsedTime: Int = 0,
        config: ConfigModel
    ): MediaItemModel? {

        // The main image is always built. When the content map has no image key, its url is an
        // empty string, so an item without an image still carries the fallback URLs.
        val image = ConfigurableImageUrl(
            url = entity.content["image"] ?: "",
            userAgent = userAgent,
            fallbackUrlLight = fallBackImageLight,
            fallbackUrlDark = fallBackImageDark,
        )

        // The content date is translated with the ISO date-time fallback pattern and the given
        // language and translations. Only the vod and podcast branches use it.
        val contentDate = entity.content["contentDate"] ?: ""
        val convertedDateTime =
            dateResolver.toTranslatedDate(
                contentDate,
                FallbackDatePattern.FallbackIsoDateTimeFormat,
                languageEntity,
                translationsEntity
            )

        // The start time is translated the same way for the epg branch's date slot. That branch
        // also re-reads the raw startTime to build its time-only string and millisecond bounds.
        val startTime = entity.content["startTime"] ?: ""
        val convertedEpgDateTime =
            dateResolver.toTranslatedDate(
                startTime,
                FallbackDatePattern.FallbackIsoDateTimeFormat,
                languageEntity,
                translationsEntity
            )

        // Formats a duration in seconds as hh:mm:ss, or mm:ss when shorter than an hour
        fun Long.toFormattedDuration(): String =
            toDuration(DurationUnit.SECONDS).toComponents { hours, minutes, seconds, _ ->
                if (hours > 0) {
                    "%02d:%02d:%02d".format(hours, minutes, seconds)
                } else {
                    "%02d:%02d".format(minutes, seconds)
                }
            }

        // A missing, non-numeric or zero duration gives null, which each branch turns into an
        // empty string with orEmpty. Otherwise the seconds are formatted: "3725" becomes 01:02:05
        // and "125" becomes 02:05. Hours are not capped, so "90000" gives 25:00:00.
        val duration = entity.content["duration"]
            .orEmpty()
            .toLongOrNull()
            ?.takeIf { it != 0L }
            ?.toFormattedDuration()

        // A missing meta key becomes an empty string, which Gson maps to null rather than
        // throwing. Malformed JSON is caught as JsonSyntaxException and also yields null. Only the
        // vod branch passes meta on.
        val metaJson = entity.content["meta"] ?: ""
        val meta: MediaItemModel.Meta? = try {
            gson.fromJson(metaJson, MediaItemModel.Meta::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }


        // The raw contentType is matched case-sensitively, so "VOD" or any unlisted value falls to
        // the else branch and gives null.
        when (entity.contentType) {
            "vod" -> {
                // All three branches repeat the same reads for layout, title, description, alt
                // text, link, tag, regWall, streamUrl and trackingId. Renaming a content key
                // therefore has to be done in every branch.
                val layout = ItemLayoutLookup.fromRemoteLayout(entity.layout)
                // toBoolean is true only for "true" in any letter case, so a missing key, "1" or
                // "yes" all give false.
                val disableCommercial =
                    (entity.content["disableCommercial"] ?: "").toBoolean()
                val title = entity.content["title"] ?: ""
                val description = entity.content["description"] ?: ""
                val altText = entity.content["altTextImage"] ?: ""
                // The link is mapped only when the entity has one; otherwise primaryLink stays
                // null.
                val primaryLink = entity.link?.let { linkModelMapper.mapLink(it) }
                val tag = entity.content["tag"]
                val regWall = (entity.content["regWall"] ?: "").toBoolean()
                // A present regWallId has its app placeholders resolved against config.appInfo. An
                // absent one becomes an empty string without calling the resolver.
                val regWallId = entity.content["regWallId"]?.let {
                    stringResolver.resolveAppPlaceholder(config.appInfo, it)
                } ?: ""
                val trackingId = entity.content["trackingId"] ?: ""
                // Sponsor data becomes a playback source built with the same user agent as the
                // images, and stays null when the entity has no sponsor.
                val sponsorEntity = entity.sponsorEntity?.let { sponsorModelMapper.buildPlaybackSource(userAgent, it) }
                // The raw labels string, possibly null, is handed to ModelTypeListMapper as is.
                val labels = labelTypeMapper.parseModelTypes(entity.content["labels"])
                // A stamp uses its own url and alt text plus the item's light and dark fallbacks.
                // ImageMapper.toImage, by contrast, sets no fallbacks.
                val stampImage = entity.stampEntity?.let {
                    ConfigurableImageUrl(
                        userAgent = userAgent,
                        altText = it.altText,
                        url = it.imageUrl,
                        fallbackUrlLight = fallBackImageLight,
                        fallbackUrlDark = fallBackImageDark
                    )
                }
                val streamUrl = entity.content["streamUrl"]
                val errorType = entity.content["errorType"]
                // The arguments up to trackingId are positional, so their order must match
                // VodItemModel's parameter list. The remaining arguments are named.
                return VodItemModel(
                    layout,
                    primaryLink,
                    title,
                    description,
                    image,
                    altText,
                    convertedDateTime,
                    disableCommercial,
                    duration.orEmpty(),
                    tag,
                    regWall,
                    regWallId,
                    entity.analytics,
                    meta,
                    streamUrl,
                    trackingId,
                    elapsedTime = elapsedTime,
                    errorType = errorType,
                    sponsor = sponsorEntity,
                    stamp = stampImage,
                    labels = labels
                )
            }

            "epg" -> {
                val layout = ItemLayoutLookup.fromRemoteLayout(entity.layout)
                val disableCommercial =
                    (entity.content["disableCommercial"] ?: "").toBoolean()
                val title = entity.content["title"] ?: ""
                val description = entity.content["description"] ?: ""
                val altText = entity.content["altTextImage"] ?: ""
                val primaryLink = entity.link?.let { linkModelMapper.mapLink(it) }
                val tag = entity.content["tag"]
                val regWall = (entity.content["regWall"] ?: "").toBoolean()
                val streamUrl = entity.content["streamUrl"]
                val trackingId = entity.content["trackingId"] ?: ""
                // The raw start time is kept and also converted twice: to a time-only string in
                // the given language, and to milliseconds. This is separate from the translated
                // date computed earlier.
                val time = entity.content["startTime"] ?: ""
                val startTime = dateResolver.convertFormat(
                    time,
                    FallbackDatePattern.FallbackIsoDateTimeFormat,
                    DateFormatPattern.TimeOnlyFormat,
                    languageEntity
                )

                // startMs and endMs are both parsed with the ISO fallback pattern. A missing
                // endTime is passed to toTimeMillis as an empty string.
                val startMs =
                    dateResolver.toTimeMillis(time, FallbackDatePattern.FallbackIsoDateTimeFormat)
                val endMs =
                    dateResolver.toTimeMillis(
                        entity.content["endTime"] ?: "",
                        FallbackDatePattern.FallbackIsoDateTimeFormat
                    )
                val isLive = (entity.content["isLive"] ?: "").toBoolean()
                // The status string must equal the enum constant name exactly, so only "Live" or
                // "Upcoming" select those states. Anything else, including a missing key or
                // different casing, gives Unknown. isLive is read independently and is not checked
                // against this value.
                val streamingStatus = when {
                    entity.content["streamingStatus"] == EpgItemModel.StreamingStatus.Live.name -> EpgItemModel.StreamingStatus.Live
                    entity.content["streamingStatus"] == EpgItemModel.StreamingStatus.Upcoming.name -> EpgItemModel.StreamingStatus.Upcoming
                    else -> EpgItemModel.StreamingStatus.Unknown
                }

                val sponsorEntity = entity.sponsorEntity?.let { sponsorModelMapper.buildPlaybackSource(userAgent, it) }

                val stampImage = entity.stampEntity?.let {
                    ConfigurableImageUrl(
                        userAgent = userAgent,
                        altText = it.altText,
                        url = it.imageUrl,
                        fallbackUrlLight = fallBackImageLight,
                        fallbackUrlDark = fallBackImageDark
                    )
                }

                val regWallId = entity.content["regWallId"]?.let {
                    stringResolver.resolveAppPlaceholder(config.appInfo, it)
                } ?: ""

                // The positional order must follow EpgItemModel: the translated start date fills
                // the date slot. After sponsor and stamp come the raw time, the time-only string
                // and the two millisecond values.
                return EpgItemModel(
                    layout,
                    primaryLink,
                    title,
                    description,
                    image,
                    altText,
                    convertedEpgDateTime,
                    disableCommercial,
                    duration.orEmpty(),
                    tag,
                    regWall,
                    regWallId,
                    entity.analytics,
                    sponsorEntity,
                    stampImage,
                    time,
                    startTime,
                    startMs,
                    endMs,
                    streamUrl = streamUrl,
                    trackingId = trackingId,
                    isLive = isLive,
                    streamingStatus = streamingStatus
                )
            }

            "podcast" -> {
                val layout = ItemLayoutLookup.fromRemoteLayout(entity.layout)
                val disableCommercial =
                    (entity.content["disableCommercial"] ?: "").toBoolean()
                val title = entity.content["title"] ?: ""
                val description = entity.content["description"] ?: ""
                val altText = entity.content["altTextImage"] ?: ""
                val primaryLink = entity.link?.let { linkModelMapper.mapLink(it) }
                val tag = entity.content["tag"]
                val regWall = (entity.content["regWall"] ?: "").toBoolean()
                val streamUrl = entity.content["streamUrl"]
                val trackingId = entity.content["trackingId"] ?: ""

                val sponsorEntity = entity.sponsorEntity?.let { sponsorModelMapper.buildPlaybackSource(userAgent, it) }

                val stampImage = entity.stampEntity?.let {
                    ConfigurableImageUrl(
                        userAgent = userAgent,
                        altText = it.altText,
                        url = it.imageUrl,
                        fallbackUrlLight = fallBackImageLight,
                        fallbackUrlDark = fallBackImageDark
                    )
                }

                val regWallId = entity.content["regWallId"]?.let {
                    stringResolver.resolveAppPlaceholder(config.appInfo, it)
                } ?: ""

                // Podcast items take no labels, meta, errorType or elapsed time. Positionally,
                // trackingId comes before regWall here, unlike in the vod constructor.
                return PodcastItemModel(
                    layout,
                    primaryLink,
                    title,
                    description,
                    image,
                    altText,
                    convertedDateTime,
                    disableCommercial,
                    duration.orEmpty(),
                    tag,
                    trackingId,
                    regWall,
                    regWallId,
                    entity.analytics,
                    streamUrl = streamUrl,
                    sponsor = sponsorEntity,
                    stamp = stampImage
                )
            }

            else -> {
                // Callers must handle null for any content type other than vod, epg or podcast.
                return null
            }
        }
    }
}
