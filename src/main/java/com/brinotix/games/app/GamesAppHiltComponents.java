package com.brinotix.games.app;

import com.brinotix.common.ui.screens.messagecenter.GetAthleteDataUseCase;
import com.brinotix.common.ui.view.eventsdistributive.DailyScheduleFilterScreenKt;
import com.brinotix.common.ui.viewmodel.AccountViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.ArticleViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.CalendarViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.ChannelViewModelModule;
import com.brinotix.common.ui.viewmodel.DetailViewModelModule;
import com.brinotix.common.ui.viewmodel.DiscoverViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.EventViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.GetConfigModel;
import com.brinotix.common.ui.viewmodel.HighlightsViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.LanguageViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.LiveViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.MedalTableViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.PlayerViewModelModule;
import com.brinotix.common.ui.viewmodel.ProfileViewModelModule;
import com.brinotix.common.ui.viewmodel.RecordsViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.ResultViewModelModule;
import com.brinotix.common.ui.viewmodel.SearchViewModelModule;
import com.brinotix.common.ui.viewmodel.SettingsViewModelModule;
import com.brinotix.common.ui.viewmodel.SplashViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.SportViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.StoriesViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.TeamViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.TrackerViewModelModule;
import com.brinotix.common.ui.viewmodel.VenueViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.VideoViewModel_HiltModules;
import com.brinotix.common.ui.viewmodel.WatchViewModel_HiltModules;
import com.brinotix.games.app.injection.AppHiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds the full Dagger component graph for the app as nested types. The singleton
 * ApplicationComponent is the root, and each nested subcomponent is reachable only through the
 * builder its parent installs via one of the *ComponentModule interfaces at the bottom of this
 * file.
 */
public final class GamesAppHiltComponents {
  /**
   * The class only namespaces the nested components and is never instantiated.
   */
  private GamesAppHiltComponents() {}

  /**
   * This view component is a child of FragmentComponent, through ViewWithFragmentComponentModule.
   * Views built here can therefore see fragment-scoped bindings, which ViewComponent cannot.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder is bound to ViewWithFragmentComponentBuilder, so callers depend only on that
     * interface and not on this generated type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityComponent, through FragmentComponentModule. It installs
   * ViewWithFragmentComponentModule so that views inside a fragment can get a builder for their
   * own subcomponent.
   */
  @Subcomponent(modules = ViewWithFragmentComponentModule.class)
  @FragmentScoped
  public abstract static class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The builder is exposed as FragmentComponentBuilder through FragmentComponentModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityComponent, through ViewComponentModule. It has no fragment parent,
   * so fragment-scoped bindings are not visible here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent,
      GeneratedComponent {
    /**
     * The builder is exposed as ViewComponentBuilder through ViewComponentModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each view model appears twice in this file. Its BindsModule, listed here, supplies the factory
   * binding, and its KeyModule, listed in ActivityRetainedComponent, supplies the key. Adding or
   * removing a view model means changing both lists together, or the key and the factory no longer
   * match up.
   */
  @Subcomponent(modules = {
      com.brinotix.common.ui.viewmodel.HomeViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.animation.AnimationViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.ScheduleViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.MedalsViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.AthleteViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.checkemail.CheckEmailViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.completeregistrationfacebook.CompleteRegistrationFacebookViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.consents.ConsentsViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.CountryViewModel_HiltModules.BindsModule.class,
      GetConfigModel.BindsModule.class,
      HighlightsViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.registrationemail.RegistrationEmailViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.loginwithemail.LoginWithEmailViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.verification.VerificationViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.NewsViewModel_HiltModules.BindsModule.class,
      DailyScheduleFilterScreenKt.BindsModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouriteSportsViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingNavigationViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouriteCountriesViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouriteAthletesViewModel_HiltModules.BindsModule.class,
      MedalTableViewModel_HiltModules.BindsModule.class,
      ChannelViewModelModule.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      VideoViewModel_HiltModules.BindsModule.class,
      StoriesViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.loginprovider.LoginProviderViewModel_HiltModules.BindsModule.class,
      ResultViewModelModule.BindsModule.class,
      MainActivityViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      GetAthleteDataUseCase.BindsModule.class,
      ArticleViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.connection.ConnectionViewModel_HiltModules.BindsModule.class,
      SportViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.notification.NotificationViewModel_HiltModules.BindsModule.class,
      SearchViewModelModule.BindsModule.class,
      AccountViewModel_HiltModules.BindsModule.class,
      TeamViewModel_HiltModules.BindsModule.class,
      TrackerViewModelModule.BindsModule.class,
      PlayerViewModelModule.BindsModule.class,
      com.brinotix.common.ui.view.regwall.RegwallViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.registerwithpassword.RegisterWithPasswordViewModel_HiltModules.BindsModule.class,
      DiscoverViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordConfirmationViewModel_HiltModules.BindsModule.class,
      com.brinotix.games.app.ui.viewmodel.GamesViewModel_HiltModules.BindsModule.class,
      RecordsViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.settings.SettingsViewModel_HiltModules.BindsModule.class,
      EventViewModel_HiltModules.BindsModule.class,
      LiveViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.registrationsocialmedia.RegistrationSocialMediaViewModel_HiltModules.BindsModule.class,
      CalendarViewModel_HiltModules.BindsModule.class,
      VenueViewModel_HiltModules.BindsModule.class,
      WatchViewModel_HiltModules.BindsModule.class,
      ProfileViewModelModule.BindsModule.class,
      DetailViewModelModule.BindsModule.class,
      LanguageViewModel_HiltModules.BindsModule.class,
      SettingsViewModelModule.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.welcome.WelcomeViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The builder is exposed as ViewModelComponentBuilder. ViewModelComponentModule is installed
    // in ActivityRetainedComponent, so view models live under that component and not under an
    // activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityRetainedComponent, through ActivityComponentModule. It installs the
   * builder modules for both fragment and view children, which makes this the component where
   * those two branches split.
   */
  @Subcomponent(modules = {
      FragmentComponentModule.class,
      ViewComponentModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityComponent implements MainActivityComponent,
      dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The builder is exposed as ActivityComponentBuilder through ActivityComponentModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * This is a child of the application component, through ActivityRetainedComponentModule. Besides
   * the view model KeyModules, it installs the builders for ActivityComponent and
   * ViewModelComponent, plus the lifecycle and SavedStateHandle modules that those children read.
   */
  @Subcomponent(modules = {
      com.brinotix.common.ui.viewmodel.HomeViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.animation.AnimationViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.ScheduleViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.MedalsViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.AthleteViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.checkemail.CheckEmailViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.completeregistrationfacebook.CompleteRegistrationFacebookViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.consents.ConsentsViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.CountryViewModel_HiltModules.KeyModule.class,
      GetConfigModel.KeyModule.class,
      HighlightsViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.registrationemail.RegistrationEmailViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.loginwithemail.LoginWithEmailViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.verification.VerificationViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.NewsViewModel_HiltModules.KeyModule.class,
      DailyScheduleFilterScreenKt.KeyModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouriteSportsViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingNavigationViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouriteCountriesViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouriteAthletesViewModel_HiltModules.KeyModule.class,
      MedalTableViewModel_HiltModules.KeyModule.class,
      ChannelViewModelModule.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordViewModel_HiltModules.KeyModule.class,
      ActivityComponentModule.class,
      ViewModelComponentModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      VideoViewModel_HiltModules.KeyModule.class,
      StoriesViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.loginprovider.LoginProviderViewModel_HiltModules.KeyModule.class,
      ResultViewModelModule.KeyModule.class,
      MainActivityViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      GetAthleteDataUseCase.KeyModule.class,
      ArticleViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.connection.ConnectionViewModel_HiltModules.KeyModule.class,
      SportViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.notification.NotificationViewModel_HiltModules.KeyModule.class,
      SearchViewModelModule.KeyModule.class,
      AccountViewModel_HiltModules.KeyModule.class,
      TeamViewModel_HiltModules.KeyModule.class,
      TrackerViewModelModule.KeyModule.class,
      PlayerViewModelModule.KeyModule.class,
      com.brinotix.common.ui.view.regwall.RegwallViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.registerwithpassword.RegisterWithPasswordViewModel_HiltModules.KeyModule.class,
      DiscoverViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordConfirmationViewModel_HiltModules.KeyModule.class,
      com.brinotix.games.app.ui.viewmodel.GamesViewModel_HiltModules.KeyModule.class,
      RecordsViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.settings.SettingsViewModel_HiltModules.KeyModule.class,
      EventViewModel_HiltModules.KeyModule.class,
      LiveViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.registrationsocialmedia.RegistrationSocialMediaViewModel_HiltModules.KeyModule.class,
      CalendarViewModel_HiltModules.KeyModule.class,
      VenueViewModel_HiltModules.KeyModule.class,
      WatchViewModel_HiltModules.KeyModule.class,
      ProfileViewModelModule.KeyModule.class,
      DetailViewModelModule.KeyModule.class,
      LanguageViewModel_HiltModules.KeyModule.class,
      SettingsViewModelModule.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.welcome.WelcomeViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The builder is exposed as ActivityRetainedComponentBuilder through
    // ActivityRetainedComponentModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This is a child of the application component, through ServiceComponentModule. Besides the
   * app's own ServiceComponent, it also implements ServiceInjector from the media package.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements com.android.media.service.ServiceInjector,
      dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    /**
     * The builder is exposed as ServiceComponentBuilder through ServiceComponentModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This is the root singleton component. Its module list adds only two child builders,
   * ActivityRetainedComponentModule and ServiceComponentModule. Every other component hangs below
   * those two, so a binding placed here is visible to all of them.
   */
  @Component(modules = {
      com.android.media.di.ApplicationModule.class,
      ApplicationContextModule.class,
      com.brinotix.common.framework.inject.FrameworkModule.class,
      com.brinotix.games.app.injection.ManagerModule.class,
      ActivityRetainedComponentModule.class,
      ServiceComponentModule.class,
      AppHiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      com.android.media.di.MediaModule.class
  })
  @Singleton
  public abstract static class ApplicationComponent implements GamesAppComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * This interface declares the view-with-fragment subcomponent and binds its builder to the
   * shared builder interface. The install check is disabled because the module is attached by
   * being listed explicitly in a subcomponent annotation.
   */
  @Module(subcomponents = ViewWithFragmentComponent.class)
  @DisableInstallInCheck
  interface ViewWithFragmentComponentModule {
    /**
     * Aliases the generated builder to the builder interface that callers inject.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.Builder builder);
  }

  /**
   * This interface declares the fragment subcomponent. It is installed only in ActivityComponent.
   */
  @Module(subcomponents = FragmentComponent.class)
  @DisableInstallInCheck
  interface FragmentComponentModule {
    @Binds
    FragmentComponentBuilder bind(FragmentComponent.Builder builder);
  }

  /**
   * This interface declares the view subcomponent. It is installed only in ActivityComponent.
   */
  @Module(subcomponents = ViewComponent.class)
  @DisableInstallInCheck
  interface ViewComponentModule {
    @Binds
    ViewComponentBuilder bind(ViewComponent.Builder builder);
  }

  /**
   * This interface declares the view model subcomponent. It is installed only in
   * ActivityRetainedComponent.
   */
  @Module(subcomponents = ViewModelComponent.class)
  @DisableInstallInCheck
  interface ViewModelComponentModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelComponent.Builder builder);
  }

  /**
   * This interface declares the activity subcomponent. It is installed only in
   * ActivityRetainedComponent.
   */
  @Module(subcomponents = ActivityComponent.class)
  @DisableInstallInCheck
  interface ActivityComponentModule {
    @Binds
    ActivityComponentBuilder bind(ActivityComponent.Builder builder);
  }

  /**
   * This interface declares the activity-retained subcomponent. It is installed only in the root
   * component.
   */
  @Module(subcomponents = ActivityRetainedComponent.class)
  @DisableInstallInCheck
  interface ActivityRetainedComponentModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.Builder builder);
  }

  /**
   * This interface declares the service subcomponent. It is installed only in the root component.
   */
  @Module(subcomponents = ServiceComponent.class)
  @DisableInstallInCheck
  interface ServiceComponentModule {
    @Binds
    ServiceComponentBuilder bind(ServiceComponent.Builder builder);
  }
}
