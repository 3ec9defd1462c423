/*
 * Holds a country's three-letter code taken from a response.
 */
package com.android.core.mapper

import androidx.annotation.Keep

@Keep
data class CountryObjectResponse(
    val triLetterCode: String,
)
