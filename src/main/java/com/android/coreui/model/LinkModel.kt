package com.android.coreui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Where an item leads: the template (or action) that decides how the link is opened, and the
 * target it opens (a URL, href or payload). Both are optional; an empty model leads nowhere.
 * A deep link may carry a fallback template and href (opened when the first cannot be, e.g. a tab
 * that is not in the graph) and the extras of its entry.
 */
@Serializable
@Parcelize
data class LinkModel(
    val template: String? = null,
    val href: String? = null,
    val fallbackTemplate: String? = null,
    val fallbackHref: String? = null,
    val extras: Map<String, String>? = null,
) : Parcelable {
    /** The template, under the name the navigation switches on. */
    val type: String?
        get() = template

    /** The template, under the name the settings and dialog actions use. */
    val action: String?
        get() = template

    /** The href, under the name the settings and dialog actions use. */
    val payload: String?
        get() = href

    /** The href as a URL; an absent href gives an empty one. */
    val url: String
        get() = href.orEmpty()
}
