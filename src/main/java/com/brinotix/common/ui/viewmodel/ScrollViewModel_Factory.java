/*
 * Creates ScrollViewModel instances from two caller values, a playing flag and a minimum scale,
 * combined with the Application taken from the stored provider. createViewModel reads that
 * provider on each call and forwards to newInstance. newInstance takes its arguments in the order
 * the view-model constructor expects: application first, then isPlaying, then minScale.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory for ScrollViewModel; only the Application is injected, the flags come from the
 * caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScrollViewModel_Factory {
  private final Provider<Application> applicationProvider;

  public ScrollViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * isPlaying and minScale are passed through as given; no range check is done on minScale here.
   */
  public ScrollViewModel createViewModel(boolean isPlaying, float minScale) {
    return newInstance(applicationProvider.get(), isPlaying, minScale);
  }

  /**
   * A static wrapper over the constructor; the factory holds no state beyond the single provider.
   */
  public static ScrollViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ScrollViewModel_Factory(applicationProvider);
  }

  public static ScrollViewModel newInstance(Application application, boolean isPlaying,
      float minScale) {
    return new ScrollViewModel(application, isPlaying, minScale);
  }
}
