/*
 * Registers WebViewViewModel2 with Hilt under one class key in two maps. BindsModule, in the
 * view-model component, binds the view model itself into the plain view-model map, so no assisted
 * factory is involved. SearchKeyModule, in the activity-retained component, adds the class to the
 * key set; ScheduleKeySetProvider reads that entry.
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
    topLevelClass = WebViewViewModel2.class
)
public final class SearchViewModelModule2 {
  private SearchViewModelModule2() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebViewViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WebViewViewModel2 viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchKeyModule {
    private SearchKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebViewViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant true; the key-set entry's class key is what marks WebViewViewModel2.
      return true;
    }
  }
}
