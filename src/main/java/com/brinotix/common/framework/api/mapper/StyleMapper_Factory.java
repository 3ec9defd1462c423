/*
 * Builds StyleMapper objects around a ComponentMapper for Dagger. create wraps the provider once.
 * Every get passes the provider's current value through newInstance to the StyleMapper
 * constructor.
 */
package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class StyleMapper_Factory implements dagger.internal.Factory<StyleMapper> {
    private final Provider<ComponentMapper> dependencyProvider;

    /**
     * The provider is only stored here. The ComponentMapper is fetched when get runs, not when
     * this factory is built.
     */
    public StyleMapper_Factory(Provider<ComponentMapper> provider) {
        this.dependencyProvider = provider;
    }

    /**
     * The ComponentMapper is fetched on every call. Each StyleMapper therefore gets whatever the
     * provider returns at that moment, and nothing is cached between calls.
     */
    @Override
    public StyleMapper get() {
        return newInstance(this.dependencyProvider.get());
    }

    /**
     * A static form of the constructor with the same effect. The provider is stored, not read.
     */
    public static StyleMapper_Factory create(Provider<ComponentMapper> provider) {
        return new StyleMapper_Factory(provider);
    }

    /**
     * Lets a caller that already holds a ComponentMapper build a StyleMapper without any provider.
     */
    public static StyleMapper newInstance(ComponentMapper componentMapper) {
        return new StyleMapper(componentMapper);
    }
}
