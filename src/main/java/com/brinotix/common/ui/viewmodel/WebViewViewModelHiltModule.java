/*
 * Registers WebViewViewModel with Hilt through two modules that share one class key. The first
 * binds WebViewViewModel.Factory into the assisted map, because a link, a nesting level and a
 * debounce flag are supplied at creation. The second contributes the class to the key set in
 * ActivityRetainedComponent.
 */
package com.brinotix.common.ui.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = WebViewViewModel.class)
public final class WebViewViewModelHiltModule {
  /**
   * The outer class only groups the two modules, and its private constructor prevents instances.
   */
  private WebViewViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WebViewAssistedBindingModule {
    private WebViewAssistedBindingModule() {
    }

    /**
     * The value is typed as Object because the assisted map holds factories of differing
     * interfaces. A consumer must cast it back to WebViewViewModel.Factory before calling create.
     */
    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(WebViewViewModel.class)
    public abstract Object bind(WebViewViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WebViewComponentModule {
    private WebViewComponentModule() {
    }

    /**
     * WebViewKeySetBooleanFactory.keySet calls this static provider directly. It always returns
     * true, so the presence of the class key is the only signal.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WebViewViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
