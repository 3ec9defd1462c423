package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class QuebecMapperFactory implements dagger.internal.Factory<NotificationsConfigMapper> {
    private final Provider<TopicMapper> dependencyProvider;

    /**
     * The provider is only stored here. The TopicMapper is fetched when get runs, not when this
     * factory is built.
     */
    public QuebecMapperFactory(Provider<TopicMapper> provider) {
        this.dependencyProvider = provider;
    }

    /**
     * The TopicMapper is fetched on every call. Each NotificationsConfigMapper therefore gets
     * whatever the provider returns at that moment.
     */
    @Override
    public NotificationsConfigMapper get() {
        return newInstance(this.dependencyProvider.get());
    }

    public static QuebecMapperFactory create(Provider<TopicMapper> provider) {
        return new QuebecMapperFactory(provider);
    }

    public static NotificationsConfigMapper newInstance(TopicMapper topicMapper) {
        return new NotificationsConfigMapper(topicMapper);
    }
}
