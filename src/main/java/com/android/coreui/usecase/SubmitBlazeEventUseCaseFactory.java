package com.android.coreui.usecase;

import com.android.app.repository.WidgetFeedbackRepository;
import com.android.app.usecase.TrackBlazeWidgetUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SubmitBlazeEventUseCase. The field named accountRepositoryProvider actually
 * carries a WidgetFeedbackRepository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SubmitBlazeEventUseCaseFactory implements Factory<SubmitBlazeEventUseCase> {
  private final Provider<WidgetFeedbackRepository> accountRepositoryProvider;

  private final Provider<TrackBlazeWidgetUseCase> useCaseProvider;

  private final Provider<GetConfigModelUseCase> dataSourceProvider;

  public SubmitBlazeEventUseCaseFactory(
      Provider<WidgetFeedbackRepository> accountRepositoryProvider,
      Provider<TrackBlazeWidgetUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SubmitBlazeEventUseCase get() {
    // Order is feedback repository, tracking use case, then config model, matching the constructor
    // signature.
    return newInstance(
        accountRepositoryProvider.get(), useCaseProvider.get(), dataSourceProvider.get());
  }

  public static SubmitBlazeEventUseCaseFactory create(
      Provider<WidgetFeedbackRepository> accountRepositoryProvider,
      Provider<TrackBlazeWidgetUseCase> useCaseProvider,
      Provider<GetConfigModelUseCase> dataSourceProvider) {
    return new SubmitBlazeEventUseCaseFactory(accountRepositoryProvider, useCaseProvider, dataSourceProvider);
  }

  /** Proxies {@link SubmitBlazeEventUseCase#SubmitBlazeEventUseCase(WidgetFeedbackRepository, TrackBlazeWidgetUseCase, GetConfigModelUseCase)}. */
  public static SubmitBlazeEventUseCase newInstance(
      WidgetFeedbackRepository accountRepository,
      TrackBlazeWidgetUseCase useCase,
      GetConfigModelUseCase dataSource) {
    return new SubmitBlazeEventUseCase(accountRepository, useCase, dataSource);
  }
}
