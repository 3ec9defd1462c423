/*
 * Creates CountryConsentsMapper objects for Dagger. The stateless factory is shared through
 * create(), and every get() call goes through newInstance() to construct a fresh mapper.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountryConsentsMapperFactory implements Factory <CountryConsentsMapper> {
    public static CountryConsentsMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static CountryConsentsMapper newInstance() {
        return new CountryConsentsMapper();
    }

    @Override public CountryConsentsMapper get() {
        return newInstance();
    }

    /**
     * INSTANCE is built when this holder class is initialized. That happens only once, the first
     * time create() reaches getInstance().
     */
    private static final class SingletonHolder {
        private static final CountryConsentsMapperFactory INSTANCE = new CountryConsentsMapperFactory();

        static CountryConsentsMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
