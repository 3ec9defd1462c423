package com.ixsafen.blazesdk.utils.managers

import com.ixsafen.blazesdk.datastore.DataStoreHandle
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.DataRetrievalFailedError
import com.ixsafen.blazesdk.shared.results.InvalidGeoCodeError
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.google.gson.JsonSyntaxException
import java.util.Locale

internal object GeoLocationManager {
    private const val GEO_LOCATION_KEY = "blaze_data_store_geo_location"

    /**
     * Set geo location for the user.
     *
     * This function is used to store the geo location of the user in the data store.
     * The `geoLocation` string is an ISO country code like "IL" or "US".
     *
     * @param geoLocation The geo location of the user. Pass null to remove user geo location.
     */
    suspend fun setGeoLocation(
        geoLocation: String?,
    ): BlazeInternalResult {
        return try {
            if (geoLocation != null) {
                val locales = Locale.getISOCountries()
                // Match ignores case, so "il" passes and is stored as given, not upper-cased.
                if (!locales.any { it.equals(geoLocation, true) }) {
                    throw IllegalArgumentException("Invalid geo location code -> $geoLocation")
                }
            }
            // A null code skips validation and is written as-is to clear the saved value.
            DataStoreHandle.setString(GEO_LOCATION_KEY, geoLocation)
            BlazeInternalRemoteResponseSuccess(true)
        } catch (error: Exception) {
            // Any failure, including a data store write error, is reported as an invalid geo code
            // rather than a retrieval error.
            val finalError = InvalidGeoCodeError().also { it.exception = error }
            ErrorReporter.report(finalError)
            finalError
        }
    }

    /**
     * Check if the user's saved geo location matches one of the given geo locations.
     * Succeeds when no geo locations are given or none is saved.
     */
    suspend fun hasGeoLocation(geoLocations: List<String>?): BlazeInternalResult {
        return try {
            // An empty or missing filter imposes no restriction, so it always succeeds.
            if (geoLocations.isNullOrEmpty()) return BlazeInternalRemoteResponseSuccess(true)
            val savedGeoLocation = getGeoLocation()
            // With nothing saved, or a blank value, every filter passes; read failures also land
            // here because getGeoLocation returns null.
            if (savedGeoLocation.isNullOrEmpty()) return BlazeInternalRemoteResponseSuccess(true)
            geoLocations.forEach {
                // Compares against a fresh read on each pass, so a value changed mid-loop is seen;
                // the list is case-insensitive against ISO codes.
                if (it.equals(getGeoLocation(), true)) return BlazeInternalRemoteResponseSuccess(true)
            }
            val error = InvalidGeoCodeError()
            ErrorReporter.report(error)
            error
        } catch (error: Exception) {
            val finalError = InvalidGeoCodeError().also { it.exception = error }
            ErrorReporter.report(finalError)
            finalError
        }
    }

    /**
     * Get the user's geo location.
     *
     * This function is used to retrieve the geo location of the user from the data store.
     *
     * @return The user's geo location, or null if it is not set.
     */
    suspend fun getGeoLocation(): String? {
        // Runs outside the try, so an initialization failure propagates to the caller.
        DataStoreHandle.initialize()
        return try {
            DataStoreHandle.getString(GEO_LOCATION_KEY)
        } catch (error: Exception) {
            when (error) {
                is JsonSyntaxException -> {
                    val finalError = DataRetrievalFailedError().also { it.exception = error }
                    ErrorReporter.report(finalError)
                }
                else -> {
                    BlazeSDK.globalThrowableCatcher(error, null)
                }
            }
            // Callers cannot tell a failed read from an unset value; both give null.
            return null
        }
    }
}
