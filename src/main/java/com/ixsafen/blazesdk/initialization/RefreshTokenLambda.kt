package com.ixsafen.blazesdk.initialization

import com.ixsafen.blazesdk.user_management.auth.AuthRepository

/**
 * Refreshes the authentication token for the given app ID.
 */
internal object RefreshTokenLambda {
    /**
     * Returns only the second element of the pair from refreshTokenAndLock.
     */
    suspend operator fun invoke(appId: String): Boolean =
        AuthRepository.refreshTokenAndLock(appId).second
}
