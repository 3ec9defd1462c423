/*
 * Team record of nine non-null strings: names, codes, image URL, slugs and game type.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class TeamEntity(
    val title: String,
    val code: String,
    val name: String,
    val shortName: String,
    val iso2Letters: String,
    val imageUrl: String,
    val countrySlug: String,
    val slug: String,
    val gameType: String
)
