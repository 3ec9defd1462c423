/*
 * Builds MockDateTimeViewModel for Dagger from four providers. The constructor keeps them, and get
 * resolves each and passes the results to newInstance, which calls the view-model constructor.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.app.resolver.DateTimeHelper;
import com.brinotix.common.ui.navigation.ExternalNavigationHandler;
import com.brinotix.common.ui.usecase.IsDateTimeValidUseCase;
import com.brinotix.common.ui.usecase.ObserveDateTimeUseCase;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MockDateTimeViewModel_Factory implements dagger.internal.Factory<MockDateTimeViewModel> {
  /**
   * DateTimeHelper provider; its resolved value becomes the dateResolver argument, the first
   * constructor parameter.
   */
  private final Provider<DateTimeHelper> resolverProvider;

  private final Provider<IsDateTimeValidUseCase> uiMenuUseCaseProvider;

  private final Provider<ObserveDateTimeUseCase> uiPageUseCaseProvider;

  private final Provider<ExternalNavigationHandler> navigationRouterProvider;

  public MockDateTimeViewModel_Factory(Provider<DateTimeHelper> resolverProvider,
      Provider<IsDateTimeValidUseCase> uiMenuUseCaseProvider,
      Provider<ObserveDateTimeUseCase> uiPageUseCaseProvider,
      Provider<ExternalNavigationHandler> navigationRouterProvider) {
    this.resolverProvider = resolverProvider;
    this.uiMenuUseCaseProvider = uiMenuUseCaseProvider;
    this.uiPageUseCaseProvider = uiPageUseCaseProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public MockDateTimeViewModel get() {
    // Resolves all four providers on each call, DateTimeHelper first and ExternalNavigationHandler
    // last, then builds a new view model from the results.
    return newInstance(resolverProvider.get(), uiMenuUseCaseProvider.get(), uiPageUseCaseProvider.get(), navigationRouterProvider.get());
  }

  public static MockDateTimeViewModel_Factory create(Provider<DateTimeHelper> resolverProvider,
      Provider<IsDateTimeValidUseCase> uiMenuUseCaseProvider,
      Provider<ObserveDateTimeUseCase> uiPageUseCaseProvider,
      Provider<ExternalNavigationHandler> navigationRouterProvider) {
    return new MockDateTimeViewModel_Factory(resolverProvider, uiMenuUseCaseProvider, uiPageUseCaseProvider, navigationRouterProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies; it skips the providers
   * entirely and only forwards the arguments in order.
   */
  public static MockDateTimeViewModel newInstance(DateTimeHelper dateResolver,
      IsDateTimeValidUseCase isDateTimeValidUseCase, ObserveDateTimeUseCase observeDateTimeUseCase,
      ExternalNavigationHandler navigationRouter) {
    return new MockDateTimeViewModel(dateResolver, isDateTimeValidUseCase, observeDateTimeUseCase, navigationRouter);
  }
}
