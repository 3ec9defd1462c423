/*
 * Builds SearchItemMapper2 objects for Dagger from a DateTimeHelper provider and a
 * SearchTypeMapper provider. Each get call takes one value from each provider and passes both to
 * the mapper constructor, so whether a mapper shares them depends on those providers.
 */
package com.brinotix.common.framework.api.mapper;

import com.android.app.resolver.DateTimeHelper;
import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SearchItemMapper2Factory implements dagger.internal.Factory<SearchItemMapper2> {
    private final Provider<SearchTypeMapper> dependencyProvider;
    private final Provider<DateTimeHelper> resolverProvider;

    /**
     * The DateTimeHelper provider comes first, matching the argument order of create and
     * newInstance.
     */
    public SearchItemMapper2Factory(Provider<DateTimeHelper> provider, Provider<SearchTypeMapper> provider2) {
        this.resolverProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public SearchItemMapper2 get() {
        // Both providers are asked again on every call, the resolver before the dependency, rather
        // than once when the factory is built.
        return newInstance(this.resolverProvider.get(), this.dependencyProvider.get());
    }

    public static SearchItemMapper2Factory create(Provider<DateTimeHelper> provider, Provider<SearchTypeMapper> provider2) {
        return new SearchItemMapper2Factory(provider, provider2);
    }

    public static SearchItemMapper2 newInstance(DateTimeHelper dateTimeHelper, SearchTypeMapper searchTypeMapper) {
        return new SearchItemMapper2(dateTimeHelper, searchTypeMapper);
    }
}
