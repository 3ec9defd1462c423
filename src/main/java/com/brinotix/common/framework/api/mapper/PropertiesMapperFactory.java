/*
 * Creates PropertiesMapper instances for Dagger. create() returns a single lazily built factory,
 * and get() delegates to newInstance(), which calls the no-argument constructor.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PropertiesMapperFactory implements Factory <PropertiesMapper> {
    public static PropertiesMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static PropertiesMapper newInstance() {
        return new PropertiesMapper();
    }

    /**
     * A fresh mapper is returned on every call, because nothing is cached.
     */
    @Override public PropertiesMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final PropertiesMapperFactory INSTANCE = new PropertiesMapperFactory();

        static PropertiesMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
