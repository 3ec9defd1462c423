package com.android.coreui.model

import com.android.app.entity.ConfigurableImageUrl

/**
 * A sponsor shown beside an item or section: its logo, the logo for dark mode when there is one,
 * and the attribution text.
 */
data class SponsorModel(
    val image: ConfigurableImageUrl,
    val imageDark: ConfigurableImageUrl? = null,
    val text: String? = null,
)
