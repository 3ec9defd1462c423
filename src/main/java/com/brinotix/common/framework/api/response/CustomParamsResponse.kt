/*
 * Wraps a nullable map from string keys to values of any type.
 */
package com.brinotix.common.framework.api.response

data class CustomParamsResponse(
    val data: Map<String, Any>? = null
)
