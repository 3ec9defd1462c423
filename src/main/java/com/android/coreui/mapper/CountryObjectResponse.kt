package com.android.coreui.mapper

import androidx.annotation.Keep

/**
 * JSON parsing object of Athlete country
 *  Example:
 * {
 *      "code":"SR-1402",
 *      "triLetterCode":"SRB"
 * }
 */
@Keep
data class CountryObjectResponse(
    val triLetterCode: String,
    val code: String
)
