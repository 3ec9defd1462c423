package com.android.app.ui.ext

import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.renrovo.android.feed.entity.Link
import com.renrovo.android.feed.entity.LinkAttributes

/**
 * Builds a MAIN link of the given template; url defaults to empty so callers without a target
 * still get a non-null href.
 */
inline fun Link.Builder.createMain(template: TokyoLinkTemplate, url: String = "") = Link(
    template = template.value,
    href = url,
    type = TokyoLinkType.MAIN.value,
    rscContent = "",
    attributes = LinkAttributes()
)

/**
 * Wraps the schedule link as the only related link under an IDL-template MAIN link.
 */
inline fun Link.Builder.createScheduleDeeplink(scheduleLink: Link) = Link(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(scheduleLink)
)

/**
 * The related list keeps scheduleLink first and the country filter second, e.g. code "ITA" gives
 * href "atos:schedule_countries_ITA".
 */
inline fun Link.Builder.createScheduleForCountry(countryCode: String, scheduleLink: Link) = Link(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(
        scheduleLink,
        Link(
            template = TokyoLinkTemplate.IDL.value,
            href = "atos:schedule_countries_$countryCode",
            type = TokyoLinkType.IDL.value
        )
    )
)

/**
 * Same shape as the country variant, filtering by discipline through "atos:schedule_disc_" plus
 * the id.
 */
inline fun Link.Builder.createScheduleForSport(disciplineId: String, scheduleLink: Link) = Link(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(
        scheduleLink,
        Link(
            template = TokyoLinkTemplate.IDL.value,
            href = "atos:schedule_disc_$disciplineId",
            type = TokyoLinkType.IDL.value
        )
    )
)

inline fun Link.Builder.createScheduleForSportRsc(rscCode: String, scheduleLink: Link) = Link(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(
        scheduleLink,
        Link(
            template = TokyoLinkTemplate.IDL.value,
            href = "atos:schedule_rsc_$rscCode",
            type = TokyoLinkType.IDL.value
        )
    )
)

/**
 * Carries the throwable in extras so an item update can report the failure with its template.
 */
inline fun Link.Builder.itemUpdate(template: TokyoLinkTemplate, t: Throwable) = Link(
    template = template.value,
    type = TokyoLinkType.MAIN.value,
    attributes = LinkAttributes(),
    extras = t
)

/**
 * Any template string not matching an enum value maps to UNKNOWN rather than failing.
 */
inline fun Link.template() =
    TokyoLinkTemplate.values().find { it.value == template } ?: TokyoLinkTemplate.UNKNOWN

inline fun Link.type() =
    TokyoLinkType.values().find { it.value == type } ?: TokyoLinkType.UNKNOWN

/**
 * String overload for templates that have no TokyoLinkTemplate constant.
 */
inline fun Link.Builder.createMain(template: String, url: String = "") = Link(
    template = template,
    href = url,
    type = TokyoLinkType.MAIN.value,
    rscContent = "",
    attributes = LinkAttributes()
)
