/*
 * Dagger factory for TrackBlazeWidgetUseCase, built around one WidgetFeedbackRepository provider.
 * The constructor and create() store the provider without calling it; get() fetches a repository
 * from it and hands it to newInstance(), which calls the use case constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.WidgetFeedbackRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new TrackBlazeWidgetUseCase on every get() from the widget feedback repository.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class TrackBlazeWidgetUseCaseFactory implements Factory<TrackBlazeWidgetUseCase>
{
    private final javax.inject.Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider;

    public TrackBlazeWidgetUseCaseFactory(
            javax.inject.Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider) {
        this.blazeEventRepositoryProvider = blazeEventRepositoryProvider;
    }

    @Override
    public TrackBlazeWidgetUseCase get() {
        // Feedback repository is resolved per call; this factory caches nothing.
        return newInstance(blazeEventRepositoryProvider.get());
    }

    /**
     * Same result as the public constructor.
     */
    public static TrackBlazeWidgetUseCaseFactory create(
            javax.inject.Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider) {
        return new TrackBlazeWidgetUseCaseFactory(blazeEventRepositoryProvider);
    }

    /**
     * Lets code that already holds a repository build the use case without going through a
     * provider or a factory object.
     */
    public static TrackBlazeWidgetUseCase newInstance(WidgetFeedbackRepository blazeEventRepository) {
        return new TrackBlazeWidgetUseCase(blazeEventRepository);
    }
}
