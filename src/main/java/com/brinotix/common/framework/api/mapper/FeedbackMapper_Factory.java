/*
 * Supplies FeedbackMapper objects to the dependency graph via one shared factory with no
 * dependencies.
 */
package com.brinotix.common.framework.api.mapper;

/**
 * Every get builds a new FeedbackMapper and nothing is cached. The holder class is loaded only on
 * the first getInstance call, and the JVM makes that one-time setup thread-safe.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class FeedbackMapper_Factory implements dagger.internal.Factory<FeedbackMapper> {
    /**
     * Every caller receives the same factory object from SingletonHolder.
     */
    public static FeedbackMapper_Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Usable without a factory; get ends here, so both paths produce equivalent FeedbackMapper
     * objects.
     */
    public static FeedbackMapper newInstance() {
        return new FeedbackMapper();
    }

    @Override
    public FeedbackMapper get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * Created once, when SingletonHolder is first loaded.
         */
        private static final FeedbackMapper_Factory INSTANCE = new FeedbackMapper_Factory();

        static FeedbackMapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
