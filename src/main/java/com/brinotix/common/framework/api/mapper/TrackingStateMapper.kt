/*
 * Converts the tracking state response into a ConsentEntity, copying the consent flags and turning
 * tracker names into AnalyticsProvider values through asTrackingType.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AnalyticsProvider
import com.android.app.entity.ConsentEntity
import com.brinotix.common.framework.api.response.TrackingStateResponse
import com.lorsazo.olympicchannelddna.data.db.JsonConverters
import javax.inject.Inject
import timber.log.Timber

class TrackingStateMapper @Inject constructor() :
    BaseMapper<TrackingStateResponse, ConsentEntity>() {

    /**
     * Matching is exact and case-sensitive, so "Firebase" falls to the else branch.
     */
    private fun asTrackingType(trackingType: String): AnalyticsProvider? {
        return when (trackingType) {
            "ocs_analytics" -> AnalyticsProvider.AndroidAnalyticProvider
            "branch" -> AnalyticsProvider.BranchProvider
            "you_bora" -> AnalyticsProvider.YouBoraProvider
            "firebase" -> AnalyticsProvider.FirebaseProvider
            "airship" -> AnalyticsProvider.AirshipProvider
            "algolia" -> AnalyticsProvider.SearchProvider
            "blaze" -> AnalyticsProvider.BlazeProvider
            else -> {
                // An unknown name is logged as an error and is not thrown, so one bad entry does
                // not stop the mapping.
                Timber.e(IllegalArgumentException("Invalid tracker type: $trackingType"))
                null
            }
        }
    }

    override fun toEntity(remote: TrackingStateResponse): ConsentEntity {
        return with(remote) {
            // mapNotNull drops the null results and a missing list becomes empty, so ["firebase",
            // "foo"] gives [FirebaseProvider] with one logged error; a new JsonConverters turns
            // identify into a map.
            ConsentEntity(
                isSpecialTerritory = isSpecialTerritory,
                isPerformanceConsent = isPerformanceConsent,
                isMarketingConsent = isMarketingConsent,
                anonymousIdDefinition = anonymousIdDefinition,
                identifyProperties = JsonConverters().toMap(identify),
                trackerList = trackerList?.mapNotNull(::asTrackingType).orEmpty()
            )
        }
    }
}
