package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the Hilt bindings for ConfigViewModel; the private constructor keeps the holder from being
 * instantiated.
 */
@dagger.hilt.codegen.a_2(
    topLevelClass = ConfigViewModel.class
)
public final class ConfigViewModelModule {
  private ConfigViewModelModule() {
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.f.class)
  public abstract static class ConfigViewModelBinding {
    private ConfigViewModelBinding() {
    }

    /**
     * Binds the injectable ConfigViewModel into the view model map under its class key, so lookups
     * by class find this binding.
     */
    @dagger.a_2
    @dagger.multibindings.d
    @dagger.multibindings.f(ConfigViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f
    public abstract ViewModel bindConfigViewModel(ConfigViewModel viewmodel);
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.b.class)
  public static final class ConfigEnabledModule {
    private ConfigEnabledModule() {
    }

    /**
     * Marks the class key as present in the key set; returning true always keeps ConfigViewModel
     * resolvable.
     */
    @dagger.i
    @dagger.multibindings.d
    @dagger.multibindings.f(ConfigViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f.a_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
