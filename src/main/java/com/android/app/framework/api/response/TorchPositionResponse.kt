/*
 * Wraps the list of torch positions returned under a results key.
 */
package com.android.app.framework.api.response

data class TorchPositionResponse(val results: List<TorchPositionData>)
