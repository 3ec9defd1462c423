/*
 * Dagger factory that returns the key-set Boolean for MainViewModel by delegating to the
 * ActivityRetainedModule provider; one shared factory instance is used.
 */
package com.brinotix.games.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelMapKeySet implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySet();
  }

  public static HiltViewModelMapKeySet create() {
    // Returns the same instance on every call; the nested holder class delays creating it until
    // first use and relies on JVM class initialization for thread safety.
    return InstanceHolder.instance();
  }

  public static boolean keySet() {
    return HiltModules.ActivityRetainedModule.provideMainViewModel_HiltKeyIn();
  }

  private static final class InstanceHolder {
    private static final HiltViewModelMapKeySet INSTANCE = new HiltViewModelMapKeySet();

    static HiltViewModelMapKeySet instance() {
      return INSTANCE;
    }
  }
}
