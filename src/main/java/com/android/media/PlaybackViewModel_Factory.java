/*
 * Builds PlaybackViewModel for the dependency graph from four providers: the application Context,
 * the local playback controller, the remote player and the watch-progress tracker. The constructor
 * and create only store them; get() resolves all four in constructor order and hands them to
 * newInstance. With MediaModule's bindings the local and remote players are unscoped. Each get()
 * therefore also creates a new LocalMediaPlayer and a new CastRemotePlayer, each with its own
 * AdRequestBuilder.
 */
package com.android.media;

import android.content.Context;

import com.android.media.keepWatching.WatchProgressTracker;
import com.android.media.playback.local.LocalPlaybackController;
import com.android.media.playback.remote.RemotePlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for PlaybackViewModel; the Context comes from the application-context qualifier,
 * not an activity.
 */
@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.qualifiers.ApplicationContext"
)
@ScopeMetadata
public final class PlaybackViewModel_Factory implements Factory<PlaybackViewModel> {
  /**
   * The qualifier metadata marks this as the application Context, so the view model never receives
   * an activity through it.
   */
  private final Provider<Context> contextProvider;

  /**
   * Typed LocalPlaybackController; MediaModule binds it to LocalMediaPlayer.
   */
  private final Provider<LocalPlaybackController> localPlayerProvider;

  /**
   * Typed RemotePlayer; MediaModule binds it to CastRemotePlayer.
   */
  private final Provider<RemotePlayer> remotePlayerProvider;

  /**
   * WatchProgressTracker, the fourth and last constructor argument.
   */
  private final Provider<WatchProgressTracker> keepWatchingProvider;

  public PlaybackViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocalPlaybackController> localPlayerProvider,
      Provider<RemotePlayer> remotePlayerProvider,
      Provider<WatchProgressTracker> keepWatchingProvider) {
    this.contextProvider = contextProvider;
    this.localPlayerProvider = localPlayerProvider;
    this.remotePlayerProvider = remotePlayerProvider;
    this.keepWatchingProvider = keepWatchingProvider;
  }

  public static PlaybackViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocalPlaybackController> localPlayerProvider,
      Provider<RemotePlayer> remotePlayerProvider,
      Provider<WatchProgressTracker> keepWatchingProvider) {
    return new PlaybackViewModel_Factory(contextProvider, localPlayerProvider, remotePlayerProvider, keepWatchingProvider);
  }

  /**
   * Argument order follows the PlaybackViewModel constructor: context, local player, remote
   * player, watch-progress tracker.
   */
  public static PlaybackViewModel newInstance(Context context, LocalPlaybackController localPlayer,
      RemotePlayer remotePlayer, WatchProgressTracker keepWatchingTracker) {
    return new PlaybackViewModel(context, localPlayer, remotePlayer, keepWatchingTracker);
  }

  @Override
  public PlaybackViewModel get() {
    // Each call builds a new view model, but the players and tracker come from their own
    // providers, so they may be shared instances.
    return newInstance(contextProvider.get(), localPlayerProvider.get(), remotePlayerProvider.get(), keepWatchingProvider.get());
  }
}
