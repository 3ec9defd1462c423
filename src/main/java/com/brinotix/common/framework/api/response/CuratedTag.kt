/*
 * Pairs a tag name with its type; both default to null.
 */
package com.brinotix.common.framework.api.response

data class CuratedTag(

    val name: String? = null,

    val type: String? = null
)
