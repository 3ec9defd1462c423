/*
 * Adds an x-country-code header to every request passing through this OkHttp interceptor, taking
 * the value from the first location the location repository emits.
 */
package com.brinotix.common.framework.manager.location

import com.android.app.repository.LocationRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CountryCodeInterceptor @Inject constructor(
    private val userLocationRepository: LocationRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking lets the synchronous intercept call read the suspending flow, so the network
        // thread waits until the flow emits.
        return runBlocking {
            val location = userLocationRepository.getLocationFlow().first()
            // A null location still adds the header, with an empty value.
            val request = chain.request()
                .newBuilder()
                .addHeader(COUNTRY_CODE_HEADER, location?.value.orEmpty())
                .build()
            chain.proceed(request)
        }
    }

    companion object {
        private const val COUNTRY_CODE_HEADER = "x-country-code"
    }
}
