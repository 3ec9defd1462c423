/*
 * This Dagger factory keeps a provider for the config repository and builds a ConfigFlagObserver
 * on each get(). create wraps the provider once when the component is set up. get() fetches the
 * repository and passes it through newInstance, which also serves generated code that already
 * holds a repository.
 */
package com.android.app.usecase;

import com.android.app.repository.ConfigRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new ConfigFlagObserver on every get(); this factory holds no instance.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ConfigFlagObserver_Factory implements Factory<ConfigFlagObserver>
{
    /**
     * Only the provider is stored, so no repository exists until get() runs.
     */
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

    public ConfigFlagObserver_Factory(javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public ConfigFlagObserver get() {
        // Config repository is resolved per call so its own scope decides whether observers share
        // it.
        return newInstance(configRepositoryProvider.get());
    }

    /**
     * Wraps the provider without calling it.
     */
    public static ConfigFlagObserver_Factory create(
            javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        return new ConfigFlagObserver_Factory(configRepositoryProvider);
    }

    /**
     * Hands the repository unchanged to the observer's constructor.
     */
    public static ConfigFlagObserver newInstance(ConfigRepository configRepository) {
        return new ConfigFlagObserver(configRepository);
    }
}
