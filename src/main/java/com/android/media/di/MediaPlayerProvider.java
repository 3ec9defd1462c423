/*
 * Dagger factory that turns a PlaybackViewModel into the PlayerController binding via
 * MediaModule.provideMediaManager; its @ScopeMetadata marks the binding as singleton-scoped.
 */
package com.android.media.di;

import com.android.media.PlaybackViewModel;
import com.android.media.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    value = "javax.inject.Singleton"
)
public final class MediaPlayerProvider implements Factory<PlayerController> {
  private final Provider<PlaybackViewModel> playerSessionProvider;

  public MediaPlayerProvider(Provider<PlaybackViewModel> playerSessionProvider) {
    this.playerSessionProvider = playerSessionProvider;
  }

  /**
   * Usable without a factory instance when the session is already at hand.
   */
  public static PlayerController provideMediaPlayer(PlaybackViewModel playerSession) {
    // Module result is wrapped by Preconditions.checkNotNullFromProvides, matching the other provider methods.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideMediaManager(playerSession));
  }

  public static MediaPlayerProvider create(Provider<PlaybackViewModel> playerSessionProvider) {
    return new MediaPlayerProvider(playerSessionProvider);
  }

  @Override
  public PlayerController get() {
    // get itself keeps no result, so each call reads the session provider and asks the module
    // again; reuse of one controller depends on the component honouring the singleton scope.
    return provideMediaPlayer(playerSessionProvider.get());
  }
}
