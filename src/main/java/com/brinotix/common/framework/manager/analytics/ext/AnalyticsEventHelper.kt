/*
 * Builds analytics events for favouriting items, configuring notifications and updating the user
 * account, and fills the property templates those events carry. Each track function asks the
 * config model for the event's name and template, branches on the favourite item's subtype, runs
 * the template through one of the with...Params extensions and hands the finished event to the
 * analytics manager. Each extension copies the template, overwrites only keys it already has, and
 * then drops every entry whose value is the empty string. A key missing from the template is
 * therefore never added, and blanking a key removes it.
 */
package com.brinotix.common.framework.manager.analytics.ext

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.AnalyticsManager

/**
 * Records a page-favourited event. The item's subtype picks which identifier is filled and which
 * onboarding step supplies the screen id, and only the athlete branch also sets a module value.
 */
fun trackFavourite(
    analyticsManager: AnalyticsManager,
    configModel: ConfigModel,
    item: FavoriteItem,
    previousList: List<String>,
    linkTag: String
) {
    val map = configModel.mapEvent(AnalyticsEventType.PageFavourited)

    // The when is an expression argument, so it must cover every FavoriteItem subtype, and a new
    // subtype needs a branch here and in the other track functions.
    analyticsManager.storeEvent(
        when (item) {
            is FavoriteItem.Noc -> AnalyticsEvent4.PageFavouritedEvent(
                map.name, map.properties.withEventParams(
                    noc = item,
                    listPreviousSelected = previousList,
                    step = OnBoardingStep.FavouriteTeams,
                    linkTag = linkTag
                )
            )

            is FavoriteItem.Sport -> AnalyticsEvent4.PageFavouritedEvent(
                map.name, map.properties.withEventParams(
                    sport = item,
                    listPreviousSelected = previousList,
                    step = OnBoardingStep.FavouriteSports,
                    linkTag = linkTag
                )
            )

            is FavoriteItem.Athlete -> AnalyticsEvent4.PageFavouritedEvent(
                map.name, map.properties.withEventParams(
                    athlete = item,
                    listPreviousSelected = previousList,
                    step = OnBoardingStep.FavouriteAthletes,
                    module = "Favourites Athletes",
                    linkTag = linkTag
                )
            )
        }
    )
}

/**
 * Only the identifier key for the non-null item survives; the other two become empty and are
 * dropped. The previous list is written with List.toString, so ["A","B"] becomes "[A, B]", and an
 * empty list becomes "[]", which is kept.
 */
fun Map<String, Any>.withFavouriteParams(
    noc: FavoriteItem.Noc? = null,
    sport: FavoriteItem.Sport? = null,
    athlete: FavoriteItem.Athlete? = null,
    listPreviousSelected: List<String> = emptyList(),
    step: OnBoardingStep,
    platform: String = ""
): Map<String, Any> {
    return toMutableMap()
        .apply {
            // replaceAll visits existing entries only. The final filter compares Any with "", so
            // Boolean, numeric and list-string values are never removed by it.
            replaceAll { k, v ->
                when (k) {
                    "discipline" -> sport?.code ?: ""
                    "noc_id" -> noc?.code ?: ""
                    "athlete" -> athlete?.code ?: ""
                    "screenId", "screen_id" -> step.analyticsScreenId
                    "modal" -> platform

                    "favorite_nocs" -> if (noc != null) listPreviousSelected.toString() else ""
                    "favorite_disciplines" -> if (sport != null) listPreviousSelected.toString() else ""
                    "favorite_athletes" -> if (athlete != null) listPreviousSelected.toString() else ""
                    else -> v
                }
            }
        }
        .filterValues { it != "" }
}

/**
 * Unlike trackFavourite, the caller supplies the onboarding step, and the same step is used for
 * every subtype.
 */
fun trackNotificationConfigured(
    analyticsManager: AnalyticsManager,
    configModel: ConfigModel,
    item: FavoriteItem,
    step: OnBoardingStep
) {
    val map = configModel.mapEvent(AnalyticsEventType.NotificationConfigured)

    analyticsManager.storeEvent(
        when (item) {
            is FavoriteItem.Noc -> AnalyticsEvent4.NotificationConfiguredEvent(
                map.name, map.properties.withNotificationParams(
                    noc = item,
                    step = step
                )
            )

            is FavoriteItem.Sport -> AnalyticsEvent4.NotificationConfiguredEvent(
                map.name, map.properties.withNotificationParams(
                    sport = item,
                    step = step
                )
            )

            is FavoriteItem.Athlete -> AnalyticsEvent4.NotificationConfiguredEvent(
                map.name, map.properties.withNotificationParams(
                    athlete = item,
                    step = step
                )
            )
        }
    )
}

/**
 * odf_id, srm_notification, exclusive_offers_notification and news_notification are always blanked
 * and therefore always removed. Each per-item notification key gets the negation of that item's
 * isFavourite. For example, a nation with isFavourite true yields nation_notification = false,
 * which survives the filter, while the keys for the two null items are dropped.
 */
fun Map<String, Any>.withNotificationParams(
    noc: FavoriteItem.Noc? = null,
    sport: FavoriteItem.Sport? = null,
    athlete: FavoriteItem.Athlete? = null,
    step: OnBoardingStep
): Map<String, Any> {
    return toMutableMap()
        .apply {
            replaceAll { k, v ->
                when (k) {
                    "discipline" -> sport?.code ?: ""
                    "noc_id" -> noc?.code ?: ""
                    "athlete" -> athlete?.code ?: ""
                    "screenId", "screen_id" -> step.analyticsScreenId
                    "odf_id",
                    "srm_notification",
                    "exclusive_offers_notification",
                    "news_notification" -> ""

                    "nation_notification" -> noc?.isFavourite?.not() ?: ""
                    "disciplines_notification" -> sport?.isFavourite?.not() ?: ""
                    "athlete_notification" -> athlete?.isFavourite?.not() ?: ""
                    else -> v
                }
            }
        }
        .filterValues { it != "" }
}

/**
 * exclusive_offers_notification takes one flag, and all three per-item notification keys take the
 * other. Item identifiers and the srm, news and odf keys are always removed. The flags default to
 * false, which is not the empty string, so they are sent even when the caller passes nothing.
 */
fun Map<String, Any>.withSubscriptionParams(
    eventsSportsAndAthletesUpdates: Boolean = false,
    exclusiveOfferNotification: Boolean = false,
    step: OnBoardingStep
): Map<String, Any> {
    return toMutableMap()
        .apply {
            replaceAll { k, v ->
                when (k) {
                    "exclusive_offers_notification" -> exclusiveOfferNotification
                    "disciplines_notification",
                    "athlete_notification",
                    "nation_notification" -> eventsSportsAndAthletesUpdates
                    "discipline",
                    "noc_id",
                    "athlete",
                    "srm_notification",
                    "news_notification",
                    "odf_id" -> ""
                    "screenId", "screen_id" -> step.analyticsScreenId
                    else -> v
                }
            }
        }
        .filterValues { it != "" }
}

/**
 * Uses the same per-subtype steps as trackFavourite but goes through withFavouriteParams, so
 * link_tag, module, video_id and favorite_originals keep their template values.
 */
fun trackUserAccountUpdate(
    analyticsManager: AnalyticsManager,
    configModel: ConfigModel,
    item: FavoriteItem,
    previousList: List<String>
) {
    val map = configModel.mapEvent(AnalyticsEventType.UserAccountUpdate)

    analyticsManager.storeEvent(
        when (item) {
            is FavoriteItem.Noc -> AnalyticsEvent4.UserAccountUpdateEvent(
                map.name, map.properties.withFavouriteParams(
                    noc = item,
                    listPreviousSelected = previousList,
                    step = OnBoardingStep.FavouriteTeams,
                )
            )

            is FavoriteItem.Sport -> AnalyticsEvent4.UserAccountUpdateEvent(
                map.name, map.properties.withFavouriteParams(
                    sport = item,
                    listPreviousSelected = previousList,
                    step = OnBoardingStep.FavouriteSports,
                )
            )

            is FavoriteItem.Athlete -> AnalyticsEvent4.UserAccountUpdateEvent(
                map.name, map.properties.withFavouriteParams(
                    athlete = item,
                    listPreviousSelected = previousList,
                    step = OnBoardingStep.FavouriteAthletes,
                )
            )
        }
    )
}

/**
 * Also sets module and link_tag, and always removes video_id and favorite_originals. An empty
 * linkTag or module removes its key, as the default empty platform does for modal.
 */
fun Map<String, Any>.withEventParams(
    noc: FavoriteItem.Noc? = null,
    sport: FavoriteItem.Sport? = null,
    athlete: FavoriteItem.Athlete? = null,
    listPreviousSelected: List<String> = emptyList(),
    step: OnBoardingStep,
    linkTag: String,
    platform: String = "",
    module: String = ""
): Map<String, Any> {
    return toMutableMap()
        .apply {
            replaceAll { k, v ->
                when (k) {
                    "discipline" -> sport?.code ?: ""
                    "noc_id" -> noc?.code ?: ""
                    "athlete" -> athlete?.code ?: ""
                    "screenId", "screen_id" -> step.analyticsScreenId
                    "modal" -> platform
                    "module" -> module
                    "video_id",
                    "favorite_originals" -> ""

                    "favorite_nocs" -> if (noc != null) listPreviousSelected.toString() else ""
                    "favorite_disciplines" -> if (sport != null) listPreviousSelected.toString() else ""
                    "favorite_athletes" -> if (athlete != null) listPreviousSelected.toString() else ""

                    "link_tag" -> linkTag
                    else -> v
                }
            }
        }
        .filterValues { it != "" }
}
