/*
 * Wires ProfileOverviewDetailsViewModel into Hilt with two bindings under the same lazy class key.
 * The view model itself goes into the map of the view-model component, and a constant true goes
 * into the key set of the activity-retained component.
 */
package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt modules of the @HiltViewModel ProfileOverviewDetailsViewModel: the view model in the map that the view-model
 * factory builds from, and its key in the key set.
 */
@OriginatingElement(topLevelClass = ProfileOverviewDetailsViewModel.class)
public final class ProfileOverviewDetailsViewModel_HiltModules {
  /**
   * No instances: the outer class only holds the nested modules.
   */
  private ProfileOverviewDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body; Dagger supplies the view model from its injected constructor
     * and stores it as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileOverviewDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileOverviewDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileOverviewDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key identifies the class.
      return true;
    }
  }
}
