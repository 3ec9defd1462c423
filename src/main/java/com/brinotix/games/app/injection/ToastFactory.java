/*
 * Supplies the ToastManager by calling provideToastManager on the AppModule instance given to
 * create; it needs no other inputs.
 */
package com.brinotix.games.app.injection;

import com.brinotix.common.framework.manager.toast.ToastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ToastFactory implements Factory<ToastManager> {
  private final AppModule appModule;

  public ToastFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public ToastManager get() {
    return provideToastManager(appModule);
  }

  /**
   * Returns a new factory on each call, because each factory is tied to the AppModule passed in.
   */
  public static ToastFactory create(AppModule appModule) {
    return new ToastFactory(appModule);
  }

  public static ToastManager provideToastManager(AppModule instance) {
    // A null ToastManager from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideToastManager());
  }
}
