/*
 * Hilt entry point in the singleton component. EntryPointAccessors.fromApplication returns through
 * it the same AudioPlayer that the graph injects everywhere else.
 */
package com.orange.audioforall.sdk.domain.player

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the application's single AudioPlayer to code Hilt does not build (the mini player, the
 * media button receiver).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AudioPlayerEntryPoint {
    fun audioPlayer(): AudioPlayer
}
