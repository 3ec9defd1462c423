/*
 * Assembles SubmitBlazeEventUseCase from three providers: WidgetFeedbackRepository,
 * TrackBlazeWidgetUseCase and GetConfigModelUseCase. Each is stored once in a final field. get()
 * resolves them in that sequence and hands them to newInstance, which calls the use case
 * constructor. The factory has no state beyond the providers, so each get() yields a separate use
 * case and repeats every lookup.
 */
package com.android.coreui.usecase;

import com.android.app.repository.WidgetFeedbackRepository;
import com.android.app.usecase.TrackBlazeWidgetUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SubmitBlazeEventUseCase; blazeEventRepositoryProvider carries a
 * WidgetFeedbackRepository.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SubmitBlazeEventUseCaseFactory implements Factory<SubmitBlazeEventUseCase> {
  private final Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider;

  /**
   * Supplies the TrackBlazeWidgetUseCase for the second constructor slot. It is resolved after the
   * repository and before the config use case.
   */
  private final Provider<TrackBlazeWidgetUseCase> clearBlazeEventListProvider;

  private final Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider;

  public SubmitBlazeEventUseCaseFactory(
      Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider,
      Provider<TrackBlazeWidgetUseCase> clearBlazeEventListProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    this.blazeEventRepositoryProvider = blazeEventRepositoryProvider;
    this.clearBlazeEventListProvider = clearBlazeEventListProvider;
    this.getConfigModelUseCaseProvider = getConfigModelUseCaseProvider;
  }

  @Override
  public SubmitBlazeEventUseCase get() {
    // Order is feedback repository, tracking use case, then config model, matching the constructor
    // signature.
    return newInstance(
        blazeEventRepositoryProvider.get(), clearBlazeEventListProvider.get(), getConfigModelUseCaseProvider.get());
  }

  /**
   * Stores the providers only; nothing from the graph is built until get().
   */
  public static SubmitBlazeEventUseCaseFactory create(
      Provider<WidgetFeedbackRepository> blazeEventRepositoryProvider,
      Provider<TrackBlazeWidgetUseCase> clearBlazeEventListProvider,
      Provider<GetConfigModelUseCase> getConfigModelUseCaseProvider) {
    return new SubmitBlazeEventUseCaseFactory(blazeEventRepositoryProvider, clearBlazeEventListProvider, getConfigModelUseCaseProvider);
  }

  /** Proxies {@link SubmitBlazeEventUseCase#SubmitBlazeEventUseCase(WidgetFeedbackRepository, TrackBlazeWidgetUseCase, GetConfigModelUseCase)}. */
  public static SubmitBlazeEventUseCase newInstance(
      WidgetFeedbackRepository blazeEventRepository,
      TrackBlazeWidgetUseCase clearBlazeEventList,
      GetConfigModelUseCase getConfigModelUseCase) {
    // Arguments pass straight through to the constructor with no checks or reordering.
    return new SubmitBlazeEventUseCase(blazeEventRepository, clearBlazeEventList, getConfigModelUseCase);
  }
}
