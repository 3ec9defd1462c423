/*
 * Produces GamesDatesMapper instances for Dagger. One factory instance is shared via create().
 * get() calls newInstance(), which uses the no-argument constructor each time.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GamesDatesMapperFactory implements Factory <GamesDatesMapper> {
    public static GamesDatesMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static GamesDatesMapper newInstance() {
        return new GamesDatesMapper();
    }

    @Override public GamesDatesMapper get() {
        return newInstance();
    }

    /**
     * Class initialization of this holder is triggered by the first create() and builds INSTANCE
     * exactly once.
     */
    private static final class SingletonHolder {
        private static final GamesDatesMapperFactory INSTANCE = new GamesDatesMapperFactory();

        static GamesDatesMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
