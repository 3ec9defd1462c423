/*
 * Slug and display text for a tag, read by property name.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep

@Keep
data class TagResponse(
    val slug: String,
    val text: String
)
