/*
 * Yields WidgetVisibilityCheck for the dependency graph from a TimestampRepository provider and a
 * GetConfigModelUseCase provider. get() resolves the repository, then the config use case, and
 * passes both to newInstance. create and newInstance are static routes to the factory and to
 * direct construction.
 */
package com.android.coreui.usecase;

import com.android.app.repository.TimestampRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for WidgetVisibilityCheck; every get() builds a new check from the widget
 * repository and config use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetVisibilityCheckFactory implements Factory<WidgetVisibilityCheck> {
  /**
   * Typed TimestampRepository; it becomes the first constructor argument.
   */
  private final Provider<TimestampRepository> pollingRepositoryProvider;

  /**
   * Resolved after the repository on each get(); its binding decides whether the same
   * GetConfigModelUseCase is shared with the other factories here.
   */
  private final Provider<GetConfigModelUseCase> configModelProvider;

  public WidgetVisibilityCheckFactory(Provider<TimestampRepository> pollingRepositoryProvider,
      Provider<GetConfigModelUseCase> configModelProvider) {
    this.pollingRepositoryProvider = pollingRepositoryProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public WidgetVisibilityCheck get() {
    // Repository first, then config. This is reversed from most factories here and must match the
    // constructor.
    return newInstance(pollingRepositoryProvider.get(), configModelProvider.get());
  }

  /**
   * Static form of the constructor; the providers pass through unresolved.
   */
  public static WidgetVisibilityCheckFactory create(Provider<TimestampRepository> pollingRepositoryProvider,
      Provider<GetConfigModelUseCase> configModelProvider) {
    return new WidgetVisibilityCheckFactory(pollingRepositoryProvider, configModelProvider);
  }

  /**
   * Builds the check directly, bypassing providers.
   */
  public static WidgetVisibilityCheck newInstance(TimestampRepository pollingRepository,
      GetConfigModelUseCase configModel) {
    return new WidgetVisibilityCheck(pollingRepository, configModel);
  }
}
