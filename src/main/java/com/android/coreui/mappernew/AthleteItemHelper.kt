/*
 * Turns parsed athlete entities into the country, discipline and medal parts of an
 * AthleteItemModel. The three internal functions only forward to private extension functions.
 * Those functions fill missing fields with empty strings or zeros. All country flags share one
 * user agent and the light and dark placeholders from the config.
 */
package com.android.coreui.mappernew

import com.android.app.entity.AthleteCountryEntity
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.DisciplinesEntity
import com.android.app.entity.MedalsEntity
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.items.AthleteItemModel

internal fun mapCountries(entity: List<AthleteCountryEntity>, config: ConfigModel) =
    entity.toCountryItems(config)

internal fun mapDisciplines(entity: List<DisciplinesEntity>) = entity.toDisciplineItems()

internal fun mapMedals(entity: MedalsEntity?) = entity.toMedalCounts()

/**
 * The config values are read once, before the loop, so every flag gets the same user agent and
 * placeholders.
 */
private fun List<AthleteCountryEntity>.toCountryItems(appConfigData: ConfigModel): List<AthleteItemModel.Country> {
    val userAgent = appConfigData.appInfo.imageUserAgent
    val placeholderImage = appConfigData.placeholderImageLight
    val placeholderImageDark = appConfigData.placeholderImageDark
    // A country with no three-letter code is dropped. A null name or flag becomes an empty string.
    return mapNotNull { country ->
        if (country.triLetterCode == null) null else AthleteItemModel.Country(
            name = country.name ?: "",
            displayCode = country.triLetterCode ?: "",
            flag = ConfigurableImageUrl(
                url = country.flag ?: "",
                userAgent = userAgent,
                fallbackUrlLight = placeholderImage,
                fallbackUrlDark = placeholderImageDark,
            ),
        )
    }
}

private fun List<DisciplinesEntity>.toDisciplineItems(): List<AthleteItemModel.Discipline> {
    return mapNotNull { discipline ->
        if (discipline.name == null) null else AthleteItemModel.Discipline(
            label = discipline.name ?: "",
        )
    }
}

/**
 * A null entity or a null count gives 0. A missing medals block maps to Medals(0, 0, 0), and gold
 * = 2 with no silver or bronze maps to Medals(2, 0, 0).
 */
private fun MedalsEntity?.toMedalCounts(): AthleteItemModel.Medals {
    return AthleteItemModel.Medals(
        gold = this?.gold ?: 0,
        silver = this?.silver ?: 0,
        bronze = this?.bronze ?: 0,
    )
}
