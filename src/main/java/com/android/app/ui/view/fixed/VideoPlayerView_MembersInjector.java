/*
 * Fills the analyticsManager field of an already-built VideoPlayerView. injectMembers draws one
 * value from the provider on each call and passes it to the static setter, which other injectors
 * can also call directly.
 */
package com.android.app.ui.view.fixed;

import com.android.app.framework.manager.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerView_MembersInjector implements MembersInjector<VideoPlayerView> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VideoPlayerView_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<VideoPlayerView> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VideoPlayerView_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerView instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(VideoPlayerView instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so analyticsManager cannot be private in VideoPlayerView, and no null
    // check is made.
    instance.analyticsManager = analyticsManager;
  }
}
