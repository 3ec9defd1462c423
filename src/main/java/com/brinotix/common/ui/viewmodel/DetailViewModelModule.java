/*
 * Registers SectionLogosViewModel with Hilt through two modules that share the same class key.
 * BindsModule, in the view-model component, puts the SectionLogosViewModelFactory assisted factory
 * into the assisted view-model map. DetailKeyModule, in the activity-retained component, adds the
 * class to the key set. Changing the key in one module without the other leaves the two maps out
 * of step.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SectionLogosViewModel.class
)
public final class DetailViewModelModule {
  private DetailViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SectionLogosViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SectionLogosViewModel.SectionLogosViewModelFactory viewModelFactory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DetailKeyModule {
    private DetailKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SectionLogosViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // DetailKeySetProvider reads this method directly; the entry's key places the class in the
      // key set, and the constant true is only its value.
      return true;
    }
  }
}
