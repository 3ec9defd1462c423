/*
 * Dagger factory for RemotePlayer. It pulls the application Context and an AdUriBuilder from
 * providers and passes them to MediaModule.provideRemotePlayback. No scope is recorded, so every
 * get makes a fresh module call.
 */
package com.android.media.di;

import android.content.Context;

import com.android.media.ads.AdUriBuilder;
import com.android.media.playback.remote.RemotePlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.qualifiers.ApplicationContext"
)
@ScopeMetadata
public final class RemotePlaybackProvider implements Factory<RemotePlayer> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the ad builder given as the second argument to the module method.
   */
  private final Provider<AdUriBuilder> adManagerProvider;

  public RemotePlaybackProvider(Provider<Context> contextProvider,
      Provider<AdUriBuilder> adManagerProvider) {
    this.contextProvider = contextProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static RemotePlayer provideRemotePlayer(Context context, AdUriBuilder adManager) {
    // Wrapped in Preconditions.checkNotNullFromProvides, so a null from the module method is not passed on to dependents.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideRemotePlayback(context, adManager));
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static RemotePlaybackProvider create(Provider<Context> contextProvider,
      Provider<AdUriBuilder> adManagerProvider) {
    return new RemotePlaybackProvider(contextProvider, adManagerProvider);
  }

  @Override
  public RemotePlayer get() {
    // Arguments are resolved in declaration order, Context first, and neither is held between
    // calls.
    return provideRemotePlayer(contextProvider.get(), adManagerProvider.get());
  }
}
