/*
 * Shared helpers for UI mappers. They build the localized first-medal-event text, flag and
 * pictogram URLs from the configured URL builders, and ordered disclaimer lists. Every lookup goes
 * through the ServiceLocator singleton, so it must be set up before any call.
 */
package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.FontWeightOption
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.core.util.DateUtils

open class MapperBase {
    /**
     * A null date picks the no-data message. Otherwise the translated template's {day} and {time}
     * placeholders are filled from the same date string, reformatted once as month and day and
     * once as hour and minute.
     */
    fun getFirstMedalEventText(firstMedalEventDate: String?): String =
        if (firstMedalEventDate != null) {
            val day = with(DateUtils) { firstMedalEventDate.reformat("MMMM dd") }
            val time = with(DateUtils) { firstMedalEventDate.reformat("HH:mm") }
            ServiceLocator.instance.vocabulary.translate(UiLabelKey.MSG_MEDALS_FIRST_MEDAL_EVENT)
                .replace("{day}", day)
                .replace("{time}", time)
        } else {
            ServiceLocator.instance.vocabulary.translate(UiLabelKey.MSG_MEDALS_FIRST_MEDAL_EVENT_NO_DATA)
        }

    /**
     * A non-blank code is turned into its flag URL. A blank code is returned unchanged and never
     * reaches the URL builder.
     */
    fun getOrganisationName(organisationCode: String): String =
        if (organisationCode.isNotBlank()) {
            ServiceLocator.instance.componentsConfig.urls.flagsUrl(organisationCode)
        } else
            organisationCode

    fun getPictogramUrl(disciplineCode: String, type: FontWeightOption = FontWeightOption.REGULAR): String =
        ServiceLocator.instance.componentsConfig.urls.pictogramsUrl(disciplineCode, type)

    /**
     * Top disclaimers keep their input order and come first, and the optional bottom one is
     * appended last. An empty top list with a null bottom gives an empty list.
     */
    fun toDisclaimers(top: List<DisclaimerEntity>, bottom: DisclaimerEntity?): List<DisclaimerUiModel> = buildList {
        addAll(top.map { item -> DisclaimerUiModel(item.idMessage, item.message, DisclaimerPosition.TOP) })
        if (bottom !== null) {
            add(DisclaimerUiModel(bottom.idMessage, bottom.message, DisclaimerPosition.BOTTOM))
        }
    }
}
