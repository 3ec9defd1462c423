/*
 * Supplies AuthRepositoryImpl objects to Dagger from a provider of the AuthDataSource. The
 * component calls create once with that provider and calls get each time a repository is needed.
 * get resolves the data source and passes it to newInstance, which calls the constructor.
 */
package com.android.app.repository;

import com.android.app.datasource.AuthDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() yields a fresh AuthRepositoryImpl, wrapping whatever the cookie source
 * provider returns at that moment.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AuthRepositoryImplFactory implements Factory<AuthRepositoryImpl>
{
    private final javax.inject.Provider<AuthDataSource> webViewAuthCookieDataSourceProvider;

    public AuthRepositoryImplFactory(
            javax.inject.Provider<AuthDataSource> webViewAuthCookieDataSourceProvider) {
        this.webViewAuthCookieDataSourceProvider = webViewAuthCookieDataSourceProvider;
    }

    @Override
    public AuthRepositoryImpl get() {
        // The data source is fetched per call, not at construction, so creating this factory never
        // triggers building its dependency.
        return newInstance(webViewAuthCookieDataSourceProvider.get());
    }

    public static AuthRepositoryImplFactory create(
            javax.inject.Provider<AuthDataSource> webViewAuthCookieDataSourceProvider) {
        return new AuthRepositoryImplFactory(webViewAuthCookieDataSourceProvider);
    }

    /**
     * Builds the repository straight from a data source already in hand, with no provider
     * involved; get delegates here.
     */
    public static AuthRepositoryImpl newInstance(AuthDataSource webViewAuthCookieDataSource) {
        return new AuthRepositoryImpl(webViewAuthCookieDataSource);
    }
}
