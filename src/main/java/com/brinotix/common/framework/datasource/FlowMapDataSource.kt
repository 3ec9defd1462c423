/*
 * Loads a header map from a URL and exposes it as a cold flow that emits one map per collection.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.MapFetchSource
import com.google.gson.stream.MalformedJsonException
import com.brinotix.common.framework.api.services.MiscApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class FlowMapDataSource
    @Inject
    constructor(
        private val api: MiscApi,
    ) : MapFetchSource {
        // The request runs only when the flow is collected, and runs again on each new collection.
        override suspend fun fetchIntegrationsFlow(url: String): Flow<Map<String, String>> =
            flow {
                // HTTP, malformed-JSON and illegal-state failures are logged and replaced by an
                // empty map, so collectors get an empty map instead of an error.
                val headers: Map<String, String> =
                    try {
                        api.getHeaderMap(url)
                    } catch (e: HttpException) {
                        Timber.e(e)
                        emptyMap()
                    } catch (e: MalformedJsonException) {
                        Timber.e(e)
                        emptyMap()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                        emptyMap()
                    }
                emit(headers)
            }
    }
