/*
 * Declares the dependency-injection component tree for the games app: one root singleton component
 * and seven subcomponents, each with a Hilt scope and a builder. ApplicationComponent sits at the
 * root and, through the small builder-binding modules at the bottom, owns
 * ActivityRetainedComponent and ServiceComponent; ActivityRetainedComponent owns ActivityComponent
 * and ViewModelComponent; ActivityComponent owns FragmentComponent and ViewComponent;
 * FragmentComponent owns ViewWithFragmentComponent. A child can use every binding of its
 * ancestors, and a scoped binding is created once per instance of the component that carries that
 * scope. Hilt's managers reach each child's builder through entry-point interfaces that the parent
 * implements, so the entry points, the subcomponents attributes and the @Binds methods have to
 * stay consistent with one another.
 */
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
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
 * No member here has a body, so all behaviour comes from Dagger reading the annotations on the
 * nested declarations.
 */
public final class GamesAppHiltComponents {
  /**
   * Private so the outer class cannot be instantiated; it serves only as a namespace for the
   * components and modules below.
   */
  private GamesAppHiltComponents() {}

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending Hilt's ViewWithFragmentComponentBuilder lets ViewWithFragmentComponentModule bind
     * this builder to that base type. FragmentComponent then hands it out through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(modules = ViewWithFragmentComponentModule.class)
  @FragmentScoped
  public abstract static class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached directly to an activity. As a child of ActivityComponent it
   * can use activity, retained and singleton bindings, but nothing scoped to a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewComponentModule, which ActivityComponent installs and
     * exposes through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityRetainedComponent, through ActivityComponentModule. It gives each
   * activity its injector, its default view-model factory and builders for fragment and view
   * subcomponents.
   */
  @Subcomponent(modules = {
      FragmentComponentModule.class,
      ViewComponentModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityComponent implements MainActivityComponent,
      dagger.hilt.android.components.ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentModule, installed in ActivityRetainedComponent, binds this builder to
    // ActivityComponentBuilder. ActivityRetainedComponent returns it through
    // ActivityComponentBuilderEntryPoint, so each activity gets a fresh ActivityComponent under
    // its retained parent. @ActivityScoped bindings last only as long as that one instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityRetainedComponent, through ViewModelComponentModule. Its binds
   * modules put each view model, or its assisted factory, into the maps that HiltViewModelFactory
   * reads; the keys come from the matching key modules in ActivityRetainedComponent.
   */
  @Subcomponent(modules = {
      com.brinotix.common.ui.animation.AnimationModule.AnimationViewModelModule.class,
      com.brinotix.common.ui.view.connection.ConnectionHiltModule.ConnectionViewModelModule.class,
      com.brinotix.common.ui.viewmodel.AppModeViewModelHiltModule.AppModeBindingModule.class,
      com.brinotix.common.ui.viewmodel.DetailViewModelModule.BindsModule.class,
      com.brinotix.common.ui.viewmodel.DevTopicViewModelHiltModule.DevTopicBindingModule.class,
      com.brinotix.common.ui.viewmodel.MockDateTimeViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.ResultViewModelModule.BindsModule.class,
      com.brinotix.common.ui.viewmodel.ScrollViewModelModule.ScrollViewModelBinding.class,
      com.brinotix.common.ui.viewmodel.SearchViewModelModule.BindsModule.class,
      com.brinotix.common.ui.view.settings.SettingsViewModelModule.SettingsViewModelBindsModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModule.BindsModule.class,
      com.brinotix.common.ui.screens.messagecenter.MessageCenterViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.completeregistrationfacebook.CompleteRegistrationFacebookModule.CompleteRegistrationFacebookViewModelModule.class,
      com.brinotix.common.ui.view.onboarding.loginprovider.LoginProviderModule.LoginProviderViewModelModule.class,
      com.brinotix.common.ui.view.onboarding.loginwithemail.LoginWithEmailModule.LoginWithEmailViewModelModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordScreenModule.ResetPasswordScreenBindsModule.class,
      com.brinotix.common.ui.view.onboarding.notification.NotificationViewModelModule.ViewModelBindsModule.class,
      com.brinotix.common.ui.view.onboarding.registrationemail.RegistrationEmailModule.ViewModelBindsModule.class,
      com.brinotix.common.ui.view.onboarding.registrationsocialmedia.RegistrationSocialMediaModule.RegistrationSocialMediaBindsModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordModule.ResetPasswordBindsModule.class,
      com.brinotix.common.ui.view.onboarding.verification.VerificationModule.VerificationBindsModule.class,
      com.brinotix.common.ui.view.regwall.RegwallViewModelModule.RegwallViewModelBindsModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleE.ModelFactoryBindingModule.class,
      com.brinotix.common.ui.viewmodel.LoaderViewModelModule.BindsModule.class,
      com.brinotix.common.ui.viewmodel.KeepWatchingViewModelHiltModule.KeepWatchingAssistedBindingModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleD.ViewModelBindingModuleD.class,
      com.brinotix.common.ui.viewmodel.RemoteIconFromConfigViewModelHiltModule.RemoteIconAssistedBindingModule.class,
      com.brinotix.common.ui.viewmodel.SearchViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.SettingsViewModelModule.BindsModule.class,
      com.brinotix.common.ui.viewmodel.VerticalVideosMomentsViewModelModule.VerticalVideosMomentsViewModelBinding.class,
      com.brinotix.common.ui.viewmodel.SearchViewModelModule2.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.checkemail.CheckEmailHiltModule.CheckEmailBindingModule.class,
      com.brinotix.common.ui.view.onboarding.registerwithpassword.RegisterWithPasswordModule.ViewModelBindsModule.class,
      com.brinotix.common.ui.view.onboarding.consents.ConsentsModule.ConsentsViewModelModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingHiltModule.OnboardingBindingModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingNavigationHiltModule.OnboardingNavigationBindingModule.class,
      com.brinotix.common.ui.viewmodel.TrackerViewModelModule.BindsModule.class,
      com.brinotix.common.ui.viewmodel.ChannelViewModelModule.BindsModule.class,
      com.brinotix.common.ui.viewmodel.VideoViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.view.onboarding.welcome.WelcomeViewModelModule.WelcomeViewModelBindsModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesHiltModule.FavouritesSearchViewModelModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesListHiltModule.FavouritesListViewModelModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesHiltModule2.FavouritesViewModelBindingModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel4_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.WebViewViewModelHiltModule.WebViewAssistedBindingModule.class,
      com.brinotix.common.ui.viewmodel.LinkHandlerViewModelModule.LinkHandlerViewModelBinding.class,
      com.brinotix.common.ui.viewmodel.ChangePasswordViewModelModule.ChangePasswordViewModelBinding.class,
      com.brinotix.common.ui.viewmodel.NewsletterViewModel_HiltModules.BindsModule.class,
      com.brinotix.common.ui.viewmodel.DevModeViewModel2Module.DevModeViewModelBinding.class,
      com.brinotix.common.ui.viewmodel.ConfigViewModelModule.ConfigViewModelBinding.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleC.ViewModelBindingModuleC.class,
      com.brinotix.common.ui.viewmodel.ProfileViewModelModule.BindsModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleA.ViewModelBindingModule.class,
      com.brinotix.common.ui.viewmodel.SettingsViewModelModule2.BindsModule.class,
      com.brinotix.common.ui.view.eventsdistributive.EventsDistributiveHiltModule.EventsDistributiveViewModelModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleB.ViewModelBindingModuleB.class,
      com.brinotix.common.ui.viewmodel.ProfileOverviewDetailsViewModel_HiltModules.BindsModule.class,
      com.brinotix.games.app.ui.viewmodel.HiltViewModelModule.ViewModelBindingModule.class,
      com.brinotix.games.app.HiltModules.ViewModelModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The builder is exposed as ViewModelComponentBuilder through ViewModelComponentModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(modules = {
      com.brinotix.common.ui.animation.AnimationModule.AnimationFlagModule.class,
      com.brinotix.common.ui.view.connection.ConnectionHiltModule.ConnectionSingletonModule.class,
      com.brinotix.common.ui.viewmodel.AppModeViewModelHiltModule.AppModeComponentModule.class,
      com.brinotix.common.ui.viewmodel.DetailViewModelModule.DetailKeyModule.class,
      com.brinotix.common.ui.viewmodel.DevTopicViewModelHiltModule.DevTopicComponentModule.class,
      com.brinotix.common.ui.viewmodel.MockDateTimeViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.ResultViewModelModule.ResultKeyModule.class,
      com.brinotix.common.ui.viewmodel.ScrollViewModelModule.ScrollEnabledModule.class,
      com.brinotix.common.ui.viewmodel.SearchViewModelModule.FlagModule.class,
      com.brinotix.common.ui.view.settings.SettingsViewModelModule.SettingsSingletonModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModule.SingletonViewModelKeyModule.class,
      com.brinotix.common.ui.screens.messagecenter.MessageCenterViewModel_HiltModules.KeySetModule.class,
      com.brinotix.common.ui.view.onboarding.completeregistrationfacebook.CompleteRegistrationFacebookModule.CompleteRegistrationFacebookFlagModule.class,
      com.brinotix.common.ui.view.onboarding.loginprovider.LoginProviderModule.LoginProviderFlagModule.class,
      com.brinotix.common.ui.view.onboarding.loginwithemail.LoginWithEmailModule.LoginWithEmailFlagModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordScreenModule.ResetPasswordScreenKeyModule.class,
      com.brinotix.common.ui.view.onboarding.notification.NotificationViewModelModule.ViewModelEnabledModule.class,
      com.brinotix.common.ui.view.onboarding.registrationemail.RegistrationEmailModule.ViewModelEnabledModule.class,
      com.brinotix.common.ui.view.onboarding.registrationsocialmedia.RegistrationSocialMediaModule.RegistrationSocialMediaKeyModule.class,
      com.brinotix.common.ui.view.onboarding.resetpassword.ResetPasswordModule.ResetPasswordKeyModule.class,
      com.brinotix.common.ui.view.onboarding.verification.VerificationModule.VerificationKeyModule.class,
      com.brinotix.common.ui.view.regwall.RegwallViewModelModule.RegwallSingletonModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleE.SingletonEnabledModuleE.class,
      com.brinotix.common.ui.viewmodel.LoaderViewModelModule.LoaderKeyModule.class,
      com.brinotix.common.ui.viewmodel.KeepWatchingViewModelHiltModule.KeepWatchingComponentModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleD.SingletonEnabledModuleD.class,
      com.brinotix.common.ui.viewmodel.RemoteIconFromConfigViewModelHiltModule.RemoteIconComponentModule.class,
      com.brinotix.common.ui.viewmodel.SearchViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.SettingsViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.VerticalVideosMomentsViewModelModule.VerticalVideosMomentsEnabledModule.class,
      com.brinotix.common.ui.viewmodel.SearchViewModelModule2.SearchKeyModule.class,
      com.brinotix.common.ui.view.onboarding.checkemail.CheckEmailHiltModule.CheckEmailKeyModule.class,
      com.brinotix.common.ui.view.onboarding.registerwithpassword.RegisterWithPasswordModule.ViewModelEnabledModule.class,
      com.brinotix.common.ui.view.onboarding.consents.ConsentsModule.ConsentsFlagModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingHiltModule.OnboardingKeyModule.class,
      com.brinotix.common.ui.view.onboarding.OnboardingNavigationHiltModule.OnboardingNavigationKeyModule.class,
      com.brinotix.common.ui.viewmodel.TrackerViewModelModule.TrackerKeyModule.class,
      com.brinotix.common.ui.viewmodel.ChannelViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.VideoViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.view.onboarding.welcome.WelcomeViewModelModule.WelcomeSingletonModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesHiltModule.FavouritesSearchSingletonModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesListHiltModule.FavouritesListSingletonModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesHiltModule2.FavouritesViewModelKeyModule.class,
      com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel4_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.WebViewViewModelHiltModule.WebViewComponentModule.class,
      com.brinotix.common.ui.viewmodel.LinkHandlerViewModelModule.LinkHandlerEnabledModule.class,
      com.brinotix.common.ui.viewmodel.ChangePasswordViewModelModule.ChangePasswordEnabledModule.class,
      com.brinotix.common.ui.viewmodel.NewsletterViewModel_HiltModules.KeyModule.class,
      com.brinotix.common.ui.viewmodel.DevModeViewModel2Module.DevModeEnabledModule.class,
      com.brinotix.common.ui.viewmodel.ConfigViewModelModule.ConfigEnabledModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleC.SingletonEnabledModuleC.class,
      com.brinotix.common.ui.viewmodel.ProfileViewModelModule.FlagModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleA.SingletonEnabledModule.class,
      com.brinotix.common.ui.viewmodel.SettingsViewModelModule2.SettingsKeyModule.class,
      com.brinotix.common.ui.view.eventsdistributive.EventsDistributiveHiltModule.EventsDistributiveSingletonModule.class,
      com.brinotix.common.ui.viewmodel.ViewModelHiltModuleB.SingletonEnabledModuleB.class,
      com.brinotix.common.ui.viewmodel.ProfileOverviewDetailsViewModel_HiltModules.KeyModule.class,
      com.brinotix.games.app.ui.viewmodel.HiltViewModelModule.ViewModelSetModule.class,
      com.brinotix.games.app.HiltModules.ActivityRetainedModule.class,
      ActivityComponentModule.class,
      ViewModelComponentModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_ActivitySavedStateHandleModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedComponentModule in the root
    // component. The root hands it out through ActivityRetainedComponentBuilderEntryPoint, which
    // is the only route from the root into the activity side of the tree.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This is a child of the application component, through ServiceComponentModule. Besides the
   * app's own ServiceComponent, it also implements the push service's entry point and
   * MediaServiceInjector from the media package.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements com.brinotix.games.app.push.FcmServiceComponent,
      com.android.media.service.MediaServiceInjector,
      dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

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

  @Module(subcomponents = ViewWithFragmentComponent.class)
  @DisableInstallInCheck
  interface ViewWithFragmentComponentModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.Builder builder);
  }

  /**
   * Installed in ActivityComponent, which makes FragmentComponent a child of the activity
   * component.
   */
  @Module(subcomponents = FragmentComponent.class)
  @DisableInstallInCheck
  interface FragmentComponentModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint, which ActivityComponent implements, return a
     * FragmentComponent builder typed as FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentComponent.Builder builder);
  }

  /**
   * Also installed in ActivityComponent, next to FragmentComponentModule, so view and fragment
   * components are sibling children of the activity.
   */
  @Module(subcomponents = ViewComponent.class)
  @DisableInstallInCheck
  interface ViewComponentModule {
    /**
     * Without this binding, ViewComponentBuilderEntryPoint on ActivityComponent would ask for a
     * ViewComponentBuilder that nothing provides.
     */
    @Binds
    ViewComponentBuilder bind(ViewComponent.Builder builder);
  }

  /**
   * Installed in ActivityRetainedComponent rather than ActivityComponent, so view models are built
   * beneath the retained component and cannot depend on activity-, fragment- or view-scoped
   * bindings.
   */
  @Module(subcomponents = ViewModelComponent.class)
  @DisableInstallInCheck
  interface ViewModelComponentModule {
    /**
     * Makes ViewModelComponentBuilder resolvable in ActivityRetainedComponent. ActivityComponent
     * inherits that binding, which lets its HiltViewModelFactory entry points reach the builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelComponent.Builder builder);
  }

  /**
   * Installed in ActivityRetainedComponent, whose ActivityComponentBuilderEntryPoint returns the
   * builder bound below.
   */
  @Module(subcomponents = ActivityComponent.class)
  @DisableInstallInCheck
  interface ActivityComponentModule {
    /**
     * Serves ActivityComponentBuilder with ActivityComponent.Builder, so every activity component
     * is created through this one binding.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityComponent.Builder builder);
  }

  /**
   * Installed in ApplicationComponent; it is the root's only link to the retained, activity,
   * fragment, view and view-model components.
   */
  @Module(subcomponents = ActivityRetainedComponent.class)
  @DisableInstallInCheck
  interface ActivityRetainedComponentModule {
    /**
     * Satisfies the ActivityRetainedComponentBuilderEntryPoint that ApplicationComponent
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.Builder builder);
  }

  /**
   * Installed in ApplicationComponent, which makes ServiceComponent a direct child of the root
   * with no activity components in between.
   */
  @Module(subcomponents = ServiceComponent.class)
  @DisableInstallInCheck
  interface ServiceComponentModule {
    /**
     * Satisfies the ServiceComponentBuilderEntryPoint that ApplicationComponent implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceComponent.Builder builder);
  }
}
