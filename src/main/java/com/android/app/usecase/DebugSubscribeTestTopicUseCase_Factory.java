package com.android.app.usecase;

import com.renrovo.android.feed.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs GetConfigUseCase and a DebugSubscribeTopicUseCase as well as base. Whether that use case is shared with
 * other callers is decided by the provider given, not here.
 */
public final class DebugSubscribeTestTopicUseCase_Factory implements Factory<DebugSubscribeTestTopicUseCase> {
  private final Provider<handroix.arch.SchedulerProvider> baseProvider;

  private final Provider<GetConfigUseCase> useCaseProvider;

  private final Provider<DebugSubscribeTopicUseCase> debugSubscribeTopicUseCaseProvider;

  public DebugSubscribeTestTopicUseCase_Factory(Provider<handroix.arch.SchedulerProvider> baseProvider,
      Provider<GetConfigUseCase> useCaseProvider,
      Provider<DebugSubscribeTopicUseCase> debugSubscribeTopicUseCaseProvider) {
    this.baseProvider = baseProvider;
    this.useCaseProvider = useCaseProvider;
    this.debugSubscribeTopicUseCaseProvider = debugSubscribeTopicUseCaseProvider;
  }

  @Override
  public DebugSubscribeTestTopicUseCase get() {
    // Resolution order is base, GetConfigUseCase, then DebugSubscribeTopicUseCase. If a provider throws,
    // construction stops and the later providers are not called.
    return newInstance(baseProvider.get(), useCaseProvider.get(), debugSubscribeTopicUseCaseProvider.get());
  }

  public static DebugSubscribeTestTopicUseCase_Factory create(
      Provider<handroix.arch.SchedulerProvider> baseProvider, Provider<GetConfigUseCase> useCaseProvider,
      Provider<DebugSubscribeTopicUseCase> debugSubscribeTopicUseCaseProvider) {
    return new DebugSubscribeTestTopicUseCase_Factory(baseProvider, useCaseProvider, debugSubscribeTopicUseCaseProvider);
  }

  public static DebugSubscribeTestTopicUseCase newInstance(handroix.arch.SchedulerProvider base, GetConfigUseCase useCase,
      DebugSubscribeTopicUseCase debugSubscribeTopicUseCase) {
    return new DebugSubscribeTestTopicUseCase(base, useCase, debugSubscribeTopicUseCase);
  }
}
