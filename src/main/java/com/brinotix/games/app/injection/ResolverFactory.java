/*
 * Produces the DateTimeHelper from a DateTimeResolver by calling provideResolver on the AppModule
 * instance passed to create. get() resolves the DateTimeResolver through its provider each time
 * and rejects a null helper.
 */
package com.brinotix.games.app.injection;

import com.android.app.resolver.DateTimeHelper;
import com.brinotix.common.framework.resolver.DateTimeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ResolverFactory implements Factory<DateTimeHelper> {
  /**
   * Held directly, since the module method is called on this instance and not on the shared
   * AppModules.appModule.
   */
  private final AppModule appModule;

  private final Provider<DateTimeResolver> resolverProvider;

  public ResolverFactory(AppModule appModule, Provider<DateTimeResolver> resolverProvider) {
    this.appModule = appModule;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public DateTimeHelper get() {
    return provideResolver(appModule, resolverProvider.get());
  }

  public static ResolverFactory create(AppModule appModule,
      Provider<DateTimeResolver> resolverProvider) {
    return new ResolverFactory(appModule, resolverProvider);
  }

  /**
   * Accepts a resolver the caller already holds, bypassing the provider.
   */
  public static DateTimeHelper provideResolver(AppModule instance,
      DateTimeResolver dateTimeResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideResolver(dateTimeResolver));
  }
}
