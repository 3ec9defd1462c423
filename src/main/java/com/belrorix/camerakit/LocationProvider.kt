package com.belrorix.camerakit

import android.location.Location
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.TimeUnit

/**
 * Feature which is able to supply location information.
 *
 * Example usage:
 * -------------
 * [cameraKit] is provided from [CameraKit.Factory.create]
 *
 * val locationSubscription = cameraKit.locationProvider.subscribeLocation(subscription)
 *
 * where `subscription.subscribe(LocationSubscription.TrackingRequirements(1L, TimeUnit.SECONDS)) { location -> ... }`
 * delivers the location.
 */
interface LocationProvider : Feature {

    /**
     * Allows subscribing to receive [android.location.Location] when available.
     */
    interface LocationSubscription {

        /**
         * Requests location updates from the device.
         *
         * @param trackingRequirements Specifies how frequently location updates must be delivered
         * See [TrackingRequirements] for details.
         * @param onLocationAvailable [Consumer] which will receive the user location when available.
         */
        fun subscribe(
            trackingRequirements: TrackingRequirements,
            onLocationAvailable: Consumer<Location>
        ): Closeable

        /**
         * Requirements for how frequently location updates should arrive.
         *
         * @property updateInterval The [Long] representation of the interval between location updates.
         * @property updateIntervalTimeUnit The [TimeUnit] in which the [updateInterval] is represented.
         */
        data class TrackingRequirements(
            val updateInterval: Long,
            val updateIntervalTimeUnit: TimeUnit
        )
    }

    /**
     * @param input [LocationSubscription] from which location is updated.
     */
    fun subscribeLocation(
        input: LocationSubscription
    ): Closeable
}
