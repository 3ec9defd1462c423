/*
 * Connects a Gigya SDK callback to a suspended coroutine that is waiting on a login call. On
 * failure it resumes the caller with the mapped exception. On success it resumes the caller with
 * an entity built from the response. The outer data source's helpers do all the field extraction.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.gigya.GigyaEntity
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GigyaLoginCallback2 internal constructor(
    private val cont: CancellableContinuation<GigyaEntity>,
    private val outer: GigyaAuthDataSource,
) : GigyaCallback<GigyaApiResponse>() {
    override fun onError(error: GigyaError) {
        Timber.d("Gigya error: $error")
        // The mapped exception is thrown at the awaiting caller's suspension point.
        cont.resumeWithException(outer.gigyaErrorMapper.toEntity(error))
    }

    override fun onSuccess(response: GigyaApiResponse) {
        Timber.d("Gigya response onSuccess")
        // Each entity field is read from the raw response by a separate helper on the outer data
        // source.
        cont.resume(
            GigyaEntity(
                isAvailable = outer.extractIsAvailableValue(response),
                vToken = outer.extractVTokenValue(response),
                sessionToken = outer.extractSessionTokenValue(response),
                sessionSecret = outer.extractSessionSecretValue(response),
                jwt = outer.extractIdTokenValue(response),
                dsResponse = outer.parseDsData(response),
            ),
        )
    }
}
