/*
 * Builds a country configuration from its response, copying the country unchanged and turning the
 * consents list into entities through the injected consents mapper's list conversion.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.CountryConfiguration
import com.brinotix.common.framework.api.response.CountryConfigurationResponse
import javax.inject.Inject

class CountryConfigurationMapper @Inject constructor(
    private val countryConsentsEntityMapper: CountryConsentsMapper
) : BaseMapper<CountryConfigurationResponse, CountryConfiguration>() {

    override fun toEntity(remote: CountryConfigurationResponse): CountryConfiguration {
        return CountryConfiguration(
            country = remote.country,
            consents = countryConsentsEntityMapper.toEntities(remote.consents),
        )
    }

}
