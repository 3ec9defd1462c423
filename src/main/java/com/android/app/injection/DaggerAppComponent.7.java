package com.android.app.injection;

import androidx.lifecycle.ViewModelProvider;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.android.app.ui.view.activities.AdvTesterActivity;
import com.android.app.ui.view.activities.AdvTesterActivity_MembersInjector;
import com.android.app.ui.view.activities.DeeplinkActivity;
import com.android.app.ui.view.activities.DeveloperModeActivity;
import com.android.app.ui.view.activities.DeveloperModeActivity_MembersInjector;
import com.android.app.ui.view.activities.FavoriteCountryActivity;
import com.android.app.ui.view.activities.FavoriteCountryActivity_MembersInjector;
import com.android.app.ui.view.activities.FavoriteDisciplinesActivity;
import com.android.app.ui.view.activities.FavoriteDisciplinesActivity_MembersInjector;
import com.android.app.ui.view.activities.FavoritesActivity;
import com.android.app.ui.view.activities.FavoritesActivity_MembersInjector;
import com.android.app.ui.view.activities.NotificationEventsActivity;
import com.android.app.ui.view.activities.NotificationEventsActivity_MembersInjector;
import com.android.app.ui.view.activities.NotificationMedalsActivity;
import com.android.app.ui.view.activities.NotificationMedalsActivity_MembersInjector;
import com.android.app.ui.view.activities.NotificationsActivity;
import com.android.app.ui.view.activities.NotificationsActivity_MembersInjector;
import com.android.app.ui.view.activities.OnboardingNotificationsActivity;
import com.android.app.ui.view.activities.OnboardingNotificationsActivity_MembersInjector;
import com.android.app.ui.view.activities.OnboardingSuggestedNationActivity;
import com.android.app.ui.view.activities.OnboardingSuggestedNationActivity_MembersInjector;
import com.android.app.ui.view.adapters.CustomTargetAdapter;
import com.android.app.ui.view.adapters.IntegrationsAdapter;
import com.android.app.ui.view.adapters.TopicsAdapter;

import javax.inject.Provider;

/**
 * Dagger component for the app. Each activity gets a Factory/SubcomponentImpl pair. The factory
 * creates the subcomponent for one activity instance, and the subcomponent's inject fills that
 * activity's fields. Bindings that need one shared instance are read from the providers held here.
 * Adapters are built fresh for each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read with get() at injection time, not at subcomponent creation. Every
   * provider must be assigned before any activity is injected, or the get() call fails on a null
   * field.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * The type argument is named as it stands. Each base-activity injection passes one value from
   * this provider through b_2.a.
   */
  private Provider<handroix.arch.d_2> provideSchedulerProvider;

  private Provider<SdkManager> sdkManagerProvider;

  private final class DeeplinkActivitySubcomponentFactory
      implements ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent create(
        DeeplinkActivity activity) {
      // Called with the activity before the subcomponent exists, so the check runs in create().
      // The constructor does not repeat it.
      dagger.internal.h_2.b(activity);
      return new DeeplinkActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for AdvTesterActivity. The constructor keeps no reference to the activity.
   * Everything it injects comes from the enclosing component or is created inside
   * injectAdvTesterActivity.
   */
  private final class AdvTesterActivitySubcomponentImpl
      implements ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent {
    /**
     * Order is fixed. The base-class members come first: the dispatching injector, then the
     * view-model factory, then the scheduler. The activity's own members follow. Every other
     * subcomponent here keeps the same three-step prefix, so a new activity should copy it.
     */
    private AdvTesterActivity injectAdvTesterActivity(AdvTesterActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      AdvTesterActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      // A new CustomTargetAdapter is built on every injection. Two injected activities never share
      // an adapter, and a recreated activity gets an empty one.
      AdvTesterActivity_MembersInjector.injectCustomTargetAdapter(instance, new CustomTargetAdapter());
      return instance;
    }

    /**
     * The activity argument is accepted to match the factory but not stored. Nothing here holds
     * the activity past inject, so the subcomponent does not extend the activity's lifetime.
     */
    private AdvTesterActivitySubcomponentImpl(AdvTesterActivity activity) {
    }

    @Override
    public void inject(AdvTesterActivity activity) {
      // The returned instance is dropped because inject is void. The helper returns it only so the
      // injection can be chained.
      injectAdvTesterActivity(activity);
    }
  }

  private final class AdvTesterActivitySubcomponentFactory
      implements ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_AdvTesterActivity.AdvTesterActivitySubcomponent create(
        AdvTesterActivity activity) {
      dagger.internal.h_2.b(activity);
      return new AdvTesterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NotificationEventsActivity. The module name in the interface says
   * NotificationsEvents while the activity says NotificationEvents. Both names must be kept
   * exactly as written for the types to resolve.
   */
  private final class NotificationEventsActivitySubcomponentImpl
      implements ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent {
    private NotificationEventsActivity injectNotificationEventsActivity(
        NotificationEventsActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      NotificationEventsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      // AnalyticsManager is fetched from the shared provider on each injection. Whether it is a
      // single instance depends on how that provider was built, not on this call.
      NotificationEventsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationEventsActivitySubcomponentImpl(NotificationEventsActivity activity) {
    }

    @Override
    public void inject(NotificationEventsActivity activity) {
      injectNotificationEventsActivity(activity);
    }
  }

  private final class NotificationEventsActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_NotificationsEventsActivity.NotificationEventsActivitySubcomponent create(
        NotificationEventsActivity activity) {
      dagger.internal.h_2.b(activity);
      return new NotificationEventsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NotificationMedalsActivity. Its bindings are the same as the events and
   * notifications activities: the base trio, then Navigator and AnalyticsManager.
   */
  private final class NotificationMedalsActivitySubcomponentImpl
      implements ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent {
    private NotificationMedalsActivity injectNotificationMedalsActivity(
        NotificationMedalsActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      NotificationMedalsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      NotificationMedalsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationMedalsActivitySubcomponentImpl(NotificationMedalsActivity activity) {
    }

    @Override
    public void inject(NotificationMedalsActivity activity) {
      injectNotificationMedalsActivity(activity);
    }
  }

  private final class NotificationMedalsActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_NotificationsMedalsActivity.NotificationMedalsActivitySubcomponent create(
        NotificationMedalsActivity activity) {
      dagger.internal.h_2.b(activity);
      return new NotificationMedalsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for NotificationsActivity. It injects the same members as the other notification
   * screens.
   */
  private final class NotificationsActivitySubcomponentImpl
      implements ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent {
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      NotificationsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      NotificationsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationsActivitySubcomponentImpl(NotificationsActivity activity) {
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }
  }

  private final class NotificationsActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_NotificationsActivity.NotificationsActivitySubcomponent create(
        NotificationsActivity activity) {
      dagger.internal.h_2.b(activity);
      return new NotificationsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for DeveloperModeActivity. It is the only subcomponent that reads
   * sdkManagerProvider. It also builds two adapters per injection.
   */
  private final class DeveloperModeActivitySubcomponentImpl
      implements ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent {
    private DeveloperModeActivity injectDeveloperModeActivity(DeveloperModeActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      DeveloperModeActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      // TopicsAdapter needs no dependencies, so it is constructed directly and a new one is made
      // each time.
      DeveloperModeActivity_MembersInjector.injectTopicsAdapter(instance, new TopicsAdapter());
      // The IntegrationsAdapter comes from the helper below, so the SdkManager it wraps is fetched
      // at injection time.
      DeveloperModeActivity_MembersInjector.injectIntegrationsAdapter(instance, integrationsAdapter());
      return instance;
    }

    /**
     * Builds a new IntegrationsAdapter around whatever SdkManager the provider returns now.
     * Calling it twice gives two adapters but may give the same manager.
     */
    private IntegrationsAdapter integrationsAdapter() {
      return new IntegrationsAdapter(DaggerAppComponent.this.sdkManagerProvider.get());
    }

    private DeveloperModeActivitySubcomponentImpl(DeveloperModeActivity activity) {
    }

    @Override
    public void inject(DeveloperModeActivity activity) {
      injectDeveloperModeActivity(activity);
    }
  }

  private final class DeveloperModeActivitySubcomponentFactory
      implements ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_DeveloperModeActivity.DeveloperModeActivitySubcomponent create(
        DeveloperModeActivity activity) {
      dagger.internal.h_2.b(activity);
      return new DeveloperModeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for FavoritesActivity. It injects the base trio plus Navigator and
   * AnalyticsManager.
   */
  private final class FavoritesActivitySubcomponentImpl
      implements ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent {
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      FavoritesActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      FavoritesActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private FavoritesActivitySubcomponentImpl(FavoritesActivity activity) {
    }

    @Override
    public void inject(FavoritesActivity activity) {
      injectFavoritesActivity(activity);
    }
  }

  private final class FavoritesActivitySubcomponentFactory
      implements ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_FavoritesActivity.FavoritesActivitySubcomponent create(
        FavoritesActivity activity) {
      dagger.internal.h_2.b(activity);
      return new FavoritesActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The binding module is named OnboardingStep5Activity but the activity is
   * OnboardingNotificationsActivity. The interface name ties to the module, not to the activity
   * class.
   */
  private final class OnboardingNotificationsActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent {
    private OnboardingNotificationsActivity injectOnboardingNotificationsActivity(
        OnboardingNotificationsActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      OnboardingNotificationsActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      OnboardingNotificationsActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private OnboardingNotificationsActivitySubcomponentImpl(OnboardingNotificationsActivity activity) {
    }

    @Override
    public void inject(OnboardingNotificationsActivity activity) {
      injectOnboardingNotificationsActivity(activity);
    }
  }

  private final class OnboardingNotificationsActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep5Activity.OnboardingNotificationsActivitySubcomponent create(
        OnboardingNotificationsActivity activity) {
      dagger.internal.h_2.b(activity);
      return new OnboardingNotificationsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The binding module is named OnboardingStep4Activity, and it serves
   * FavoriteDisciplinesActivity.
   */
  private final class FavoriteDisciplinesActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent {
    private FavoriteDisciplinesActivity injectFavoriteDisciplinesActivity(
        FavoriteDisciplinesActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      FavoriteDisciplinesActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      FavoriteDisciplinesActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private FavoriteDisciplinesActivitySubcomponentImpl(FavoriteDisciplinesActivity activity) {
    }

    @Override
    public void inject(FavoriteDisciplinesActivity activity) {
      injectFavoriteDisciplinesActivity(activity);
    }
  }

  private final class FavoriteDisciplinesActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep4Activity.FavoriteDisciplinesActivitySubcomponent create(
        FavoriteDisciplinesActivity activity) {
      dagger.internal.h_2.b(activity);
      return new FavoriteDisciplinesActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The binding module is named OnboardingStep3Activity, and it serves FavoriteCountryActivity.
   */
  private final class FavoriteCountryActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent {
    private FavoriteCountryActivity injectFavoriteCountryActivity(FavoriteCountryActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      FavoriteCountryActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      FavoriteCountryActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private FavoriteCountryActivitySubcomponentImpl(FavoriteCountryActivity activity) {
    }

    @Override
    public void inject(FavoriteCountryActivity activity) {
      injectFavoriteCountryActivity(activity);
    }
  }

  private final class FavoriteCountryActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep3Activity.FavoriteCountryActivitySubcomponent create(
        FavoriteCountryActivity activity) {
      dagger.internal.h_2.b(activity);
      return new FavoriteCountryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The binding module is named OnboardingStep2Activity, and it serves
   * OnboardingSuggestedNationActivity.
   */
  private final class OnboardingSuggestedNationActivitySubcomponentImpl
      implements ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent {
    private OnboardingSuggestedNationActivity injectOnboardingSuggestedNationActivity(
        OnboardingSuggestedNationActivity instance) {
      dagger.android.support.c_2.a(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      OnboardingSuggestedNationActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      OnboardingSuggestedNationActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    private OnboardingSuggestedNationActivitySubcomponentImpl(
        OnboardingSuggestedNationActivity activity) {
    }

    @Override
    public void inject(OnboardingSuggestedNationActivity activity) {
      injectOnboardingSuggestedNationActivity(activity);
    }
  }

  private final class OnboardingSuggestedNationActivitySubcomponentFactory
      implements ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_OnboardingStep2Activity.OnboardingSuggestedNationActivitySubcomponent create(
        OnboardingSuggestedNationActivity activity) {
      dagger.internal.h_2.b(activity);
      return new OnboardingSuggestedNationActivitySubcomponentImpl(activity);
    }
  }
}
