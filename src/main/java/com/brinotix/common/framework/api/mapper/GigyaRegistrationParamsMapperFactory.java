/*
 * Builds GigyaRegistrationParamsMapper instances for Dagger using the mapper's no-argument
 * constructor. Since the factory has no fields, one copy is kept in a nested holder and returned
 * by every create() call, while get() and newInstance() never reuse a mapper.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GigyaRegistrationParamsMapperFactory implements Factory <GigyaRegistrationParamsMapper> {
    public static GigyaRegistrationParamsMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static GigyaRegistrationParamsMapper newInstance() {
        return new GigyaRegistrationParamsMapper();
    }

    @Override public GigyaRegistrationParamsMapper get() {
        return newInstance();
    }

    /**
     * The holder is initialized on first use, so INSTANCE is created lazily.
     */
    private static final class SingletonHolder {
        private static final GigyaRegistrationParamsMapperFactory INSTANCE =
                new GigyaRegistrationParamsMapperFactory();

        static GigyaRegistrationParamsMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
