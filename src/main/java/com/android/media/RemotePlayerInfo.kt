/*
 * Holds a remote player's position and duration as plain integers.
 */
package com.android.media

data class RemotePlayerInfo(val position: Int, val duration: Int)
