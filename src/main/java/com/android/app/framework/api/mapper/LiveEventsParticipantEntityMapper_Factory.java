/*
 * Hands out LiveEventsParticipantEntityMapper objects, which need no dependencies, so one shared
 * factory instance serves every caller of create().
 */
package com.android.app.framework.api.mapper;

import dagger.internal.Factory;

public final class LiveEventsParticipantEntityMapper_Factory implements Factory<LiveEventsParticipantEntityMapper> {
  @Override
  public LiveEventsParticipantEntityMapper get() {
    return newInstance();
  }

  public static LiveEventsParticipantEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveEventsParticipantEntityMapper newInstance() {
    return new LiveEventsParticipantEntityMapper();
  }

  /**
   * INSTANCE is built on the first create() call, and JVM class initialization makes sure only one
   * instance exists, even across threads.
   */
  private static final class InstanceHolder {
    private static final LiveEventsParticipantEntityMapper_Factory INSTANCE = new LiveEventsParticipantEntityMapper_Factory();
  }
}
