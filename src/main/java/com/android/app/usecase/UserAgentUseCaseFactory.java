/*
 * Dagger factory that turns a ConfigRepository provider into UserAgentUseCase objects. The
 * constructor or create() stores the provider, which is not called until get(); get() passes the
 * provided repository to newInstance(), which calls the use case constructor with it.
 */
package com.android.app.usecase;

import com.android.app.repository.ConfigRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new UserAgentUseCase on every get(); no instance is cached by this factory.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class UserAgentUseCaseFactory implements Factory<UserAgentUseCase>
{
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

    public UserAgentUseCaseFactory(javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public UserAgentUseCase get() {
        // Config repository is resolved per call so its own scope decides whether instances are
        // shared.
        return newInstance(configRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static UserAgentUseCaseFactory create(
            javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        return new UserAgentUseCaseFactory(configRepositoryProvider);
    }

    /**
     * Builds the use case directly from a repository, bypassing the provider.
     */
    public static UserAgentUseCase newInstance(ConfigRepository configRepository) {
        return new UserAgentUseCase(configRepository);
    }
}
