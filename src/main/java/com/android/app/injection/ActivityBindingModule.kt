/*
 * Registers each listed activity with dagger-android so that it can be field-injected. For every
 * @ContributesAndroidInjector method, Dagger generates a subcomponent for the return type. It also
 * adds that subcomponent's injector factory to the map read by DispatchingAndroidInjector, which
 * AndroidInjectionModule supplies. AppComponent installs this module, so each subcomponent here is
 * a child of the application graph. An activity that calls AndroidInjection.inject without an
 * entry here fails at runtime with an IllegalArgumentException.
 */
package com.android.app.injection

import com.android.app.ui.view.activities.AdvTesterActivity
import com.android.app.ui.view.activities.DeeplinkActivity
import com.android.app.ui.view.activities.DeveloperModeActivity
import com.android.app.ui.view.activities.FavoriteCountryActivity
import com.android.app.ui.view.activities.FavoriteDisciplinesActivity
import com.android.app.ui.view.activities.FavoritesActivity
import com.android.app.ui.view.activities.NotificationEventsActivity
import com.android.app.ui.view.activities.NotificationMedalsActivity
import com.android.app.ui.view.activities.NotificationsActivity
import com.android.app.ui.view.activities.OnboardingNotificationsActivity
import com.android.app.ui.view.activities.OnboardingPrivacyActivity
import com.android.app.ui.view.activities.OnboardingSuggestedNationActivity
import com.android.app.ui.view.activities.SplashActivity
import com.android.app.ui.view.activities.TokyoActivity
import com.android.app.ui.view.activities.WebViewActivity
import com.android.app.ui.view.fullscreengallery.FullScreenGalleryActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger uses only the return type of each method. Names such as homeActivity or
 * onboardingStep3Activity just name the generated subcomponents and need not match the class.
 */
@Module
abstract class ActivityBindingModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun homeActivity(): TokyoActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun notificationsActivity(): NotificationsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun notificationsEventsActivity(): NotificationEventsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun notificationsMedalsActivity(): NotificationMedalsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun favoritesActivity(): FavoritesActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun deeplinkActivity(): DeeplinkActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun fullScreenGalleryActivity(): FullScreenGalleryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun onboardingStep1Activity(): OnboardingPrivacyActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun onboardingStep2Activity(): OnboardingSuggestedNationActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun onboardingStep3Activity(): FavoriteCountryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun onboardingStep4Activity(): FavoriteDisciplinesActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun onboardingStep5Activity(): OnboardingNotificationsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun developerModeActivity(): DeveloperModeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun advTesterActivity(): AdvTesterActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun webViewActivity(): WebViewActivity
}
