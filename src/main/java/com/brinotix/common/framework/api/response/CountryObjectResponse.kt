/*
 * Carries a single country code string, declared non-null.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep

@Keep
data class CountryObjectResponse(
    val triLetterCode: String
)
