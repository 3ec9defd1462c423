/*
 * Builds VerticalVideosMomentsViewModel from a section given at call time plus six injected
 * dependencies. The constructor or create stores six providers; createViewModel resolves each one
 * and passes everything to newInstance, which is the only place here that calls the view model's
 * constructor. No provider is touched until createViewModel runs, so one factory can serve many
 * sections and building it creates no dependency.
 */
package com.brinotix.common.ui.viewmodel;

import com.android.app.usecase.BlazeEventUseCase;
import com.android.coreui.usecase.RefreshVideoTokenUseCase;
import com.android.coreui.usecase.StreamUrlUseCase;
import com.android.coreui.usecase.SubmitBlazeEventUseCase;
import com.android.coreui.modelnew.sections.VerticalVideoWscSection;
import com.brinotix.common.framework.manager.analytics.AnalyticsManager;
import com.brinotix.common.framework.manager.sdk.SdkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory for VerticalVideosMomentsViewModel. It is not a Factory because the section is
 * only known at call time. Field names do not describe their types; sectionStateUseCaseProvider,
 * for instance, supplies BlazeEventUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerticalVideosMomentsViewModel_Factory {
  private final Provider<BlazeEventUseCase> sectionStateUseCaseProvider;

  private final Provider<SubmitBlazeEventUseCase> contentUseCaseProvider;

  /**
   * trackingUseCaseProvider yields StreamUrlUseCase and pageUseCaseProvider yields
   * RefreshVideoTokenUseCase, as the constructor parameter types fix.
   */
  private final Provider<StreamUrlUseCase> trackingUseCaseProvider;

  private final Provider<RefreshVideoTokenUseCase> pageUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SdkManager> sdkManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until createViewModel, so a dependency that
   * cannot yet be built does not fail at this point.
   */
  public VerticalVideosMomentsViewModel_Factory(Provider<BlazeEventUseCase> sectionStateUseCaseProvider,
      Provider<SubmitBlazeEventUseCase> contentUseCaseProvider,
      Provider<StreamUrlUseCase> trackingUseCaseProvider,
      Provider<RefreshVideoTokenUseCase> pageUseCaseProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SdkManager> sdkManagerProvider) {
    this.sectionStateUseCaseProvider = sectionStateUseCaseProvider;
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.pageUseCaseProvider = pageUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  /**
   * The caller supplies the section; the other six dependencies come from providers on every call,
   * so each view model gets fresh unscoped instances.
   */
  public VerticalVideosMomentsViewModel createViewModel(VerticalVideoWscSection section) {
    // Providers are resolved left to right in argument order on each call; the section goes
    // through unchecked, so a null section reaches the view model constructor as null.
    return newInstance(section, sectionStateUseCaseProvider.get(), contentUseCaseProvider.get(), trackingUseCaseProvider.get(), pageUseCaseProvider.get(), analyticsProvider.get(), sdkManagerProvider.get());
  }

  /**
   * Does exactly what the constructor does, under a static name.
   */
  public static VerticalVideosMomentsViewModel_Factory create(Provider<BlazeEventUseCase> sectionStateUseCaseProvider,
      Provider<SubmitBlazeEventUseCase> contentUseCaseProvider,
      Provider<StreamUrlUseCase> trackingUseCaseProvider,
      Provider<RefreshVideoTokenUseCase> pageUseCaseProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SdkManager> sdkManagerProvider) {
    return new VerticalVideosMomentsViewModel_Factory(sectionStateUseCaseProvider, contentUseCaseProvider, trackingUseCaseProvider, pageUseCaseProvider, analyticsProvider, sdkManagerProvider);
  }

  /**
   * The section comes first, then the dependencies in constructor order; swapping same-typed
   * arguments would not fail to compile only if types matched, so keep this order.
   */
  public static VerticalVideosMomentsViewModel newInstance(VerticalVideoWscSection section,
      BlazeEventUseCase sectionStateUseCase, SubmitBlazeEventUseCase contentUseCase,
      StreamUrlUseCase trackingUseCase, RefreshVideoTokenUseCase pageUseCase,
      AnalyticsManager analytics, SdkManager sdkManager) {
    // All the wiring ends here: createViewModel feeds this with resolved values, and tests or
    // hand-written code can call it directly with their own instances.
    return new VerticalVideosMomentsViewModel(section, sectionStateUseCase, contentUseCase, trackingUseCase, pageUseCase, analytics, sdkManager);
  }
}
