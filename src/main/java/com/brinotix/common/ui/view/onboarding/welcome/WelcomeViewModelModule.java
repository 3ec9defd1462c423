/*
 * Registers WelcomeViewModel with Hilt through two map entries keyed by its class. The binds
 * module adds the view model to the ViewModelComponent map of view models. The singleton module
 * adds a true entry to the key set in the ActivityRetainedComponent. The outer class only groups
 * the two modules, and its private constructor stops it being instantiated.
 */
package com.brinotix.common.ui.view.onboarding.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = WelcomeViewModel.class
)
public final class WelcomeViewModelModule {
  private WelcomeViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WelcomeViewModelBindsModule {
    private WelcomeViewModelBindsModule() {
    }

    /**
     * Has no body: Dagger satisfies the parameter from the WelcomeViewModel factory, and
     * LazyClassKey keys the entry by class name so building the map need not load the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindWelcomeViewModel_CreationCallback(WelcomeViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WelcomeSingletonModule {
    private WelcomeSingletonModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideWelcomeEnabled() {
      return true;
    }
  }
}
