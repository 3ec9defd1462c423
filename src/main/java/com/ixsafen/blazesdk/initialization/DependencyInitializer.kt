/*
 * Runs two startup tasks at the same time on IO-dispatched scopes and waits for both: one settles
 * the user session and the other fetches remote config and stores its playlist brands. The session
 * task reuses the cached session when a session token exists and the stored token matches the
 * given instance id. Otherwise it syncs user activity and then sends an analytics event. A
 * separate timed wait lets callers suspend until initialization is marked complete.
 */
package com.ixsafen.blazesdk.initialization

import com.ixsafen.blazesdk.networking.response_handlers.SafeCallHandler
import com.ixsafen.blazesdk.shared.exceptions.SdkInitTimeoutException
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.user_activity.UserActivityManager
import com.ixsafen.blazesdk.user_management.auth.AuthRepository
import com.ixsafen.blazesdk.user_management.models.responses.UserManagementResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

internal object DependencyInitializer {
    val dependenciesReady = CompletableDeferred<Unit>()

    // Completed elsewhere once the SDK initialization has finished.
    val initializationCompleted = CompletableDeferred<Unit>()

    /**
     * Returns both tasks' results in list order, with the session result first and the config
     * result second. awaitAll suspends until both finish and rethrows a task's exception if one
     * fails, even though each scope installs an empty exception handler.
     */
    suspend fun initializeDependencies(instanceId: String? = null) = listOf(
        CoroutineScope(
            Dispatchers.IO + CoroutineName(DependencyInitializer::class.java.simpleName) +
                CoroutineExceptionHandler { _, _ -> }
        ).async {
            val userToken = AuthRepository.sessionToken()
            val storedToken = AuthRepository.storedToken()
            // The shortcut needs a non-blank session token and a stored token equal to instanceId.
            // A null instanceId matches only a null stored token.
            if (userToken.isNullOrBlank().not() && storedToken.equals(instanceId)) {
                // Builds the success result from cached values alone, with no network call; the
                // refresh token is reported as privacyHash.
                BlazeInternalRemoteResponseSuccess(
                    data = UserManagementResponse(
                        sessionToken = userToken,
                        userId = AuthRepository.userId(),
                        privacyHash = AuthRepository.refreshToken()
                    )
                )
            } else {
                val uamResult = UserActivityManager.syncUserActivity()
                // A failed activity sync ends this task with that error and skips the analytics
                // call.
                if (uamResult is ErrorResult) {
                    return@async uamResult
                }
                SafeCallHandler {
                    AnalyticsEvent(
                        requestingUserId = instanceId,
                    )
                }
            }
        },
        CoroutineScope(
            Dispatchers.IO + CoroutineName(DependencyInitializer::class.java.simpleName) +
                CoroutineExceptionHandler { _, _ -> }
        ).async {
            SafeCallHandler {
                val result = ConfigFetchLambda()
                // Only a successful config response updates PlaylistManager. Any other result is
                // passed back unchanged.
                if (result is BlazeInternalRemoteResponseSuccess<ConfigResponse>) {
                    val brandsInPlaylist = result.data.data?.brandsInPlaylist
                    BlazeLogger.i(
                        PlaylistManager::class.java.simpleName, "brandsInPlaylist // $brandsInPlaylist"
                    )
                    PlaylistManager.brandsInPlaylist = brandsInPlaylist
                }
                return@SafeCallHandler result
            }
        }
    ).awaitAll()

    suspend fun initializeWithTimeout() {
        try {
            // Waits at most 60 seconds (60000 ms) for initializationCompleted. The timeout's
            // cancellation is turned into the SDK's own exception.
            withTimeout(60000L) {
                initializationCompleted.await()
            }
        } catch (e: TimeoutCancellationException) {
            throw SdkInitTimeoutException
        }
    }
}
