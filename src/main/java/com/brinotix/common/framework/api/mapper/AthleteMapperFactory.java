/*
 * Supplies AthleteMapper objects for Dagger injection. One shared factory, reached through
 * getInstance, returns a new mapper from each get call, because get delegates to newInstance and
 * keeps nothing.
 */
package com.brinotix.common.framework.api.mapper;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AthleteMapperFactory implements dagger.internal.Factory<AthleteMapper> {
    public static AthleteMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AthleteMapper newInstance() {
        return new AthleteMapper();
    }

    @Override
    public AthleteMapper get() {
        return newInstance();
    }

    /**
     * The holder class delays creating the shared factory until getInstance first runs, and class
     * initialization creates it only once.
     */
    private static final class SingletonHolder {
        private static final AthleteMapperFactory INSTANCE = new AthleteMapperFactory();

        static AthleteMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
