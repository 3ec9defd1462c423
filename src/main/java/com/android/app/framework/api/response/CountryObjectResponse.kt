/*
 * Carries a three-letter country code, and @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.android.app.framework.api.response

import androidx.annotation.Keep

@Keep
data class CountryObjectResponse(
    val triLetterCode: String
)
