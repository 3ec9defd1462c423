package org.belratro.app.data.model.shared

/**
 * An association (a sport's federation) shown as a banner: its logo.
 */
data class Association(
    val imageUrl: String?,
    val title: String = "",
    val link: String = "",
)
