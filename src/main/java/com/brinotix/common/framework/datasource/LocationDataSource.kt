/*
 * Emits the user's country code as a one-item flow. It reuses a cached value once one exists,
 * calls MiscApi only if more than CACHE_DURATION_MS has passed since the last attempt, and
 * otherwise falls back to the default. Any upstream failure also yields the default, so collectors
 * never receive an error.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.RemoteLocationSource
import com.android.app.entity.UserLocation
import com.brinotix.common.framework.api.services.MiscApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LocationDataSource @Inject constructor(
    private val locationApi: MiscApi,
) : RemoteLocationSource {

    /**
     * Once fetchCountryCode sets this, it is never cleared, so every later collection reuses it
     * and the API is not called again.
     */
    private var cachedCountryCode: UserLocation? = null
    private var lastFetchTimeMs: Long = 0

    override fun getLocation(): Flow<UserLocation> =
        flow {
            val countryCode = cachedCountryCode ?: resolveCountryCode()
            emit(countryCode)
        }.catch {
            // Exceptions from the API call or from the mapping are replaced by the default
            // location rather than passed on to the collector.
            emit(DEFAULT_COUNTRY_CODE)
        }

    private suspend fun fetchCountryCode(): UserLocation {
        val locationData = locationApi.getLocation().location
        val countryCode = UserLocation(locationData.countryCode)
        cachedCountryCode = countryCode
        return countryCode
    }

    // Repeated lookups within CACHE_DURATION_MS fall back to the default location instead of hitting the API.
    private suspend fun resolveCountryCode(): UserLocation {
        return if (System.currentTimeMillis() - lastFetchTimeMs > CACHE_DURATION_MS) {
            // The timestamp is recorded before the call, so a failed fetch still opens the
            // fallback window; because the field starts at 0, the first lookup always fetches.
            lastFetchTimeMs = System.currentTimeMillis()
            fetchCountryCode()
        } else
            DEFAULT_COUNTRY_CODE
    }

    companion object {
        private val DEFAULT_COUNTRY_CODE = UserLocation("UK")
        private const val CACHE_DURATION_MS: Long = 1000
    }
}
