/*
 * Supplies BlazeEventUseCase objects to Dagger: the provider of WidgetFeedbackRepository is stored
 * at construction, and each get call resolves it and builds a new use case through newInstance.
 */
package com.android.app.usecase;

import com.android.app.repository.WidgetFeedbackRepository;
import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.ScopeMetadata
public final class BlazeEventUseCaseFactory implements dagger.internal.Factory<BlazeEventUseCase> {
  private final Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider;

  public BlazeEventUseCaseFactory(
      Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider) {
    this.blazeEventRepositoryProvider = blazeEventRepositoryProvider;
  }

  public static BlazeEventUseCaseFactory create(
      Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider) {
    return new BlazeEventUseCaseFactory(blazeEventRepositoryProvider);
  }

  public static BlazeEventUseCase newInstance(WidgetFeedbackRepository blazeEventRepository) {
    return new BlazeEventUseCase(blazeEventRepository);
  }

  @Override
  public BlazeEventUseCase get() {
    // The repository is fetched here on every call rather than in the constructor, so it is
    // resolved only when a use case is requested.
    return newInstance(blazeEventRepositoryProvider.get());
  }
}
