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
  private final Provider<TimestampRepository> repositoryProvider;

  private final Provider<GetConfigModelUseCase> baseDependencyProvider;

  public WidgetVisibilityCheckFactory(Provider<TimestampRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.baseDependencyProvider = baseDependencyProvider;
  }

  @Override
  public WidgetVisibilityCheck get() {
    // Repository first, then config. This is reversed from most factories here and must match the
    // constructor.
    return newInstance(repositoryProvider.get(), baseDependencyProvider.get());
  }

  public static WidgetVisibilityCheckFactory create(Provider<TimestampRepository> repositoryProvider,
      Provider<GetConfigModelUseCase> baseDependencyProvider) {
    return new WidgetVisibilityCheckFactory(repositoryProvider, baseDependencyProvider);
  }

  /**
   * Builds the check directly, bypassing providers.
   */
  public static WidgetVisibilityCheck newInstance(TimestampRepository repository,
      GetConfigModelUseCase baseDependency) {
    return new WidgetVisibilityCheck(repository, baseDependency);
  }
}
