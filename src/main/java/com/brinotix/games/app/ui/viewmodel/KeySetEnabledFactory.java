/*
 * Dagger factory for the key-set marker that comes from HiltViewModelModule. It has no state, so
 * create() returns one shared instance, held in a nested holder class that is only initialised
 * when create() first runs.
 */
package com.brinotix.games.app.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class KeySetEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result from the module is boxed here to meet the Factory<Boolean> contract.
    return provideKeySetEnabled();
  }

  public static KeySetEnabledFactory create() {
    return KeySetHolder.getInstance();
  }

  public static boolean provideKeySetEnabled() {
    return HiltViewModelModule.ViewModelSetModule.provideEnabled();
  }

  private static final class KeySetHolder {
    private static final KeySetEnabledFactory INSTANCE = new KeySetEnabledFactory();

    static KeySetEnabledFactory getInstance() {
      return INSTANCE;
    }
  }
}
