/*
 * One page of athletes, with an optional next-page string that defaults to null.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class PagedAthletesEntity(
    val athletes: List<AthleteEntity>,
    val nextPage: String? = null
)
