/*
 * Two game editions, each tied to a fixed string value.
 */
package com.android.app.entity

enum class GamesEdition(
    val value: String
) {
    Olympic(
        "OG2024"
    ),
    Paralympic(
        "PG2024"
    )

}
