/*
 * Builds DevTopicViewModel with its no-argument constructor. create always returns the same
 * factory from InstanceHolder, while get and newInstance make a fresh view model on each call.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for DevTopicViewModel, which takes no dependencies, so the factory itself is a stateless
 * singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevTopicViewModel_Factory implements Factory<DevTopicViewModel> {
  /**
   * Still builds a new DevTopicViewModel on every call; only the factory is shared.
   */
  @Override
  public DevTopicViewModel get() {
    return newInstance();
  }

  /**
   * Never allocates; every call returns the one INSTANCE.
   */
  public static DevTopicViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DevTopicViewModel newInstance() {
    return new DevTopicViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on the first create call, and every thread sees it without
     * locking.
     */
    private static final DevTopicViewModel_Factory INSTANCE = new DevTopicViewModel_Factory();

    static DevTopicViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
