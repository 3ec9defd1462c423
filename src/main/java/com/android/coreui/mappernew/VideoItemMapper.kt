/*
 * Turns a ContentBlockEntity into an originals film or VOD item model, or into null for any other
 * content type. Values are read from the untyped content map by key and cast to String, and most
 * missing text defaults to empty. The image, the translated content date and the formatted
 * duration are computed once before the content type is checked. Links go through LinkModelMapper.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.coreui.modelnew.ItemLayoutLookup
import com.android.coreui.modelnew.items.ContentItemModel2
import com.android.coreui.modelnew.items.OriginalsFilmItemModel
import com.android.coreui.modelnew.items.OriginalsVodItemModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoItemMapper @Inject constructor(
    private val linkModelMapper: LinkModelMapper,
    private val dateResolver: DateTimeHelper
) {

    fun map(
        entity: ContentBlockEntity,
        languageEntity: LanguageEntity,
        translationsEntity: TranslationsEntity,
        userAgent: String,
        fallBackImageLight: String,
        fallBackImageDark: String
    ): ContentItemModel2? {

        // A value that is present under a key but is not a String makes these casts throw
        // ClassCastException. A missing image key gives an empty URL.
        val image = ConfigurableImageUrl(
            url = entity.content["image"] as String? ?: "",
            userAgent = userAgent,
            fallbackUrlLight = fallBackImageLight,
            fallbackUrlDark = fallBackImageDark,
        )

        // The date is read with the fallback ISO pattern and translated using the given language
        // and translations. A missing date is passed as an empty string.
        val contentDate = dateResolver.toTranslatedDate(
            dateTime = entity.content["contentDate"] as String? ?: "",
            inputFormat = FallbackDatePattern.FallbackIsoDateTimeFormat,
            language = languageEntity,
            translations = translationsEntity
        )
        // Duration in seconds shown as hours:minutes, rounded to the nearest minute
        val duration = (entity.content["duration"] as String?)
            .orEmpty()
            .toLongOrNull()
            ?.toDuration(DurationUnit.SECONDS)
            ?.toComponents { hour, min, sec, _ ->
                val minutes = if (sec >= 30) min + 1 else min
                "%02d:%02d".format(
                    hour + minutes / 60,
                    minutes % 60
                )
            }

        // Only the exact strings "originals:film" and "originals:vod" produce a model. Any other
        // value returns null, so callers must handle a null result.
        return when (entity.contentType) {
            "originals:film" -> {
                // Film items carry the formatted duration, or an empty string when the duration is
                // missing or is not a whole number of seconds. For example, "3599" splits into 0 h
                // 59 min 59 s, rounding raises the minutes to 60, and the carry gives "01:00".
                OriginalsFilmItemModel(
                    layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                    link = entity.link?.let {
                        linkModelMapper.mapLink(it)
                    },
                    title = entity.content["title"] as String? ?: "",
                    description = entity.content["description"] as String? ?: "",
                    image = image,
                    altTextImage = entity.content["altTextImage"] as String? ?: "",
                    contentDate = contentDate,
                    tag = entity.content["tag"] as String?,
                    analytics = entity.analytics,
                    duration = duration ?: ""
                )
            }

            "originals:vod" -> {
                // totalEpisodes is null when the value is missing or not a whole number.
                OriginalsVodItemModel(
                    layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                    link = entity.link?.let {
                        linkModelMapper.mapLink(it)
                    },
                    title = entity.content["title"] as String? ?: "",
                    description = entity.content["description"] as String? ?: "",
                    image = image,
                    altTextImage = entity.content["altTextImage"] as String? ?: "",
                    contentDate = contentDate,
                    tag = entity.content["tag"] as String?,
                    analytics = entity.analytics,
                    totalEpisodes = (entity.content["totalEpisodes"] as String?)?.toIntOrNull()
                )
            }

            else -> null
        }
    }
}
