/*
 * Wraps the list of OpenDataData records returned under results.
 */
package com.android.app.framework.api.response

data class OpenDataResponse(
    val results: List<OpenDataData>
)
