/*
 * Holds one page of athletes, plus optional pagination data for requesting the next page.
 */
package com.android.app.framework.api.response

import androidx.annotation.Keep
import com.brinotix.common.framework.api.response.AthleteResponse

@Keep
data class PagedAthletesResponse(
    val athletes: List<AthleteResponse>,
    val pagination: PaginationResponse?
)
