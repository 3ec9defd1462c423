package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.Date

/**
 * Feature which is able to provide the user identity.
 *
 * The user identity is provided through the [observeUser] call.
 *
 * Example usage:
 * -----------------------------------------------------------------------------------------
 * [cameraKit] is provided from [CameraKit.Factory.create]
 *
 * val closeable = cameraKit.userProvider.observeUser(userSubscription)
 *
 * where `userSubscription.subscribe { user -> ... }` delivers the [UserSubscription.User].
 */
interface UserProvider : Feature {

    /**
     * Allows subscribing to receive user information when available.
     */
    interface UserSubscription {

        /**
         * @param onUserAvailable [Consumer] which will receive the user when available.
         * @see [User].
         */
        fun subscribe(onUserAvailable: Consumer<User>): Closeable

        /**
         * User information.
         *
         * @property displayName Optional display name for the user.
         * @property birthDate Optional date of birth for the user.
         * @property bitmoji Optional [Bitmoji] containing information relating to the user's bitmoji.
         */
        data class User(
            val displayName: String? = null,
            val birthDate: Date? = null,
            val bitmoji: Bitmoji? = null
        )

        /**
         * Connected bitmoji information.
         *
         * @property avatarId The ID of the user's bitmoji.
         */
        data class Bitmoji(val avatarId: String)
    }

    /**
     * @param input [UserSubscription] from which user information can be obtained.
     */
    fun observeUser(input: UserSubscription): Closeable
}
