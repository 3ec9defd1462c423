/*
 * Registers DateConfigViewModel with Hilt in two parts. FlagModule adds its class key to the key
 * set in the activity-retained component. BindsModule maps the same key to the instance in the
 * ViewModel component.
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

@OriginatingElement(
    topLevelClass = DateConfigViewModel.class
)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DateConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger reuses DateConfigViewModel's own binding and stores it in the
     * map under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DateConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DateConfigViewModel viewmodel);
  }
}
