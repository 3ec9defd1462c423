/*
 * Carries an athlete's names, discipline and optional thumbnail, country and meta data; @Keep
 * shields the class from code shrinking.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep

@Keep
data class AthleteResponse(
    val name: String,
    val surname: String,
    val displayName: String,
    val discipline: String,
    val thumbnail: ThumbnailResponse?,
    val countryObject: CountryObjectResponse?,
    val meta: MetaResponse?
)
