/*
 * Registers LinkHandlerViewModel with Hilt for assisted creation. The binding module places
 * LinkHandlerViewModel.LinkHandlerViewModelFactory, not the view model, into the assisted map of
 * each ViewModelComponent. The enabled module adds the class to the key set in
 * ActivityRetainedComponent.
 */
package com.brinotix.common.ui.viewmodel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LinkHandlerViewModel.class
)
public final class LinkHandlerViewModelModule {
  private LinkHandlerViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class LinkHandlerViewModelBinding {
    private LinkHandlerViewModelBinding() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(LinkHandlerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap
    public abstract Object bindPageViewModel(LinkHandlerViewModel.LinkHandlerViewModelFactory factory);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LinkHandlerEnabledModule {
    private LinkHandlerEnabledModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(LinkHandlerViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
