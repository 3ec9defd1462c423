/*
 * Turns the per-country age map from remote config into entities, one for each map entry, in the
 * map's iteration order.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.CountryMinAgeConfigurationEntity
import javax.inject.Inject

/**
 * Maps the remote per-country minimum age for consent (country code to age) into entities. An age
 * that is not a number fails the mapping rather than leaving a country without its minimum age.
 */
class AmberProduct @Inject constructor() {

    /**
     * trim lets " 16 " become 16. An empty or non-numeric age throws NumberFormatException and no
     * list is returned, while an empty map gives an empty list.
     */
    fun toEntities(remote: Map<String, String>): List<CountryMinAgeConfigurationEntity> =
        remote.map { (country, age) ->
            CountryMinAgeConfigurationEntity(country = country, age = age.trim().toInt())
        }
}
