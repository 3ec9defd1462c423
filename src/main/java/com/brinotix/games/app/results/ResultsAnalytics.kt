/*
 * Builds tracking parameter maps for results link clicks and gives tracking labels for results
 * features.
 */
package com.brinotix.games.app.results

import com.priritra.olympics.results.models.ResultsFeature
import timber.log.Timber

fun buildLinkParams(
    moduleType: ScreenName?,
    baseUrl: String? = null,
    destinationType: String,
    destinationUrl: String? = null,
    discipline: String? = null,
    nocId: String? = null,
    odfId: String? = null,
    linkTag: String? = null,
    label: String? = null,
    labelTag: String? = null,
): Map<String, Any?> {
    // module_type, module_instance and module_title always get the same value, an empty string
    // when moduleType is null, and destinationType is always present.
    val categoryAttributes = buildMap<String, Any?> {
        putAll(
            mapOf(
                "module_type" to (moduleType?.value ?: ""),
                "module_instance" to (moduleType?.value ?: ""),
                "module_title" to (moduleType?.value ?: ""),
                "destinationType" to destinationType
            )
        )
        // Each optional key is added only when its value is neither null nor empty.
        if (!discipline.isNullOrEmpty()) {
            this["discipline"] = discipline
        }
        if (!nocId.isNullOrEmpty()) {
            this["noc_id"] = nocId
        }
        if (!odfId.isNullOrEmpty()) {
            this["odf_id"] = odfId
        }
        if (!destinationUrl.isNullOrEmpty()) {
            // baseUrl is only a prefix: baseUrl "/x" with destinationUrl "/y" gives "/x/y", and a
            // missing baseUrl counts as empty.
            this["destination"] = (baseUrl ?: "") + destinationUrl
        }
        if (!linkTag.isNullOrEmpty()) {
            this["link_tag"] = linkTag
        }
        // Unlike the other optional keys, label is written even when it is an empty string; only
        // null skips it.
        if (label != null) {
            this["label"] = label
        }
        if (!labelTag.isNullOrEmpty()) {
            this["labelTag"] = labelTag
        }
    }
    // The full map is logged at debug level before it is returned.
    Timber.d("ResultsCallback On_Link_Clicked with $categoryAttributes")

    return categoryAttributes
}

/**
 * The when covers every enum constant without else, so a new ResultsFeature value needs a label
 * here.
 */
fun ResultsFeature.nameForTracking(): String = when (this) {
    ResultsFeature.EXPAND_ALL_GROUPS -> "expand group"
    ResultsFeature.IN_PROGRESS -> "in progress"
    ResultsFeature.MEDAL_EVENTS -> "medal events"
    ResultsFeature.MY_SCHEDULE -> "my schedule"
    ResultsFeature.SHOW_COMPETITION_RESULTS -> "show competition results"
    ResultsFeature.LIVE_RESULTS_UPDATES -> "live results updates"
}
