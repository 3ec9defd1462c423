package com.brinotix.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt bindings for ChangePasswordViewModel; the holder class is never instantiated.
 */
@dagger.hilt.codegen.a_2(
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModelModule {
  private ChangePasswordViewModelModule() {
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.f.class)
  public abstract static class ChangePasswordViewModelBinding {
    private ChangePasswordViewModelBinding() {
    }

    /**
     * Binds the injectable ChangePasswordViewModel into the view model map under its class key.
     */
    @dagger.a_2
    @dagger.multibindings.d
    @dagger.multibindings.f(ChangePasswordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f
    public abstract ViewModel bindChangePasswordViewModel(ChangePasswordViewModel viewmodel);
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.b.class)
  public static final class ChangePasswordEnabledModule {
    private ChangePasswordEnabledModule() {
    }

    /**
     * Always true, so ChangePasswordViewModel is always listed in the key set.
     */
    @dagger.i
    @dagger.multibindings.d
    @dagger.multibindings.f(ChangePasswordViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f.a_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
