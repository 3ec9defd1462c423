/*
 * Creates SegmentMiddleware objects from a Context and a ConfigManager, both taken from providers
 * when get() is invoked. SegmentTracker_Factory takes a Provider of this type, so a middleware is
 * needed whenever a tracker is built.
 */
package com.android.app.framework.manager.analytics.tracker;

import android.content.Context;

import com.android.app.framework.manager.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentMiddleware_Factory implements Factory<SegmentMiddleware> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public SegmentMiddleware_Factory(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Returns a fresh SegmentMiddleware on every call, because newInstance always invokes the
   * constructor.
   */
  @Override
  public SegmentMiddleware get() {
    return newInstance(contextProvider.get(), configManagerProvider.get());
  }

  public static SegmentMiddleware_Factory create(Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SegmentMiddleware_Factory(contextProvider, configManagerProvider);
  }

  public static SegmentMiddleware newInstance(Context context, ConfigManager configManager) {
    return new SegmentMiddleware(context, configManager);
  }
}
