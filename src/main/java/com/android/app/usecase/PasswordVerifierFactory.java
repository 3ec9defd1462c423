/*
 * Supplies PasswordVerifier. get resolves a ConfigRepository from the stored provider and passes
 * it through newInstance to the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.ConfigRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new PasswordVerifier on every get() from the config repository.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class PasswordVerifierFactory implements Factory<PasswordVerifier>
{
    /**
     * The only dependency, held as a provider so nothing is requested before get.
     */
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Stores the provider; no repository is resolved here.
     */
    public PasswordVerifierFactory(javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public PasswordVerifier get() {
        // Config repository is resolved per call; no instance is cached by this factory.
        return newInstance(configRepositoryProvider.get());
    }

    /**
     * Static form of the constructor.
     */
    public static PasswordVerifierFactory create(
            javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        return new PasswordVerifierFactory(configRepositoryProvider);
    }

    /**
     * Builds a verifier straight from a given ConfigRepository, with no provider.
     */
    public static PasswordVerifier newInstance(ConfigRepository configRepository) {
        return new PasswordVerifier(configRepository);
    }
}
