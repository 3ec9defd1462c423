/*
 * Produces ConsentKeysMapper instances for Dagger from the mapper's no-argument constructor. The
 * factory keeps no fields, so create() returns one shared instance held in a nested class, and
 * get() returns a new mapper on each call.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsentKeysMapperFactory implements Factory <ConsentKeysMapper> {
    public static ConsentKeysMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    /**
     * This is the static entry point that get() delegates to.
     */
    public static ConsentKeysMapper newInstance() {
        return new ConsentKeysMapper();
    }

    @Override public ConsentKeysMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ConsentKeysMapperFactory INSTANCE =
                new ConsentKeysMapperFactory();

        static ConsentKeysMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
