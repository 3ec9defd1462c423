/*
 * Dagger factory for UserLanguageResolver that keeps three providers: settings, user preferences
 * and account. The constructor and create() record them in that order; get() queries each and
 * passes the results to newInstance(), which calls the resolver constructor with the same three
 * arguments. The factory keeps no resolver or repository between calls, so each binding decides
 * whether its repository is shared.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.AppSettingsRepository;
import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for UserLanguageResolver; each get() builds a new one from settings, user
 * preferences and account repositories.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class UserLanguageResolver_Factory implements Factory<UserLanguageResolver>
{
    /**
     * Supplies the resolver's first argument, the AppSettingsRepository.
     */
    private final javax.inject.Provider<AppSettingsRepository> preferencesRepositoryProvider;

    /**
     * Supplies the second argument; the name says notification while the type is
     * UserPreferenceRepository, the same type that other factories here bind under that name.
     */
    private final javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider;

    /**
     * Account provider is kept alongside the two preference providers; none is resolved until
     * get() runs.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    /**
     * The argument order fixes which provider feeds which constructor slot; since all three types
     * differ, a swap would fail to compile rather than send a repository to the wrong slot.
     */
    public UserLanguageResolver_Factory(
            javax.inject.Provider<AppSettingsRepository> preferencesRepositoryProvider,
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider,
            javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UserLanguageResolver get() {
        // Argument order is settings, preferences, account, matching the constructor; the three
        // providers are called left to right on every request.
        return newInstance(preferencesRepositoryProvider.get(), notificationRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static UserLanguageResolver_Factory create(
            javax.inject.Provider<AppSettingsRepository> preferencesRepositoryProvider,
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider,
            javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        return new UserLanguageResolver_Factory(preferencesRepositoryProvider, notificationRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Static builder for use without a factory object; it forwards all three repositories as
     * given, with no null checks.
     */
    public static UserLanguageResolver newInstance(AppSettingsRepository preferencesRepository,
            UserPreferenceRepository notificationRepository, AccountRepository userRepository) {
        return new UserLanguageResolver(preferencesRepository, notificationRepository, userRepository);
    }
}
