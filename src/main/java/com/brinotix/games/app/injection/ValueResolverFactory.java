/*
 * Wraps a PlaceholderReplacer into the PlaceholderResolver binding: get() resolves the replacer
 * through its provider, then provideValueResolver runs on the AppModule instance given to create.
 */
package com.brinotix.games.app.injection;

import com.android.app.resolver.PlaceholderResolver;
import com.brinotix.common.framework.resolver.PlaceholderReplacer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ValueResolverFactory implements Factory<PlaceholderResolver> {
  /**
   * Held directly because the module method is called on this instance, not on the shared
   * AppModules.appModule.
   */
  private final AppModule appModule;

  private final Provider<PlaceholderReplacer> resolverProvider;

  public ValueResolverFactory(AppModule appModule,
      Provider<PlaceholderReplacer> resolverProvider) {
    this.appModule = appModule;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public PlaceholderResolver get() {
    return provideValueResolver(appModule, resolverProvider.get());
  }

  public static ValueResolverFactory create(AppModule appModule,
      Provider<PlaceholderReplacer> resolverProvider) {
    return new ValueResolverFactory(appModule, resolverProvider);
  }

  public static PlaceholderResolver provideValueResolver(AppModule instance,
      PlaceholderReplacer placeholderReplacer) {
    // A null resolver from the module leads to a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideValueResolver(placeholderReplacer));
  }
}
