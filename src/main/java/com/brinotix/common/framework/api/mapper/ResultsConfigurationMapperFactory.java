/*
 * Supplies ResultsConfigurationMapper instances to Dagger. The factory keeps no state, so one
 * instance serves all callers of create(). get() and the public static newInstance() each build a
 * new mapper from its no-argument constructor.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResultsConfigurationMapperFactory implements Factory <ResultsConfigurationMapper> {
    public static ResultsConfigurationMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ResultsConfigurationMapper newInstance() {
        return new ResultsConfigurationMapper();
    }

    @Override public ResultsConfigurationMapper get() {
        return newInstance();
    }

    /**
     * INSTANCE is created once, when the holder class is first initialized.
     */
    private static final class SingletonHolder {
        private static final ResultsConfigurationMapperFactory INSTANCE =
                new ResultsConfigurationMapperFactory();

        static ResultsConfigurationMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
