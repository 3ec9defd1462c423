/*
 * Binds the media interfaces to their implementations. It covers an ad request builder, local and
 * Cast remote players that both take that builder, PlaybackViewModel as the PlayerController, and
 * the default vertical player factory.
 */
package com.android.media.di

import android.content.Context
import androidx.media3.common.util.UnstableApi
import com.android.media.PlaybackViewModel
import com.android.media.PlayerController
import com.android.media.ads.AdRequestBuilder
import com.android.media.ads.AdUriBuilder
import com.android.media.playback.local.LocalMediaPlayer
import com.android.media.playback.local.LocalPlaybackController
import com.android.media.playback.remote.CastRemotePlayer
import com.android.media.playback.remote.RemotePlayer
import com.android.media.vertical.DefaultVerticalPlayerFactory
import com.android.media.vertical.VerticalPlayerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Media bindings; ApplicationModule installs them into the singleton component.
 */
@UnstableApi
@Module
object MediaModule {

    /**
     * Unscoped, so every consumer, including each player built below, gets its own
     * AdRequestBuilder.
     */
    @Provides
    fun provideInteractiveMediaAds(@ApplicationContext context: Context): AdUriBuilder =
        AdRequestBuilder(context)

    @Provides
    fun provideLocalPlayback(
        @ApplicationContext context: Context,
        adManager: AdUriBuilder,
    ): LocalPlaybackController = LocalMediaPlayer(context, adManager)

    @Provides
    fun provideRemotePlayback(
        @ApplicationContext context: Context,
        adManager: AdUriBuilder,
    ): RemotePlayer = CastRemotePlayer(context, adManager)

    /**
     * Singleton, so every PlayerController injection in the component returns the same
     * PlaybackViewModel, even though PlaybackViewModel's own factory is unscoped.
     */
    @Provides
    @Singleton
    fun provideMediaManager(playerSession: PlaybackViewModel): PlayerController = playerSession

    /**
     * Singleton binding: VerticalPlayerFactory resolves to one DefaultVerticalPlayerFactory for
     * the component.
     */
    @Provides
    @Singleton
    fun provideVerticalPlayerProvider(verticalSource: DefaultVerticalPlayerFactory): VerticalPlayerFactory =
        verticalSource
}
