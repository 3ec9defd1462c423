/*
 * Registers each listed fragment and dialog with dagger-android. For every
 * @ContributesAndroidInjector method, Dagger generates a subcomponent and adds its injector
 * factory to the multibound map the injector looks up by class. AppComponent installs this module,
 * so these subcomponents are children of the application graph, not of any activity subcomponent.
 * They therefore see @Singleton bindings but no @ActivityScope ones. A fragment injected without
 * an entry here fails at runtime when its injector factory is looked up.
 */
package com.android.app.injection

import com.android.app.ui.view.dialogs.CompleteOnboardingDialogFragment
import com.android.app.ui.view.dialogs.DatePickerFragment
import com.android.app.ui.view.dialogs.DeveloperModeDialogFragment
import com.android.app.ui.view.dialogs.FilterPanelFragment
import com.android.app.ui.view.dialogs.FilterPickerFragment
import com.android.app.ui.view.dialogs.ForecastPanelFragment
import com.android.app.ui.view.dialogs.InfoPanelFragment
import com.android.app.ui.view.dialogs.InstantVideoDialogFragment
import com.android.app.ui.view.dialogs.LoginDialogFragment
import com.android.app.ui.view.dialogs.MascotPanelFragment
import com.android.app.ui.view.dialogs.VenuePanelFragment
import com.android.app.ui.view.fragments.AtosFragment
import com.android.app.ui.view.fragments.ComingSoonFragment
import com.android.app.ui.view.fragments.ContainerFragment
import com.android.app.ui.view.fragments.DisabledFeatureFragment
import com.android.app.ui.view.fragments.FanhubFullScreenFragment
import com.android.app.ui.view.fragments.PagerFragment
import com.android.app.ui.view.fragments.SearchFragment
import com.android.app.ui.view.fragments.SearchResultFragment
import com.android.app.ui.view.fragments.VideoPlayerFragment
import com.android.app.ui.view.fragments.WebViewFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import handroix.arch.ui.view.LoaderDialog

@Module
abstract class FragmentBindingModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun infoDialogFragment(): InfoPanelFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun loginDialogFragment(): LoginDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun completeOnboardingDialogFragment(): CompleteOnboardingDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun atosFragment(): AtosFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun instantVideoPlayerFragment(): InstantVideoDialogFragment

    /**
     * Each fragment type gets its own subcomponent. Two entries returning the same class would
     * give Dagger a duplicate map key and fail the build.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun containerFragment(): ContainerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun pagerFragment(): PagerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun filterFragment(): FilterPanelFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun searchFragment(): SearchFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun comingSoonFragment(): ComingSoonFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun searchResultFragment(): SearchResultFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun videoPlayerFragment(): VideoPlayerFragment

    /**
     * LoaderDialog comes from the handroix library. This entry has no scope annotation, so its
     * subcomponent is unscoped and can hold no scoped bindings of its own, only unscoped ones and
     * those from the parent.
     */
    @ContributesAndroidInjector
    abstract fun hdxLoaderDialog(): LoaderDialog

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun disabledFeatureFragment(): DisabledFeatureFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun developerModeDialogFragment(): DeveloperModeDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun datePickerDialogFragment(): DatePickerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun filterPickerDialogFragment(): FilterPickerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun forecastPanelDialogFragment(): ForecastPanelFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mascotPanelDialogFragment(): MascotPanelFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun venuePanelDialogFragment(): VenuePanelFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun fanhubFragment(): FanhubFullScreenFragment

    /**
     * WebViewFragment here and WebViewActivity in ActivityBindingModule are separate entries, each
     * with its own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun webViewFragment(): WebViewFragment
}
