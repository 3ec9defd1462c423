package com.android.coreui.mappernew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dependency-free, so one shared factory instance is used.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResultSdkFilterMapperFactory implements Factory<ResultSdkFilterMapper> {

    public static ResultSdkFilterMapperFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns a fresh mapper on every call, despite the shared factory.
     */
    @Override
    public ResultSdkFilterMapper get() {
        return newInstance();
    }

    public static ResultSdkFilterMapper newInstance() {
        return new ResultSdkFilterMapper();
    }

    /**
     * Lazy, thread-safe creation through class initialisation.
     */
    private static final class SingletonHolder {

        private static final ResultSdkFilterMapperFactory INSTANCE
            = new ResultSdkFilterMapperFactory();

        static ResultSdkFilterMapperFactory getInstance() {
            return ResultSdkFilterMapperFactory.SingletonHolder.INSTANCE;
        }
    }
}
