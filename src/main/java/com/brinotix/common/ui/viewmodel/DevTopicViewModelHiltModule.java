/*
 * Registers DevTopicViewModel with Hilt through two modules that use the same class key. The first
 * places the view model into the ViewModelComponent view model map. The second contributes the
 * class to the key set in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = DevTopicViewModel.class)
public final class DevTopicViewModelHiltModule {
  /**
   * The outer type only groups the nested modules, and its private constructor prevents instances.
   */
  private DevTopicViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DevTopicBindingModule {
    private DevTopicBindingModule() {
    }

    /**
     * Dagger generates the body, binding the DevTopicViewModel that ViewModelComponent builds as a
     * ViewModel map value under its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DevTopicViewModel.class)
    public abstract ViewModel bind(DevTopicViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DevTopicComponentModule {
    private DevTopicComponentModule() {
    }

    /**
     * DevTopicKeySetBooleanFactory.keySet calls this static provider directly. Its value is always
     * true, so the key alone marks DevTopicViewModel in the set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DevTopicViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
