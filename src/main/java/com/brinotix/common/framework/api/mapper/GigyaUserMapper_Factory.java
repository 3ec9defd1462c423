/*
 * Builds GigyaUserMapper objects from three providers, for UserFavoritesMapper,
 * EmailSubscriptionMapper and ConsentKeysMapper. The constructor and create only store the
 * providers; get resolves them and passes the results to newInstance, which calls the
 * GigyaUserMapper constructor. No mapper or dependency is kept between calls, so each get yields a
 * fresh GigyaUserMapper built from whatever the providers return at that moment.
 */
package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class GigyaUserMapper_Factory implements dagger.internal.Factory<GigyaUserMapper> {
    /**
     * The fields are declared in reverse of the constructor order. Their names, not their
     * positions, say which argument each one holds.
     */
    private final Provider<ConsentKeysMapper> thirdDependencyProvider;
    private final Provider<EmailSubscriptionMapper> secondDependencyProvider;
    private final Provider<UserFavoritesMapper> firstDependencyProvider;

    /**
     * The argument order is UserFavoritesMapper, then EmailSubscriptionMapper, then
     * ConsentKeysMapper. The create and newInstance methods follow the same order.
     */
    public GigyaUserMapper_Factory(Provider<UserFavoritesMapper> provider, Provider<EmailSubscriptionMapper> provider2, Provider<ConsentKeysMapper> provider3) {
        this.firstDependencyProvider = provider;
        this.secondDependencyProvider = provider2;
        this.thirdDependencyProvider = provider3;
    }

    /**
     * The providers are read first, second, third by constructor position, which is not the field
     * declaration order. Nothing is cached between calls.
     */
    @Override
    public GigyaUserMapper get() {
        return newInstance(this.firstDependencyProvider.get(), this.secondDependencyProvider.get(), this.thirdDependencyProvider.get());
    }

    /**
     * Forwards all three providers unchanged and in place, so create and the constructor are
     * interchangeable.
     */
    public static GigyaUserMapper_Factory create(Provider<UserFavoritesMapper> provider, Provider<EmailSubscriptionMapper> provider2, Provider<ConsentKeysMapper> provider3) {
        return new GigyaUserMapper_Factory(provider, provider2, provider3);
    }

    /**
     * Usable without any factory when the three mappers are already at hand; get also ends here.
     */
    public static GigyaUserMapper newInstance(UserFavoritesMapper userFavoritesMapper, EmailSubscriptionMapper emailSubscriptionMapper, ConsentKeysMapper consentKeysMapper) {
        return new GigyaUserMapper(userFavoritesMapper, emailSubscriptionMapper, consentKeysMapper);
    }
}
