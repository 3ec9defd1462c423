package org.belratro.app.tve.model

/**
 * A TV provider that a user can sign in with to watch TV-provider content.
 */
data class TvProvider(
    val id: String,
    val name: String,
    val logoUrl: String?,
)
