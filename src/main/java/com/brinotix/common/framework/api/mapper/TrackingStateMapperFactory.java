/*
 * Creates TrackingStateMapper objects for Dagger. create() returns a shared, stateless factory,
 * and get() calls newInstance() to construct a separate mapper each time.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrackingStateMapperFactory implements Factory <TrackingStateMapper> {
    public static TrackingStateMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static TrackingStateMapper newInstance() {
        return new TrackingStateMapper();
    }

    @Override public TrackingStateMapper get() {
        return newInstance();
    }

    /**
     * The holder class is not loaded until create() calls getInstance(), so the factory is built
     * lazily and only once.
     */
    private static final class SingletonHolder {
        private static final TrackingStateMapperFactory INSTANCE = new TrackingStateMapperFactory();

        static TrackingStateMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
