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
public final class ResultsSectionMapperFactory implements Factory<ResultsSectionMapper> {

    private final Provider<ResultSdkFilterMapper> resultSdkFilterMapperProvider;

    private final Provider<AdvPropertiesMapper> advPropertiesMapperProvider;

    public ResultsSectionMapperFactory(
        Provider<ResultSdkFilterMapper> resultSdkFilterMapperProvider,
        Provider<AdvPropertiesMapper> advPropertiesMapperProvider) {
        this.resultSdkFilterMapperProvider = resultSdkFilterMapperProvider;
        this.advPropertiesMapperProvider = advPropertiesMapperProvider;
    }

    /**
     * Static creation entry point used by generated components.
     */
    public static ResultsSectionMapperFactory create(
        Provider<ResultSdkFilterMapper> resultSdkFilterMapperProvider,
        Provider<AdvPropertiesMapper> advPropertiesMapperProvider) {
        return new ResultsSectionMapperFactory(resultSdkFilterMapperProvider, advPropertiesMapperProvider);
    }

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
