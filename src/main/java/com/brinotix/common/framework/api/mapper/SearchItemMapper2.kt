/*
 * Builds a SearchItemModel for display from a remote search hit. First it finds the item's filter
 * category, and that category decides the image and the fallback images. Dates are formatted
 * through DateTimeHelper, and SearchTypeMapper resolves the search type.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.LanguageEntity
import com.android.app.entity.replaceThreeLetterCountryCode
import com.android.app.entity.gigya.DateFormatPattern
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.coreui.model.CountryInfo
import com.android.coreui.model.FilterCategory
import com.android.coreui.model.FilterCategory.Companion.findCategory
import com.android.coreui.model.SearchItemModel
import com.android.app.framework.api.response.SearchItemRemote
import javax.inject.Inject

class SearchItemMapper2 @Inject constructor(
    private val dateResolver: DateTimeHelper,
    private val searchTypeMapper: SearchTypeMapper
) {

    /**
     * Fills the template placeholders with fixed values. Only the odf code varies, so
     * "{p.odfCode}/{p.imageSize}" with "SWM" becomes "SWM/small".
     */
    private fun String.replacePlaceholders(
        oDFCode: String
    ): String = replace("{p.paralympicSwitch}", "olympics")
        .replace("{p.odfCode}", oDFCode)
        .replace("{p.imageSize}", "small")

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
        // A null type or a type with no matching category falls back to an empty category. Its
        // empty filterKeys then fail every check below.
        val category =
            remote.type?.let { type -> type.findCategory(searchCategories) } ?: FilterCategory("", emptyList(), "")
        val odfCode = remote.odfCode
        // Only a category keyed "disciplines" that also has an odf code builds its image from the
        // discipline template. Every other case, including a discipline with no code, uses the
        // remote thumbnail.
        val image = if (category.filterKeys.contains("disciplines") && odfCode != null) {
            baseDisciplineUrl.replacePlaceholders(odfCode)
        } else remote.thumbnail

        // Athletes use the athlete placeholder for both the light and dark fallbacks. Everything
        // else gets the light or dark placeholder that matches.
        val landscapeFallbackImage =
            if (category.filterKeys.contains("athletes")) athletesPlaceholderUrl
            else lightPlaceholderUrl
        val fallbackImage = if (category.filterKeys.contains("athletes")) athletesPlaceholderUrl
        else darkPlaceholderUrl
        // A missing type reaches SearchTypeMapper as an empty string. The display date is only
        // formatted when one is present, trying the millisecond ISO pattern and then the seconds
        // pattern. The date range is always computed, with empty strings for missing start or end
        // dates. The flag URL is built only for a non-empty country code. A null image becomes an
        // empty URL.
        return SearchItemModel(
            searchType = searchTypeMapper.toSearchType(remote.type?.lowercase().orEmpty()),
            date = remote.displayContentDate?.let { dataResolver ->
                dateResolver.formatWithFallbacks(
                    dateTime = dataResolver,
                    inputFormats = listOf(
                        FallbackDatePattern.IsoDateTimeMillisFormat,
                        FallbackDatePattern.IsoDateTimeSecondsFormat
                    ),
                    output = DateFormatPattern.DayMonthYearFormat,
                    language = language
                )
            },
            dateRange = dateResolver.formatEventTime(
                startTime = remote.startDate.orEmpty(),
                endTime = remote.endDate.orEmpty(),
                inputFormat = FallbackDatePattern.FallbackIsoDateTimeFormat,
                language = language
            ),
            category = category,
            title = remote.title,
            tags = remote.getTags(),
            imageUrl = ConfigurableImageUrl(
                url = image.orEmpty(),
                userAgent = userAgent,
                fallbackUrlLight = landscapeFallbackImage,
                fallbackUrlDark = fallbackImage
            ),
            countryItem = CountryInfo(
                countryCode = remote.countryCode,
                countryName = remote.countryName,
                countryFlagUrl = remote.countryCode?.takeIf { it.isNotEmpty() }
                    ?.let { countryCode -> baseCountryFlagUrl.replaceThreeLetterCountryCode(countryCode) }
            ),
            disciplineName = remote.disciplineName,
            objectID = remote.objectID,
            description = remote.description,
            markdownText = remote.body,
            linkUrl = remote.link,
        )
    }
}
