/*
 * Builds NotificationsConfigMapper objects from a single TopicMapper provider; get resolves the
 * provider and hands the result to newInstance, which calls the constructor.
 */
package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class NotificationsConfigMapper_Factory implements dagger.internal.Factory<NotificationsConfigMapper> {
    private final Provider<TopicMapper> dependencyProvider;

    /**
     * The provider is only stored here. The TopicMapper is fetched when get runs, not when this
     * factory is built.
     */
    public NotificationsConfigMapper_Factory(Provider<TopicMapper> provider) {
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

    /**
     * Same as calling the constructor; the provider is passed through without being called.
     */
    public static NotificationsConfigMapper_Factory create(Provider<TopicMapper> provider) {
        return new NotificationsConfigMapper_Factory(provider);
    }

    /**
     * Lets a caller that already holds a TopicMapper build the mapper without any provider.
     */
    public static NotificationsConfigMapper newInstance(TopicMapper topicMapper) {
        return new NotificationsConfigMapper(topicMapper);
    }
}
