/*
 * Registers NotificationViewModel with Hilt through two nested modules that use the same class
 * key. ViewModelBindsModule is installed in ViewModelComponent and puts the view model into the
 * HiltViewModelMap-qualified map. ViewModelEnabledModule is installed in ActivityRetainedComponent
 * and adds a true entry to the KeySet map, the entry NotificationKeySetProvider reads.
 */
package com.brinotix.common.ui.view.onboarding.notification;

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
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModelModule {
  private NotificationViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * The view model instance bound here comes from NotificationViewModel_Factory, so this entry
     * depends on that factory resolving all eight of its dependencies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NotificationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // The value is a constant; the entry under this class key is what puts NotificationViewModel
      // into the key set.
      return true;
    }
  }
}
