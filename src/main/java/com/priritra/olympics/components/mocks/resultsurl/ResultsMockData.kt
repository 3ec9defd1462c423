/*
 * Defines mock data for athletics results. It includes one set of URL strings, a raw response
 * whose single unit carries all of them, an entity that repeats that unit's basic fields, and an
 * alerts response with one item. The URL values are shared with the contextual menu link list in
 * this package, so all three point at the same addresses.
 */
package com.priritra.olympics.components.mocks.resultsurl

import com.priritra.olympics.components.data.models.resultsUrl.Data
import com.priritra.olympics.components.data.models.resultsUrl.DataItem
import com.priritra.olympics.components.data.models.resultsUrl.ResultsPageAlertsResponse
import com.priritra.olympics.components.data.models.resultsUrl.ResultsUrlResponse
import com.priritra.olympics.components.data.models.resultsUrl.UnitsItem
import com.priritra.olympics.components.domain.schedules.ResultsPageUrlsEntity

/**
 * Both the unit's url and the entity's url use this value.
 */
const val athleticsUrl = "https://example.com/athletics"
const val resultsFinalUrl = "https://example.com/athletics/resultfinal"
const val eventCode = "OWG2026"
/**
 * Unlike the const values above, these are plain vals, and each is used both in the unit below and
 * in the contextual menu link list.
 */
val entriesUrl = "https://example.com/athletics/entries"
val resultsUrl = "https://example.com/athletics/results"
val poolUrl = "https://example.com/athletics/pool"
val bracketUrl = "https://example.com/athletics/bracket"
val reportUrl = "https://example.com/athletics/report"
val rankingUrl = "https://example.com/athletics/ranking"
val recordUrl = "https://example.com/athletics/record"

/**
 * totalRows is 1, which matches the single item in units.
 */
val resultsUrlResponse = ResultsUrlResponse(
    responseCode = 200,
    message = "Success",
    validityTokenRemainingSeconds = 3600,
    totalRows = 1,
    data = Data(
        language = "en",
        units = listOf(
            UnitsItem(
                rsc = "ATH",
                discipline = "athletics",
                label = "Athletics Results",
                url = athleticsUrl,
                urlEntries = entriesUrl,
                urlResult = resultsUrl,
                urlPool = poolUrl,
                urlBracket = bracketUrl,
                urlReport = reportUrl,
                urlRanking = rankingUrl,
                urlRecord = recordUrl,
                urlResultFinal = resultsFinalUrl
            )
        ),
        version = 1,
        nbLive = 5
    )
)

/**
 * Its discipline, rsc, label and url are the same as the unit's, field for field.
 */
val athleticsSportInfo = ResultsPageUrlsEntity(
    discipline = "athletics",
    rsc = "ATH",
    label = "Athletics Results",
    url = athleticsUrl
)

const val resultsAvailableMessage = "Results for this event are now available."

/**
 * The arguments are positional, so what each one means follows DataItem's constructor order. Most
 * are the text "null" and not Kotlin null, and only the last argument is a real null. The third
 * carries resultsAvailableMessage.
 */
val resultsAlertItem = DataItem(
    "F",
    "null",
    resultsAvailableMessage,
    "null",
    "null",
    "null",
    "null",
    "100m",
    "TMRY",
    "null",
    "null",
    "null",
    "null",
    "null",
    "null",
    "null",
    "null",
    "ATH",
    "null",
    "null",
    "null",
    null
)

/**
 * Wraps the single alert item, with totalRows set to 1 to match.
 */
val resultsAlertsResponse = ResultsPageAlertsResponse(
    responseCode = 200,
    message = "Success",
    validityTokenRemainingSeconds = 3600,
    totalRows = 1,
    data = listOf(resultsAlertItem)
)
