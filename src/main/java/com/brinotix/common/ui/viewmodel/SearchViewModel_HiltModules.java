/*
 * Registers SearchViewModel with Hilt through two nested modules that use the same lazy class key.
 * BindsModule is installed in the view-model component and exposes the injected SearchViewModel as
 * a ViewModel map entry. KeyModule is installed in the activity-retained component and adds the
 * constant true under that key. Both entries must keep matching keys for the pair to describe one
 * view model. The private constructors keep the holder and both modules from being instantiated.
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
 * The Hilt modules of the @HiltViewModel SearchViewModel: the view model in the map that the view-model
 * factory builds from, and its key in the key set.
 */
@OriginatingElement(topLevelClass = SearchViewModel.class)
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
