package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.LanguageEntity
import com.android.app.entity.replaceThreeLetterCountryCode
import com.android.app.entity.gigya.DateFormatPattern
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.coreui.model.CountryInfo
import com.android.coreui.model.FilterCategory
import com.android.coreui.model.SearchItemModel
import com.brinotix.common.framework.api.response.SearchItemRemote
import javax.inject.Inject

/**
 * Builds a SearchItemModel from one SearchItemRemote. Category, image and fallback images are all
 * chosen from the category's filter keys, so a changed key name changes which image the item
 * shows.
 */
class SearchItemMapper2 @Inject constructor(
    private val dateResolver: DateTimeHelper,
    private val searchTypeMapper: SearchTypeMapper
) {

    /**
     * Fills the three known placeholders. The switch is fixed to "olympics" and the size to
     * "small". Any other "{p.…}" token is left in the URL as it is.
     */
    private fun String.replacePlaceholders(
        oDFCode: String
    ): String = replace("{p.paralympicSwitch}", "olympics")
        .replace("{p.odfCode}", oDFCode)
        .replace("{p.imageSize}", "small")

    /**
     * Images and flag URLs are built from the base URLs passed in here, so the same remote item
     * can map differently per call. Dates are formatted for the given language.
     */
    fun toSearchResult(
        remote: SearchItemRemote,
        searchCategories: List<FilterCategory>,
        userAgent: String,
        baseCountryFlagUrl: String,
        baseDisciplineUrl: String,
        language: LanguageEntity,
        athletesPlaceholderUrl: String,
        lightPlaceholderUrl: String,
        darkPlaceholderUrl: String
    ): SearchItemModel {
        // A null type, or one that FilterCategory.fromType can't resolve, gives an empty category.
        // It has no filter keys, so it gets the thumbnail and the dark/light placeholders, never
        // the discipline or athlete images.
        val category =
            remote.type?.let { type -> FilterCategory.fromType(type, searchCategories) } ?: FilterCategory("", emptyList(), "")
        // Kept in a local val so the null check on line 41 smart-casts it for the replace call.
        val odfCode = remote.odfCode
        // A discipline image needs both the category key and an odfCode. Without an odfCode it
        // falls back to the thumbnail, which may itself be null and then becomes an empty url
        // below.
        val image = if (category.filterKeys.contains("disciplines") && odfCode != null) {
            // For example, odfCode "SWM" turns "…/{p.odfCode}/{p.imageSize}" into "…/SWM/small".
            baseDisciplineUrl.replacePlaceholders(odfCode)
        } else remote.thumbnail

        // Athletes use the same placeholder in both slots. Other categories use the light
        // placeholder for landscape and the dark one otherwise.
        val landscapeFallbackImage =
            if (category.filterKeys.contains("athletes")) athletesPlaceholderUrl
            else lightPlaceholderUrl
        val fallbackImage = if (category.filterKeys.contains("athletes")) athletesPlaceholderUrl
        else darkPlaceholderUrl
        // The type is lowercased here, and SearchTypeMapper lowercases again, so matching ignores
        // case either way. An unknown or missing type gives a null type, not an error.
        return SearchItemModel(
            type = searchTypeMapper.toSearchType(remote.type?.lowercase().orEmpty()),
            activityDate = remote.displayContentDate?.let { dataResolver ->
                dateResolver.formatWithFallbacks(
                    dateInIsoFormat = dataResolver,
                    fallbackDateFormats = listOf(
                        FallbackDatePattern.IsoDateTimeMillisUtcFormat,
                        FallbackDatePattern.IsoDateTimeSecondsUtcFormat
                    ),
                    outputFormat = DateFormatPattern.DayMonthYearFormat,
                    languageCode = language
                )
            },
            eventDate = dateResolver.formatEventTime(
                startDateInIsoFormat = remote.startDate.orEmpty(),
                endDateInIsoFormat = remote.endDate.orEmpty(),
                fallbackDateFormat = FallbackDatePattern.FallbackIsoDateTimeFormat,
                languageCode = language
            ),
            category = category,
            title = remote.title,
            countryCode = remote.countryName,
            tags = remote.tags,
            image = ConfigurableImageUrl(
                url = image.orEmpty(),
                userAgent = userAgent,
                landscapeFallbackUrl = landscapeFallbackImage,
                fallbackImageUrl = fallbackImage
            ),
            countryInfo = CountryInfo(
                code = remote.countryCode,
                name = remote.countryName,
                flagUrl = remote.countryCode?.takeIf { it.isNotEmpty() }
                    ?.let { countryCode -> replaceThreeLetterCountryCode(baseCountryFlagUrl, countryCode) }
            ),
            disciplineName = remote.disciplineName,
            analyticsId = remote.objectID,
            description = remote.description,
            body = remote.body,
            url = remote.link,
        )
    }
}
