/*
 * Provides the list of RemoteConfigKey entries by asking AppModules.appModule.provideEntities,
 * with no inputs, and rejects a null list.
 */
package com.brinotix.games.app.injection;

import com.android.app.entity.RemoteConfigKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EntityListFactory implements Factory<List<? extends RemoteConfigKey>> {
  @Override
  public List<? extends RemoteConfigKey> get() {
    return provideEntities();
  }

  /**
   * The factory has no state and no dependencies, so create returns one shared instance rather
   * than a new factory each time.
   */
  public static EntityListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<? extends RemoteConfigKey> provideEntities() {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideEntities());
  }

  /**
   * The JVM initializes this holder once, on first access, so every create() returns the same
   * instance.
   */
  private static final class InstanceHolder {
    private static final EntityListFactory INSTANCE = new EntityListFactory();
  }
}
