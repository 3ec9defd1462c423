/*
 * This Dagger factory holds three providers, for the account, config and remote data repositories,
 * and builds an EmailAccountUseCase from them on each get(). create wraps the providers once when
 * the component is set up. get() fetches one instance from each and passes them through
 * newInstance, which generated code can also call with repositories it already holds. No instance
 * is cached here, so whether two use cases share a repository depends on how each repository is
 * bound.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.ConfigRepository;
import com.android.app.repository.RemoteDataRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for EmailAccountUseCase built from account, config and remote data
 * repositories; a new instance per get().
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class EmailAccountUseCaseFactory implements Factory<EmailAccountUseCase>
{
    /**
     * Held as a provider, so the account repository is fetched on each get() rather than when the
     * factory is built.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    /**
     * Held as a provider, like the other two, and fetched only inside get().
     */
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Remote data source is kept as a provider so it is not built until the use case is requested.
     */
    private final javax.inject.Provider<RemoteDataRepository> olympicRepositoryProvider;

    /**
     * Only stores the providers and calls none of them.
     */
    public EmailAccountUseCaseFactory(javax.inject.Provider<AccountRepository> userRepositoryProvider,
                                           javax.inject.Provider<ConfigRepository> configRepositoryProvider,
                                           javax.inject.Provider<RemoteDataRepository> olympicRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.olympicRepositoryProvider = olympicRepositoryProvider;
    }

    @Override
    public EmailAccountUseCase get() {
        // Order is account, config, remote data, matching the constructor; each provider is
        // queried once per call, left to right.
        return newInstance(userRepositoryProvider.get(), configRepositoryProvider.get(), olympicRepositoryProvider.get());
    }

    /**
     * The providers are passed in the constructor's order, so account, config and remote data
     * cannot be mixed up by position here.
     */
    public static EmailAccountUseCaseFactory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider,
            javax.inject.Provider<ConfigRepository> configRepositoryProvider,
            javax.inject.Provider<RemoteDataRepository> olympicRepositoryProvider) {
        // Builds the factory without fetching any repository.
        return new EmailAccountUseCaseFactory(userRepositoryProvider, configRepositoryProvider, olympicRepositoryProvider);
    }

    /**
     * Direct construction path; all three arguments pass through with no null checks.
     */
    public static EmailAccountUseCase newInstance(AccountRepository userRepository,
                                                  ConfigRepository configRepository,
                                                  RemoteDataRepository olympicRepository) {
        return new EmailAccountUseCase(userRepository, configRepository, olympicRepository);
    }
}
