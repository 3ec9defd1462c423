/*
 * Builds ResultsCompetitionConfigMapper objects for Dagger. Callers get the one shared factory
 * from create(), which reads it from a lazily initialized holder. They then call get(), which goes
 * through newInstance() and the no-argument constructor, so every call returns a separate mapper.
 */
package com.brinotix.common.framework.api.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResultsCompetitionConfigMapperFactory implements Factory <ResultsCompetitionConfigMapper> {
    public static ResultsCompetitionConfigMapperFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ResultsCompetitionConfigMapper newInstance() {
        return new ResultsCompetitionConfigMapper();
    }

    /**
     * Returns a new mapper rather than a cached one.
     */
    @Override public ResultsCompetitionConfigMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ResultsCompetitionConfigMapperFactory INSTANCE =
                new ResultsCompetitionConfigMapperFactory();

        static ResultsCompetitionConfigMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
