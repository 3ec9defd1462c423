/*
 * One torch route entry: a required start time plus its geometry.
 */
package com.android.app.framework.api.response

data class TorchRouteData(val start_datetime: String, val geometry: Geometry)
