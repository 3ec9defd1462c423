/*
 * Turns one country consent response into an entity whose text, flag and list fields are never
 * null.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.CountryConsentEntity
import com.brinotix.common.framework.api.response.CountryConsentsResponse
import javax.inject.Inject

class CountryConsentsMapper @Inject constructor() :
    BaseMapper<CountryConsentsResponse, CountryConsentEntity>() {

    override fun toEntity(remote: CountryConsentsResponse): CountryConsentEntity {
        return with(remote) {
            // Missing ids and labels become empty strings, missing flags become false, and missing
            // gigyaFields become a new empty ArrayList, so an empty response maps to a consent
            // that is not mandatory and is shown nowhere.
            CountryConsentEntity(
                id = id.orEmpty(),
                label = label.orEmpty(),
                isMandatory = mandatory ?: false,
                showInProfile = showInProfile ?: false,
                showInOnBoarding = showInOnBoarding ?: false,
                switchAutomatically = switchAutomatically ?: false,
                isHighlightedInProfile = isHighlightedInProfile ?: false,
                gigyaFields = gigyaFields ?: ArrayList()
            )
        }
    }
}
