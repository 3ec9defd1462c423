/*
 * Pairs a slug with its tags; @Keep stops code shrinking from renaming these JSON-matched fields.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep

@Keep
data class MetaResponse(
    val slug: String,
    val tags: List<TagResponse>
)
