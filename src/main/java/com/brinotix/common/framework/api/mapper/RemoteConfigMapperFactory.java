/*
 * Assembles a RemoteConfigMapper from twenty-three injected dependencies, almost all of them other
 * mappers. The constructor and create only store providers in final fields. get then calls every
 * provider in one fixed order and passes the results positionally to newInstance, which calls the
 * RemoteConfigMapper constructor. Apart from these final references the factory holds no state, so
 * calls to get do not affect one another through the factory.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a RemoteConfigMapper from 23 providers. It is unscoped, so every get() creates a new
 * RemoteConfigMapper and calls all 23 providers again. Any unscoped dependency therefore also
 * comes out new per call, which can be costly if get() is invoked often.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteConfigMapperFactory implements Factory <RemoteConfigMapper> {
    /**
     * Fields are declared in the same order as the constructor parameters. Keeping that order
     * makes it easy to check the get() call against newInstance().
     */
    private final Provider <EndPointMapper> endPointMapperProvider;

    /**
     * Second constructor parameter; if it is backed by FavouritesFlowMapper_Factory, which caches
     * nothing, each get here yields a new FavouritesFlowMapper.
     */
    private final Provider <FavouritesFlowMapper> favouritesFlowMapperProvider;

    /**
     * Third in order; if it is backed by NotificationsConfigMapper_Factory, resolving it also
     * resolves a TopicMapper each time.
     */
    private final Provider <NotificationsConfigMapper> notificationsConfigMapperProvider;

    /**
     * Fourth in order; UrlMapper and the UrlSectionsMapper at position fourteen are distinct
     * types, so the compiler keeps them from being swapped.
     */
    private final Provider <UrlMapper> urlMapperProvider;

    /**
     * Fifth in order, directly after the UrlMapper provider in every list.
     */
    private final Provider <LanguagesMapper> languagesMapperProvider;

    /**
     * Sixth in order; it sits between the languages and integration providers in the constructor,
     * create, newInstance and get.
     */
    private final Provider <GamesDatesMapper> gamesDatesMapperProvider;

    /**
     * Seventh in order; if it is backed by IntegrationMapperFactory, this single lookup fans out
     * to an ItemMapper, an IntegrationEnvMapper and a Gson on every call.
     */
    private final Provider <IntegrationMapper> integrationMapperProvider;

    /**
     * Eighth in order, called straight after the integration provider in get, so a failure there
     * leaves this one uncalled.
     */
    private final Provider <StyleMapper> styleMapperProvider;

    /**
     * Ninth in order; ThemeResponseMapper is a different type from StyleMapper just before it, so
     * their positions cannot be mixed up silently.
     */
    private final Provider <ThemeResponseMapper> themeResponseMapperProvider;

    /**
     * Tenth in order, and the last provider before the three Algolia-named ones.
     */
    private final Provider <CountryConfigurationMapper> countryConfigurationMapperProvider;

    /**
     * Eleventh in order; the three Algolia-named providers that start here are all distinct types,
     * so a reorder among them fails to compile.
     */
    private final Provider <AlgoliaContextMapper> algoliaContextMapperProvider;

    /**
     * Twelfth in order, between the context and filter-categories providers in every list.
     */
    private final Provider <AlgoliaSearchQueryConfigMapper> algoliaSearchQueryConfigMapperProvider;

    /**
     * Thirteenth in order, the last of the three Algolia-named providers.
     */
    private final Provider <AlgoliaFilterCategoriesMapper> algoliaFilterCategoriesMapperProvider;

    /**
     * Fourteenth in order, a separate type from the UrlMapper at position four.
     */
    private final Provider <UrlSectionsMapper> urlSectionsMapperProvider;

    /**
     * Fifteenth in order, resolved just before the tracking-state provider.
     */
    private final Provider <UserInfoConfigurationsMapper> userInfoConfigurationsMapperProvider;

    /**
     * Sixteenth in order, immediately followed by the AdvConfigurationMapper provider.
     */
    private final Provider <TrackingStateMapper> trackingStateMapperProvider;

    /**
     * Named holderProvider but typed AdvConfigurationMapper. It is passed in the 17th position
     * wherever the providers are forwarded.
     */
    private final Provider <AdvConfigurationMapper> holderProvider;

    /**
     * Eighteenth in order; if it is backed by ImageResponseMapperFactory, every get here still
     * yields a new ImageResponseMapper, because only the factory object is shared.
     */
    private final Provider <ImageResponseMapper> imageResponseMapperProvider;

    /**
     * Nineteenth in order, resolved just before the AmberProduct provider.
     */
    private final Provider <DeeplinkConfigurationMapper> deeplinkConfigurationMapperProvider;

    /**
     * AmberProduct is injected the same way as the mappers, via its own Provider.
     */
    private final Provider <AmberProduct> amberProductProvider;

    /**
     * Twenty-first in order; AnalyticsMapper is also a FeedMapper dependency, and whether the two
     * receive one shared object depends only on this type's own binding.
     */
    private final Provider <AnalyticsMapper> analyticsMapperProvider;

    /**
     * Twenty-second in order, ahead of the results-configuration provider, which is the last one
     * resolved.
     */
    private final Provider <ResultsCompetitionConfigMapper> resultsCompetitionConfigMapperProvider;

    /**
     * Twenty-third and last in order; it is resolved only after all twenty-two earlier providers
     * have returned without throwing.
     */
    private final Provider <ResultsConfigurationMapper> resultsConfigurationMapperProvider;

    /**
     * Only stores references and resolves nothing. A null Provider is not rejected here and would
     * only fail later, in get().
     */
    public RemoteConfigMapperFactory(final Provider <EndPointMapper> endPointMapperProvider,
            final Provider <FavouritesFlowMapper> favouritesFlowMapperProvider,
            final Provider <NotificationsConfigMapper> notificationsConfigMapperProvider,
            final Provider <UrlMapper> urlMapperProvider, final Provider <LanguagesMapper> languagesMapperProvider,
            final Provider <GamesDatesMapper> gamesDatesMapperProvider,
            final Provider <IntegrationMapper> integrationMapperProvider, final Provider <StyleMapper> styleMapperProvider,
            final Provider <ThemeResponseMapper> themeResponseMapperProvider,
            final Provider <CountryConfigurationMapper> countryConfigurationMapperProvider,
            final Provider <AlgoliaContextMapper> algoliaContextMapperProvider,
            final Provider <AlgoliaSearchQueryConfigMapper> algoliaSearchQueryConfigMapperProvider,
            final Provider <AlgoliaFilterCategoriesMapper> algoliaFilterCategoriesMapperProvider,
            final Provider <UrlSectionsMapper> urlSectionsMapperProvider,
            final Provider <UserInfoConfigurationsMapper> userInfoConfigurationsMapperProvider,
            final Provider <TrackingStateMapper> trackingStateMapperProvider,
            final Provider <AdvConfigurationMapper> holderProvider,
            final Provider <ImageResponseMapper> imageResponseMapperProvider,
            final Provider <DeeplinkConfigurationMapper> deeplinkConfigurationMapperProvider,
            final Provider <AmberProduct> amberProductProvider, final Provider <AnalyticsMapper> analyticsMapperProvider,
            final Provider <ResultsCompetitionConfigMapper> resultsCompetitionConfigMapperProvider,
            final Provider <ResultsConfigurationMapper> resultsConfigurationMapperProvider) {
        // Each assignment copies one parameter into the field of the same name, one to one in
        // parameter order; since the fields are final, these references are fixed for the
        // factory's lifetime.
        this.endPointMapperProvider = endPointMapperProvider;
        this.favouritesFlowMapperProvider = favouritesFlowMapperProvider;
        this.notificationsConfigMapperProvider = notificationsConfigMapperProvider;
        // The URL provider is stored fourth, matching where get reads it, between the
        // notifications-config and languages lookups.
        this.urlMapperProvider = urlMapperProvider;
        this.languagesMapperProvider = languagesMapperProvider;
        this.gamesDatesMapperProvider = gamesDatesMapperProvider;
        // No provider is called here, so building the factory creates no mapper, not even an
        // IntegrationMapper with its own three dependencies.
        this.integrationMapperProvider = integrationMapperProvider;
        this.styleMapperProvider = styleMapperProvider;
        this.themeResponseMapperProvider = themeResponseMapperProvider;
        this.countryConfigurationMapperProvider = countryConfigurationMapperProvider;
        // Argument eleven; assigning the twelfth or thirteenth parameter here instead would not
        // compile, because the provider types differ.
        this.algoliaContextMapperProvider = algoliaContextMapperProvider;
        this.algoliaSearchQueryConfigMapperProvider = algoliaSearchQueryConfigMapperProvider;
        this.algoliaFilterCategoriesMapperProvider = algoliaFilterCategoriesMapperProvider;
        // Assigning the urlMapperProvider parameter here instead would not compile, since
        // Provider<UrlMapper> and Provider<UrlSectionsMapper> are different types.
        this.urlSectionsMapperProvider = urlSectionsMapperProvider;
        this.userInfoConfigurationsMapperProvider = userInfoConfigurationsMapperProvider;
        this.trackingStateMapperProvider = trackingStateMapperProvider;
        // The seventeenth parameter lands in holderProvider, the field get reads between the
        // tracking-state and image-response lookups.
        this.holderProvider = holderProvider;
        this.imageResponseMapperProvider = imageResponseMapperProvider;
        this.deeplinkConfigurationMapperProvider = deeplinkConfigurationMapperProvider;
        // Twentieth position; a null passed here is stored as is, and get would then throw a
        // NullPointerException only after the first nineteen providers had already been called.
        this.amberProductProvider = amberProductProvider;
        this.analyticsMapperProvider = analyticsMapperProvider;
        this.resultsCompetitionConfigMapperProvider = resultsCompetitionConfigMapperProvider;
        // After this line all twenty-three fields are set; the constructor does nothing else, so
        // the factory is ready for get as soon as it returns.
        this.resultsConfigurationMapperProvider = resultsConfigurationMapperProvider;
    }

    /**
     * Forwards the providers unchanged, in the same order as the constructor.
     */
    public static RemoteConfigMapperFactory create(final Provider <EndPointMapper> endPointMapperProvider,
            final Provider <FavouritesFlowMapper> favouritesFlowMapperProvider,
            final Provider <NotificationsConfigMapper> notificationsConfigMapperProvider,
            final Provider <UrlMapper> urlMapperProvider, final Provider <LanguagesMapper> languagesMapperProvider,
            final Provider <GamesDatesMapper> gamesDatesMapperProvider,
            final Provider <IntegrationMapper> integrationMapperProvider, final Provider <StyleMapper> styleMapperProvider,
            final Provider <ThemeResponseMapper> themeResponseMapperProvider,
            final Provider <CountryConfigurationMapper> countryConfigurationMapperProvider,
            final Provider <AlgoliaContextMapper> algoliaContextMapperProvider,
            final Provider <AlgoliaSearchQueryConfigMapper> algoliaSearchQueryConfigMapperProvider,
            final Provider <AlgoliaFilterCategoriesMapper> algoliaFilterCategoriesMapperProvider,
            final Provider <UrlSectionsMapper> urlSectionsMapperProvider,
            final Provider <UserInfoConfigurationsMapper> userInfoConfigurationsMapperProvider,
            final Provider <TrackingStateMapper> trackingStateMapperProvider,
            final Provider <AdvConfigurationMapper> holderProvider,
            final Provider <ImageResponseMapper> imageResponseMapperProvider,
            final Provider <DeeplinkConfigurationMapper> deeplinkConfigurationMapperProvider,
            final Provider <AmberProduct> amberProductProvider, final Provider <AnalyticsMapper> analyticsMapperProvider,
            final Provider <ResultsCompetitionConfigMapper> resultsCompetitionConfigMapperProvider,
            final Provider <ResultsConfigurationMapper> resultsConfigurationMapperProvider) {
        // Every argument position must match the constructor. Several neighbouring parameters
        // differ only in type, so a swap between distinct types fails to compile, but a reorder
        // among the same type would not.
        return new RemoteConfigMapperFactory(endPointMapperProvider, favouritesFlowMapperProvider,
                notificationsConfigMapperProvider, urlMapperProvider, languagesMapperProvider,
                gamesDatesMapperProvider, integrationMapperProvider, styleMapperProvider,
                themeResponseMapperProvider, countryConfigurationMapperProvider, algoliaContextMapperProvider,
                algoliaSearchQueryConfigMapperProvider, algoliaFilterCategoriesMapperProvider,
                urlSectionsMapperProvider, userInfoConfigurationsMapperProvider, trackingStateMapperProvider,
                holderProvider, imageResponseMapperProvider, deeplinkConfigurationMapperProvider,
                amberProductProvider, analyticsMapperProvider, resultsCompetitionConfigMapperProvider,
                resultsConfigurationMapperProvider);
    }

    /**
     * Direct construction path that takes already-resolved dependencies. Their order must match
     * the RemoteConfigMapper constructor exactly.
     */
    public static RemoteConfigMapper newInstance(final EndPointMapper endPointMapper,
            final FavouritesFlowMapper favouritesFlowMapper, final NotificationsConfigMapper notificationsConfigMapper,
            final UrlMapper urlMapper, final LanguagesMapper languagesMapper, final GamesDatesMapper gamesDatesMapper,
            final IntegrationMapper integrationMapper, final StyleMapper styleMapper,
            final ThemeResponseMapper themeResponseMapper,
            final CountryConfigurationMapper countryConfigurationMapper,
            final AlgoliaContextMapper algoliaContextMapper,
            final AlgoliaSearchQueryConfigMapper algoliaSearchQueryConfigMapper,
            final AlgoliaFilterCategoriesMapper algoliaFilterCategoriesMapper,
            final UrlSectionsMapper urlSectionsMapper, final UserInfoConfigurationsMapper userInfoConfigurationsMapper,
            final TrackingStateMapper trackingStateMapper, final AdvConfigurationMapper holder,
            final ImageResponseMapper imageResponseMapper,
            final DeeplinkConfigurationMapper deeplinkConfigurationMapper,
            final AmberProduct amberProduct, final AnalyticsMapper analyticsMapper,
            final ResultsCompetitionConfigMapper resultsCompetitionConfigMapper,
            final ResultsConfigurationMapper resultsConfigurationMapper) {
        // The positional call relies on the constructor's parameter order. Adding or removing a
        // dependency means updating the fields, constructor, create(), newInstance() and get()
        // together.
        return new RemoteConfigMapper(endPointMapper, favouritesFlowMapper, notificationsConfigMapper, urlMapper,
                languagesMapper, gamesDatesMapper, integrationMapper, styleMapper, themeResponseMapper,
                countryConfigurationMapper, algoliaContextMapper, algoliaSearchQueryConfigMapper,
                algoliaFilterCategoriesMapper, urlSectionsMapper, userInfoConfigurationsMapper, trackingStateMapper,
                holder, imageResponseMapper, deeplinkConfigurationMapper, amberProduct, analyticsMapper,
                resultsCompetitionConfigMapper, resultsConfigurationMapper);
    }

    /**
     * The providers are called left to right. If one throws, the rest are not called and no mapper
     * is returned.
     */
    @Override public RemoteConfigMapper get() {
        // Twenty-three lookups per call: each get() resolves the full dependency set anew, with no
        // caching in this factory.
        return newInstance(endPointMapperProvider.get(), favouritesFlowMapperProvider.get(),
                notificationsConfigMapperProvider.get(), urlMapperProvider.get(),
                languagesMapperProvider.get(), gamesDatesMapperProvider.get(), integrationMapperProvider.get(),
                styleMapperProvider.get(), themeResponseMapperProvider.get(),
                countryConfigurationMapperProvider.get(), algoliaContextMapperProvider.get(),
                algoliaSearchQueryConfigMapperProvider.get(), algoliaFilterCategoriesMapperProvider.get(),
                urlSectionsMapperProvider.get(), userInfoConfigurationsMapperProvider.get(),
                trackingStateMapperProvider.get(), holderProvider.get(), imageResponseMapperProvider.get(),
                deeplinkConfigurationMapperProvider.get(), amberProductProvider.get(),
                analyticsMapperProvider.get(), resultsCompetitionConfigMapperProvider.get(),
                resultsConfigurationMapperProvider.get());
    }
}
