package com.brinotix.games.app;

import com.brinotix.games.app.injection.AppModule;
import com.brinotix.games.app.injection.AppModules;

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
      com.brinotix.common.ui.animation.AnimationModule.AnimationFlagModule.class,
      com.brinotix.common.ui.screens.messagecenter.MessageCenterViewModel_HiltModules.KeySetModule.class,
      com.brinotix.common.ui.view.connection.ConnectionHiltModule.ConnectionSingletonModule.class,
      com.brinotix.common.ui.view.eventsdistributive.EventsDistributiveHiltModule.EventsDistributiveSingletonModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesDetailsHiltModule.FavouritesSingletonModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesHiltModule.FavouritesSearchSingletonModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesHiltModule2.FavouritesViewModelKeyModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesListHiltModule.FavouritesListSingletonModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingHiltModule.OnboardingKeyModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingNavigationHiltModule.OnboardingNavigationKeyModule.class,
      com.brinotix.common.ui.view.onboarding.checkemail.CheckEmailHiltModule.CheckEmailKeyModule.class,
      com.brinotix.common.ui.view.onboarding.completeregistrationfacebook.CompleteRegistrationFacebookModule.CompleteRegistrationFacebookFlagModule.class,
      com.brinotix.common.ui.view.onboarding.consents.ConsentsModule.ConsentsFlagModule.class,
      com.brinotix.common.ui.view.onboarding.loginprovider.LoginProviderModule.LoginProviderFlagModule.class,
      com.brinotix.common.ui.view.onboarding.loginwithemail.LoginWithEmailModule.LoginWithEmailFlagModule.class,
      com.brinotix.common.ui.view.onboarding.notification.NotificationViewModelModule.ViewModelEnabledModule.class,
      com.brinotix.common.ui.view.onboarding.registerwithpassword.RegisterWithPasswordModule.ViewModelEnabledModule.class,
      com.brinotix.common.ui.view.onboarding.registrationemail.RegistrationEmailModule.ViewModelEnabledModule.class,
      com.brinotix.common.ui.view.onboarding.registrationsocialmedia.RegistrationSocialMediaModule.RegistrationSocialMediaKeyModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordModule.ResetPasswordKeyModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordScreenModule.ResetPasswordScreenKeyModule.class,
      com.brinotix.common.ui.view.onboarding.verification.VerificationModule.VerificationKeyModule.class,
      com.brinotix.common.ui.view.onboarding.welcome.WelcomeViewModelModule.WelcomeSingletonModule.class,
      com.brinotix.common.ui.view.regwall.RegwallViewModelModule.RegwallSingletonModule.class,
      com.brinotix.common.ui.view.settings.SettingsViewModelModule.SettingsSingletonModule.class,
      com.brinotix.common.ui.viewmodel.AppModeViewModelHiltModule.AppModeComponentModule.class,
      com.brinotix.common.ui.viewmodel.ChangePasswordViewModelModule.ChangePasswordEnabledModule.class,
      com.brinotix.common.ui.viewmodel.ChannelViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.ConfigViewModelModule.ConfigEnabledModule.class,
      com.brinotix.common.ui.viewmodel.DetailViewModelModule.DetailKeyModule.class,
      com.brinotix.common.ui.viewmodel.DevModeViewModel2Module.DevModeEnabledModule.class,
      com.brinotix.common.ui.viewmodel.DevTopicViewModelHiltModule.DevTopicComponentModule.class,
      com.brinotix.common.ui.viewmodel.KeepWatchingViewModelHiltModule.KeepWatchingComponentModule.class,
      com.brinotix.common.ui.viewmodel.LinkHandlerViewModelModule.LinkHandlerEnabledModule.class,
      com.brinotix.common.ui.viewmodel.LoaderViewModelModule.LoaderKeyModule.class,
      com.brinotix.common.ui.viewmodel.PlayerViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.ProfileViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.RemoteIconFromConfigViewModelHiltModule.RemoteIconComponentModule.class,
      com.brinotix.common.ui.viewmodel.ResultViewModelModule.ResultKeyModule.class,
      com.brinotix.common.ui.viewmodel.ScrollViewModelModule.ScrollEnabledModule.class,
      com.brinotix.common.ui.viewmodel.SearchViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.SearchViewModelModule2.SearchKeyModule.class,
      com.brinotix.common.ui.viewmodel.SettingsViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.SettingsViewModelModule2.SettingsKeyModule.class,
      com.brinotix.common.ui.viewmodel.TrackerViewModelModule.TrackerKeyModule.class,
      com.brinotix.common.ui.viewmodel.VerticalVideosMomentsViewModelModule.VerticalVideosMomentsEnabledModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModule.SingletonViewModelKeyModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleA.SingletonEnabledModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleB.SingletonEnabledModuleB.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleC.SingletonEnabledModuleC.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleD.SingletonEnabledModuleD.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleE.SingletonEnabledModuleE.class,
      com.brinotix.common.ui.viewmodel.WebViewViewModelHiltModule.WebViewComponentModule.class,
      com.brinotix.games.app.HiltModules.ActivityRetainedModule.class,
      com.brinotix.games.app.ui.viewmodel.HiltViewModelModule.ViewModelSetModule.class,
      ActivityComponentModule.class,
      ViewModelComponentModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class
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
      AppModules.class,
      ActivityRetainedComponentModule.class,
      ServiceComponentModule.class,
      AppModule.class,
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
