/*
 * Supplies BranchTracker objects without any dependency. Callers obtain the single factory through
 * create, and each get forwards to newInstance, which runs the no-argument BranchTracker
 * constructor.
 */
package com.brinotix.common.framework.manager.analytics.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BranchTracker, which has no dependencies. One lazily created factory instance
 * is shared by all callers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BranchTracker_Factory implements Factory<BranchTracker> {
  @Override
  public BranchTracker get() {
    return newInstance();
  }

  public static BranchTracker_Factory create() {
    // Always returns the same factory, while get() still builds a new tracker each time.
    return InstanceHolder.INSTANCE;
  }

  public static BranchTracker newInstance() {
    return new BranchTracker();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used; class initialization keeps it a single
     * instance even under concurrent calls to create.
     */
    private static final BranchTracker_Factory INSTANCE = new BranchTracker_Factory();
  }
}
