/*
 * Dagger factory that turns a provider of MockLocationDataSource into SetDebugModeUseCase objects.
 * The constructor or create() stores the provider, which is not queried until get(); get() passes
 * the provided source to newInstance(), which calls the use case constructor with it unchanged.
 */
package com.android.app.usecase;

import com.android.app.repository.MockLocationDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new SetDebugModeUseCase on every get() from the MockLocationDataSource binding.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SetDebugModeUseCaseFactory implements Factory<SetDebugModeUseCase>
{
    private final javax.inject.Provider<MockLocationDataSource> debugRepositoryProvider;

    public SetDebugModeUseCaseFactory(
            javax.inject.Provider<MockLocationDataSource> debugRepositoryProvider) {
        this.debugRepositoryProvider = debugRepositoryProvider;
    }

    @Override
    public SetDebugModeUseCase get() {
        // The source is resolved per call, so sharing depends only on how that binding is scoped.
        return newInstance(debugRepositoryProvider.get());
    }

    public static SetDebugModeUseCaseFactory create(
            javax.inject.Provider<MockLocationDataSource> debugRepositoryProvider) {
        return new SetDebugModeUseCaseFactory(debugRepositoryProvider);
    }

    /**
     * Static path that needs no provider, so a source built by hand can be passed straight in.
     */
    public static SetDebugModeUseCase newInstance(MockLocationDataSource debugRepository) {
        return new SetDebugModeUseCase(debugRepository);
    }
}
