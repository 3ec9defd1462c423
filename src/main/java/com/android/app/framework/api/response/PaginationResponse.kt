/*
 * Carries the token for the next page, which is null by default.
 */
package com.android.app.framework.api.response

import androidx.annotation.Keep

@Keep
data class PaginationResponse(
    val nextToken: String? = null
)
