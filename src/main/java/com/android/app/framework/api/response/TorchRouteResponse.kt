/*
 * Wraps the torch route entries delivered under a results key.
 */
package com.android.app.framework.api.response

data class TorchRouteResponse(val results: List<TorchRouteData>)
