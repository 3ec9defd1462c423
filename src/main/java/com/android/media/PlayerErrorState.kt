/*
 * Error status of a player, which is either no error or a fatal error.
 */
package com.android.media

sealed interface PlayerErrorState {
    object NoError : PlayerErrorState
    object FatalError : PlayerErrorState
}
