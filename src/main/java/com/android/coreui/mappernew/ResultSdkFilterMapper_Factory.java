/*
 * Supplies ResultSdkFilterMapper, which takes no arguments, through one factory object shared
 * across the process. getInstance defers to a private holder class whose static field is set when
 * the holder is first initialised, so every caller gets that same factory. get and newInstance
 * both just call the no-argument constructor.
 */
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
public final class ResultSdkFilterMapper_Factory implements Factory<ResultSdkFilterMapper> {

    /**
     * Repeated calls return the identical object.
     */
    public static ResultSdkFilterMapper_Factory getInstance() {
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

        private static final ResultSdkFilterMapper_Factory INSTANCE
            = new ResultSdkFilterMapper_Factory();

        static ResultSdkFilterMapper_Factory getInstance() {
            return ResultSdkFilterMapper_Factory.SingletonHolder.INSTANCE;
        }
    }
}
