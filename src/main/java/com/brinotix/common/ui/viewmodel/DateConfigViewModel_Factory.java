/*
 * Supplies DateConfigViewModel with a DateTimeHelper, the config use case and the Application.
 * create or the constructor keeps three providers. get() resolves them and hands the values to
 * newInstance, which runs the view model constructor, and callers that already hold the objects
 * can call newInstance directly.
 */
package com.brinotix.common.ui.viewmodel;

import android.app.Application;

import com.android.app.resolver.DateTimeHelper;
import com.android.coreui.usecase.GetConfigModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for DateConfigViewModel. Note that the Application is passed last here, unlike the other
 * factories in this package.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateConfigViewModel_Factory implements Factory<DateConfigViewModel> {
    private final Provider<DateTimeHelper> resolverProvider;
    private final Provider<GetConfigModelUseCase> dataUseCaseProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are kept unresolved, so constructing the factory builds none of its
     * dependencies.
     */
    public DateConfigViewModel_Factory(Provider<DateTimeHelper> resolverProvider2, Provider<GetConfigModelUseCase> dataUseCaseProvider2, Provider<Application> applicationProvider2) {
        this.resolverProvider = resolverProvider2;
        this.dataUseCaseProvider = dataUseCaseProvider2;
        this.applicationProvider = applicationProvider2;
    }

    /**
     * Uses the constructor's exact parameter order; each call makes a separate factory.
     */
    public static DateConfigViewModel_Factory create(Provider<DateTimeHelper> resolverProvider2, Provider<GetConfigModelUseCase> dataUseCaseProvider2, Provider<Application> applicationProvider2) {
        return new DateConfigViewModel_Factory(resolverProvider2, dataUseCaseProvider2, applicationProvider2);
    }

    /**
     * Argument order is the helper, then the config use case, then the application, matching the
     * DateConfigViewModel constructor.
     */
    public static DateConfigViewModel newInstance(DateTimeHelper resolver, GetConfigModelUseCase dataUseCase, Application application) {
        return new DateConfigViewModel(resolver, dataUseCase, application);
    }

    /**
     * Each call resolves all three providers and returns a new DateConfigViewModel.
     */
    @Override
    public DateConfigViewModel get() {
        // The get() calls run left to right, helper first and application last; if one throws, the
        // later providers are not called and no view model is returned.
        return newInstance(this.resolverProvider.get(), this.dataUseCaseProvider.get(), this.applicationProvider.get());
    }
}
