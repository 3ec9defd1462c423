/*
 * Supplies the TokenCipher from an AppConfigSource: get() resolves the source through its provider
 * and passes it to provideUtilities on the shared AppModules.appModule, rejecting a null result.
 */
package com.brinotix.games.app.injection;

import com.android.app.datasource.AppConfigSource;
import com.android.coreui.utilities.TokenCipher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UtilitiesFactory implements Factory<TokenCipher> {
  private final Provider<AppConfigSource> dataSourceProvider;

  public UtilitiesFactory(Provider<AppConfigSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TokenCipher get() {
    // Each call obtains the AppConfigSource again and runs the module method again; this class
    // holds no cipher.
    return provideUtilities(dataSourceProvider.get());
  }

  public static UtilitiesFactory create(Provider<AppConfigSource> dataSourceProvider) {
    return new UtilitiesFactory(dataSourceProvider);
  }

  /**
   * Lets a caller supply an AppConfigSource directly, without a provider.
   */
  public static TokenCipher provideUtilities(AppConfigSource dataSource) {
    return Preconditions.checkNotNullFromProvides(AppModules.appModule.provideUtilities(dataSource));
  }
}
