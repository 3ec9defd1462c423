package com.brinotix.common.ui.viewmodel;

/**
 * Hilt bindings for VerticalVideosMomentsViewModel, which is built through an assisted factory
 * rather than by direct injection.
 */
@dagger.hilt.codegen.a_2(
    topLevelClass = VerticalVideosMomentsViewModel.class
)
public final class VerticalVideosMomentsViewModelModule {
  private VerticalVideosMomentsViewModelModule() {
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.f.class)
  public abstract static class VerticalVideosMomentsViewModelBinding {
    private VerticalVideosMomentsViewModelBinding() {
    }

    /**
     * Binds the assisted factory, not a ViewModel, into the map; so callers must supply a
     * VerticalVideoWscSection when they create one.
     */
    @dagger.a_2
    @dagger.multibindings.d
    @dagger.multibindings.f(VerticalVideosMomentsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.c
    public abstract Object bindSectionViewModel(VerticalVideosMomentsViewModel.Factory factory);
  }

  @dagger.h
  @dagger.hilt.e(dagger.hilt.android.components.b.class)
  public static final class VerticalVideosMomentsEnabledModule {
    private VerticalVideosMomentsEnabledModule() {
    }

    /**
     * Always true, so the class key is always listed as available.
     */
    @dagger.i
    @dagger.multibindings.d
    @dagger.multibindings.f(VerticalVideosMomentsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.f.a_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
