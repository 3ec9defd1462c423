/*
 * Builds r link values with fixed type values and maps an r's stored template and type strings
 * back to the TokyoLinkTemplate and TokyoLinkType enums. The schedule builders put the given
 * scheduleLink first among the related links. The country, discipline and rsc variants then add a
 * second IDL link whose href is a fixed "atos:" prefix followed by the given code. Both lookups
 * fall back to UNKNOWN when no entry matches.
 */
package com.android.app.ui.ext

import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.renrovo.android.feed.entity.a_2
import com.renrovo.android.feed.entity.r

/**
 * Passes the enum's value as the template, with an empty rscContent and a new a_2(); the default
 * url leaves href empty.
 */
inline fun r.j.createMain(template: TokyoLinkTemplate, url: String = "") = r(
    template = template.value,
    href = url,
    type = TokyoLinkType.MAIN.value,
    rscContent = "",
    attributes = a_2()
)

inline fun r.j.createScheduleDeeplink(scheduleLink: r) = r(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(scheduleLink)
)

/**
 * For example, countryCode "FR" gives the second related link the href
 * "atos:schedule_countries_FR".
 */
inline fun r.j.createScheduleForCountry(countryCode: String, scheduleLink: r) = r(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(
        scheduleLink,
        r(
            template = TokyoLinkTemplate.IDL.value,
            href = "atos:schedule_countries_$countryCode",
            type = TokyoLinkType.IDL.value
        )
    )
)

inline fun r.j.createScheduleForSport(disciplineId: String, scheduleLink: r) = r(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(
        scheduleLink,
        r(
            template = TokyoLinkTemplate.IDL.value,
            href = "atos:schedule_disc_$disciplineId",
            type = TokyoLinkType.IDL.value
        )
    )
)

inline fun r.j.createScheduleForSportRsc(rscCode: String, scheduleLink: r) = r(
    template = TokyoLinkTemplate.IDL.value,
    type = TokyoLinkType.MAIN.value,
    relatedLinks = mutableListOf(
        scheduleLink,
        r(
            template = TokyoLinkTemplate.IDL.value,
            href = "atos:schedule_rsc_$rscCode",
            type = TokyoLinkType.IDL.value
        )
    )
)

/**
 * Carries the Throwable in extras, with no href, so a consumer can tell a failed update from a
 * normal link.
 */
inline fun r.j.itemUpdate(template: TokyoLinkTemplate, t: Throwable) = r(
    template = template.value,
    type = TokyoLinkType.MAIN.value,
    attributes = a_2(),
    extras = t
)

/**
 * Searches the enum values in order and takes the first whose value equals the stored template
 * string.
 */
inline fun r.template() =
    TokyoLinkTemplate.values().find { it.value == template } ?: TokyoLinkTemplate.UNKNOWN

inline fun r.type() =
    TokyoLinkType.values().find { it.value == type } ?: TokyoLinkType.UNKNOWN

/**
 * Takes a raw template string that is not checked against TokyoLinkTemplate, so a later template()
 * call may return UNKNOWN for it.
 */
inline fun r.j.createMain(template: String, url: String = "") = r(
    template = template,
    href = url,
    type = TokyoLinkType.MAIN.value,
    rscContent = "",
    attributes = a_2()
)
