/*
 * Wraps a LocalizedResourceResolver into the ResourceResolver binding: get() resolves the
 * localized resolver, then providePairResolver runs on the AppModule instance held by this
 * factory.
 */
package com.brinotix.games.app.injection;

import com.android.app.resolver.ResourceResolver;
import com.brinotix.common.framework.resolver.LocalizedResourceResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PairResolverFactory implements Factory<ResourceResolver> {
  private final AppModule appModule;

  /**
   * Held as a Provider, so the localized resolver is obtained only when get() runs, not when the
   * factory is built.
   */
  private final Provider<LocalizedResourceResolver> resolverProvider;

  public PairResolverFactory(AppModule appModule,
      Provider<LocalizedResourceResolver> resolverProvider) {
    this.appModule = appModule;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ResourceResolver get() {
    return providePairResolver(appModule, resolverProvider.get());
  }

  public static PairResolverFactory create(AppModule appModule,
      Provider<LocalizedResourceResolver> resolverProvider) {
    return new PairResolverFactory(appModule, resolverProvider);
  }

  public static ResourceResolver providePairResolver(AppModule instance,
      LocalizedResourceResolver localizedResourceResolver) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so a
    // ResourceResolver from get() is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePairResolver(localizedResourceResolver));
  }
}
