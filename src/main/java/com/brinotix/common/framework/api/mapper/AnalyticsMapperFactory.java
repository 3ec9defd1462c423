/*
 * Supplies AnalyticsMapper objects to Dagger; AnalyticsMapper is one of the five dependencies that
 * ItemMapperFactory takes through a provider. create() hands out a single shared factory, and
 * get() builds a new mapper per call.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsMapperFactory implements Factory <AnalyticsMapper> {
    public static AnalyticsMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static AnalyticsMapper newInstance() {
        return new AnalyticsMapper();
    }

    @Override public AnalyticsMapper get() {
        return newInstance();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when this class is first used.
     */
    private static final class SingletonHolder {
        private static final AnalyticsMapperFactory INSTANCE =
                new AnalyticsMapperFactory();

        static AnalyticsMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
