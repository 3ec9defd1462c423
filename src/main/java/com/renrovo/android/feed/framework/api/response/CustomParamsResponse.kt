/*
 * Wraps a free-form map of parameters; @JvmOverloads also gives Java callers a no-argument
 * constructor.
 */
package com.renrovo.android.feed.framework.api.response

data class CustomParamsResponse @JvmOverloads constructor(
    val data: Map<String, Any>? = null
)
