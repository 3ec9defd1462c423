/*
 * Supplies ResultsSectionMapper, built from a ResultSdkFilterMapper and an AdvPropertiesMapper.
 * The constructor or create stores the two providers together. get resolves the filter mapper's
 * provider first and the properties mapper's provider second, then hands both to newInstance,
 * which passes them to the constructor in the same order. Only the providers persist between
 * calls.
 */
package com.android.coreui.mappernew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory with two dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResultsSectionMapper_Factory implements Factory<ResultsSectionMapper> {

    /**
     * It is resolved before advPropertiesMapperProvider in get, because Java evaluates arguments
     * left to right.
     */
    private final Provider<ResultSdkFilterMapper> resultSdkFilterMapperProvider;

    private final Provider<AdvPropertiesMapper> advPropertiesMapperProvider;

    public ResultsSectionMapper_Factory(
        Provider<ResultSdkFilterMapper> resultSdkFilterMapperProvider,
        Provider<AdvPropertiesMapper> advPropertiesMapperProvider) {
        this.resultSdkFilterMapperProvider = resultSdkFilterMapperProvider;
        this.advPropertiesMapperProvider = advPropertiesMapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static ResultsSectionMapper_Factory create(
        Provider<ResultSdkFilterMapper> resultSdkFilterMapperProvider,
        Provider<AdvPropertiesMapper> advPropertiesMapperProvider) {
        return new ResultsSectionMapper_Factory(resultSdkFilterMapperProvider, advPropertiesMapperProvider);
    }

    /**
     * The parameter order must stay in step with the ResultsSectionMapper constructor; the two
     * types differ, so a swap fails to compile.
     */
    public static ResultsSectionMapper newInstance(
        ResultSdkFilterMapper resultSdkFilterMapper,
        AdvPropertiesMapper advPropertiesMapper) {
        return new ResultsSectionMapper(resultSdkFilterMapper, advPropertiesMapper);
    }

    /**
     * Both mappers are fetched per call. Their own factories, which are shared singletons, still
     * create new instances each time.
     */
    @Override
    public ResultsSectionMapper get() {
        return newInstance(resultSdkFilterMapperProvider.get(), advPropertiesMapperProvider.get());
    }
}
