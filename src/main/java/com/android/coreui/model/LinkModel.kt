package com.android.coreui.model

import kotlinx.serialization.Serializable

/**
 * Where an item leads: the template (or action) that decides how the link is opened, and the
 * target it opens (a URL, href or payload). Both are optional; an empty model leads nowhere.
 */
@Serializable
data class LinkModel(
    val template: String? = null,
    val href: String? = null,
)
