/*
 * Turns an event-info entity into a serializable UI model with event counts, last-events text and
 * a display date. The factory parses the entity's date-time text twice, formats it once as a date
 * and once as a clock time in the configured language's locale, then joins the two.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.domain.medals.EventInfoEntity
import com.priritra.olympics.components.injection.ServiceLocator
import java.io.Serializable

data class EventInfoUiModel(
    val totalEvents: Int = 0,
    val lastEvents: String = "",
    val dateFormatted: String = "",
    val finishedEvents: Int = 0
): Serializable {

    companion object {

        fun fromEntity(entity: EventInfoEntity?): EventInfoUiModel {
            // A null entity gives the defaults: zero counts and empty strings.
            entity ?: return EventInfoUiModel()
            val startDate = DateUtils.parseDate(entity.getDateTimeText(), "yyyy-MM-dd'T'HH:mm:ssZ")
            val dateFormatted =
                DateUtils.formatDate(startDate, "dd LLLL yyyy", ServiceLocator.componentsConfig.language.locale)
            val startTimeFormatted = DateUtils.formatDate(
                DateUtils.parseDate(entity.getDateTimeText(), "yyyy-MM-dd'T'HH:mm:ssZ"),
                "HH:mm",
                ServiceLocator.componentsConfig.language.locale
            )
            return EventInfoUiModel(
                entity.getTotalEventCount(),
                entity.getLastEventsText(),
                dateFormatted?.let {
                    // With no time, the date stands alone; a null date gives an empty string even
                    // when a time exists.
                    if (startTimeFormatted.isNullOrEmpty()) it else "${it}, ${startTimeFormatted}"
                } ?: "",
                entity.getFinishedEventCount()
            )
        }
    }
}
