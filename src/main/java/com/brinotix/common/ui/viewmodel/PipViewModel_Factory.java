/*
 * Builds PipViewModel for Dagger from a PipController provider and a RootNavigator provider.
 * create wraps both in a factory, and get resolves them and calls newInstance, so every get yields
 * a separate view model.
 */
package com.brinotix.common.ui.viewmodel;

import com.brinotix.common.ui.navigation.RootNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for PipViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PipViewModel_Factory implements Factory<PipViewModel> {
    /**
     * Declared by fully qualified name because PipController is not imported; it comes from the
     * ui.utils package.
     */
    private final Provider<com.brinotix.common.ui.utils.PipController> pipControllerProvider;
    private final Provider<RootNavigator> navigatorProvider;

    /**
     * Only stores the two providers; neither is called until get.
     */
    public PipViewModel_Factory(Provider<com.brinotix.common.ui.utils.PipController> pipControllerProvider2, Provider<RootNavigator> navigatorProvider2) {
        this.pipControllerProvider = pipControllerProvider2;
        this.navigatorProvider = navigatorProvider2;
    }

    /**
     * Same argument order as the constructor; swapping the two fails to compile unless one type is
     * assignable to the other.
     */
    public static PipViewModel_Factory create(Provider<com.brinotix.common.ui.utils.PipController> pipControllerProvider2, Provider<RootNavigator> navigatorProvider2) {
        return new PipViewModel_Factory(pipControllerProvider2, navigatorProvider2);
    }

    /**
     * Passes the controller first and the navigator second, matching the PipViewModel constructor.
     */
    public static PipViewModel newInstance(com.brinotix.common.ui.utils.PipController pipController, RootNavigator navigator) {
        return new PipViewModel(pipController, navigator);
    }

    /**
     * Builds a new PipViewModel on each call, using the current values from both providers.
     */
    @Override
    public PipViewModel get() {
        return newInstance(this.pipControllerProvider.get(), this.navigatorProvider.get());
    }
}
