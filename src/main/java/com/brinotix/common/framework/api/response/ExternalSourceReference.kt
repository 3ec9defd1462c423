/*
 * Identifies an external source by an optional id and name.
 */
package com.brinotix.common.framework.api.response

data class ExternalSourceReference(
    val sourceId: String? = null,
    val sourceName: String? = null
)
