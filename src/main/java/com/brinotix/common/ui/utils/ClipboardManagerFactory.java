/*
 * Dagger factory for ClipboardManager, which is built around an ActivityTracker. get() resolves
 * the tracker provider and passes it to newInstance, which calls the constructor; create() wraps a
 * provider for graph wiring.
 */
package com.brinotix.common.ui.utils;

import com.brinotix.common.framework.manager.ActivityTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<ActivityTracker> activityTracker;

  public ClipboardManagerFactory(Provider<ActivityTracker> activityTracker) {
    this.activityTracker = activityTracker;
  }

  @Override
  public ClipboardManager get() {
    // Nothing is cached here: each call returns a new ClipboardManager.
    return newInstance(activityTracker.get());
  }

  public static ClipboardManagerFactory create(Provider<ActivityTracker> activityTracker) {
    return new ClipboardManagerFactory(activityTracker);
  }

  public static ClipboardManager newInstance(ActivityTracker activityTracker) {
    return new ClipboardManager(activityTracker);
  }
}
