package com.android.app.injection;

import androidx.lifecycle.ViewModelProvider;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.android.app.ui.TokyoViewFactory;
import com.android.app.ui.view.dialogs.CompleteOnboardingDialogFragment;
import com.android.app.ui.view.dialogs.DatePickerFragment;
import com.android.app.ui.view.dialogs.DeveloperModeDialogFragment;
import com.android.app.ui.view.dialogs.InstantVideoDialogFragment;
import com.android.app.ui.view.dialogs.InstantVideoDialogFragment_MembersInjector;
import com.android.app.ui.view.dialogs.LoginDialogFragment;
import com.android.app.ui.view.dialogs.MascotPanelFragment;
import com.android.app.ui.view.dialogs.VenuePanelFragment;
import com.android.app.ui.view.fragments.DisabledFeatureFragment;
import com.android.app.ui.view.fragments.SearchFragment;
import com.android.app.ui.view.fragments.TokyoFragment_MembersInjector;
import com.android.app.ui.view.fragments.VideoPlayerFragment;

import javax.inject.Provider;

// Subcomponent implementations and factories for several dialog and fragment types, each of
// which injects its fields from the shared component providers.
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are read only when an inject call runs, not when a
   * subcomponent is built. Each one must be assigned before the first injection, or the get() call
   * on it throws a NullPointerException.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<handroix.arch.d_2> provideSchedulerProvider;
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
  private Provider<SdkManager> sdkManagerProvider;

  /**
   * Factory for the VenuePanelFragment subcomponent. It passes the fragment to
   * dagger.internal.h_2.b before building the subcomponent, so that call runs before any
   * subcomponent exists for it.
   */
  private final class VenuePanelFragmentSubcomponentFactory implements FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_VenuePanelDialogFragment.VenuePanelFragmentSubcomponent create(VenuePanelFragment instance) {
      dagger.internal.h_2.b(instance);
      return new VenuePanelFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Every factory in this class follows the same order: first the call on the instance, then
   * construction of the matching subcomponent. Keep that order when adding new factories.
   */
  private final class DeveloperModeDialogFragmentSubcomponentFactory implements FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent create(DeveloperModeDialogFragment instance) {
      dagger.internal.h_2.b(instance);
      return new DeveloperModeDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The constructor ignores its argument and keeps no state. The fragment that actually gets
   * injected is the one later passed to inject(), not the one given to the factory.
   */
  private final class DeveloperModeDialogFragmentSubcomponentImpl implements FragmentBindingModule_DeveloperModeDialogFragment.DeveloperModeDialogFragmentSubcomponent {
    private DeveloperModeDialogFragmentSubcomponentImpl(DeveloperModeDialogFragment instance) {


    }

    @Override
    public void inject(DeveloperModeDialogFragment instance) {
      // This delegates to the private helper and throws away its return value. The helper returns
      // the instance only so it can be chained.
      injectDeveloperModeDialogFragment(instance);
    }

    /**
     * Dialog-type injection sets three members in a fixed order, each time through the e_2 and d_2
     * helpers. Each provider is asked for a value on every call, so whether two dialogs share an
     * object depends on how that provider is scoped, not on this code.
     */
    private DeveloperModeDialogFragment injectDeveloperModeDialogFragment(DeveloperModeDialogFragment instance) {
      dagger.android.support.e_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.d_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.d_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class CompleteOnboardingDialogFragmentSubcomponentFactory implements FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent create(CompleteOnboardingDialogFragment instance) {
      dagger.internal.h_2.b(instance);
      return new CompleteOnboardingDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the developer-mode subcomponent: a stateless constructor and the same three
   * dialog members.
   */
  private final class CompleteOnboardingDialogFragmentSubcomponentImpl implements FragmentBindingModule_CompleteOnboardingDialogFragment.CompleteOnboardingDialogFragmentSubcomponent {
    private CompleteOnboardingDialogFragmentSubcomponentImpl(CompleteOnboardingDialogFragment instance) {


    }

    @Override
    public void inject(CompleteOnboardingDialogFragment instance) {
      injectCompleteOnboardingDialogFragment(instance);
    }

    /**
     * This uses the same e_2/d_2 sequence as the other dialogs, so a change to the shared dialog
     * members has to be copied into every one of these helpers.
     */
    private CompleteOnboardingDialogFragment injectCompleteOnboardingDialogFragment(CompleteOnboardingDialogFragment instance) {
      dagger.android.support.e_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.d_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.d_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class LoginDialogFragmentSubcomponentFactory implements FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent create(LoginDialogFragment instance) {
      dagger.internal.h_2.b(instance);
      return new LoginDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The login dialog subcomponent has no login-specific members; it gets only the three shared
   * dialog members.
   */
  private final class LoginDialogFragmentSubcomponentImpl implements FragmentBindingModule_LoginDialogFragment.LoginDialogFragmentSubcomponent {
    private LoginDialogFragmentSubcomponentImpl(LoginDialogFragment instance) {


    }

    @Override
    public void inject(LoginDialogFragment instance) {
      injectLoginDialogFragment(instance);
    }

    private LoginDialogFragment injectLoginDialogFragment(LoginDialogFragment instance) {
      dagger.android.support.e_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.d_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.d_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class DisabledFeatureFragmentSubcomponentFactory implements FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent create(DisabledFeatureFragment instance) {
      dagger.internal.h_2.b(instance);
      return new DisabledFeatureFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fragment-type subcomponents use the g_2 helpers instead of e_2/d_2 and also set the
   * TokyoFragment members. Moving a type from dialog to fragment means switching both groups of
   * calls.
   */
  private final class DisabledFeatureFragmentSubcomponentImpl implements FragmentBindingModule_DisabledFeatureFragment.DisabledFeatureFragmentSubcomponent {
    private DisabledFeatureFragmentSubcomponentImpl(DisabledFeatureFragment instance) {


    }

    @Override
    public void inject(DisabledFeatureFragment instance) {
      injectDisabledFeatureFragment(instance);
    }

    /**
     * The g_2 steps run first and the five TokyoFragment members after them. The last member
     * receives a brand-new TokyoViewFactory on every injection, so fragments never share one.
     */
    private DisabledFeatureFragment injectDisabledFeatureFragment(DisabledFeatureFragment instance) {
      dagger.android.support.g_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.g_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.g_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      // sharedPreferencesManager() is a method on the outer component, not a provider field. It is
      // called again for every injected fragment.
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      // This object is built directly rather than taken from a provider, so no binding or scope
      // applies to it.
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentFactory implements FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      dagger.internal.h_2.b(instance);
      return new SearchFragmentSubcomponentImpl(instance);
    }
  }

  private final class SearchFragmentSubcomponentImpl implements FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment instance) {


    }

    @Override
    public void inject(SearchFragment instance) {
      injectSearchFragment(instance);
    }

    /**
     * This is the same eight-step fragment injection as DisabledFeatureFragment. Keep the two
     * lists identical when the TokyoFragment members change.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      dagger.android.support.g_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.g_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.g_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  /**
   * The type h_2 is used here as it stands. Its factory and subcomponent follow the same dialog
   * pattern as the named dialogs.
   */
  private final class HdxLoaderDialogSubcomponentFactory implements FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent.Factory {
    @Override
    public FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent create(handroix.arch.ui.view.h_2 instance) {
      dagger.internal.h_2.b(instance);
      return new HdxLoaderDialogSubcomponentImpl(instance);
    }
  }

  private final class HdxLoaderDialogSubcomponentImpl implements FragmentBindingModule_HdxLoaderDialog.HdxLoaderDialogSubcomponent {
    private HdxLoaderDialogSubcomponentImpl(handroix.arch.ui.view.h_2 instance) {


    }

    @Override
    public void inject(handroix.arch.ui.view.h_2 instance) {
      injectHdxLoaderDialog(instance);
    }

    /**
     * Only the three shared dialog members are set here. No TokyoFragment members are injected
     * into this type.
     */
    private handroix.arch.ui.view.h_2 injectHdxLoaderDialog(handroix.arch.ui.view.h_2 instance) {
      dagger.android.support.e_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.d_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.d_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      return instance;
    }
  }

  private final class InstantVideoDialogFragmentSubcomponentFactory implements FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent create(InstantVideoDialogFragment instance) {
      dagger.internal.h_2.b(instance);
      return new InstantVideoDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Of all the dialog types here, this one is the only one that receives members beyond the three
   * shared ones.
   */
  private final class InstantVideoDialogFragmentSubcomponentImpl implements FragmentBindingModule_InstantVideoPlayerFragment.InstantVideoDialogFragmentSubcomponent {
    private InstantVideoDialogFragmentSubcomponentImpl(InstantVideoDialogFragment instance) {


    }

    @Override
    public void inject(InstantVideoDialogFragment instance) {
      injectInstantVideoDialogFragment(instance);
    }

    /**
     * After the three shared dialog members, analytics and navigator are set through
     * InstantVideoDialogFragment_MembersInjector. They come from the same provider fields the
     * fragment types use.
     */
    private InstantVideoDialogFragment injectInstantVideoDialogFragment(InstantVideoDialogFragment instance) {
      dagger.android.support.e_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.d_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.d_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      // These two members come after the shared dialog steps. They must be ordered this way if
      // anything in the shared steps reads them.
      InstantVideoDialogFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      InstantVideoDialogFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      return instance;
    }
  }

  private final class VideoPlayerFragmentSubcomponentFactory implements FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent create(VideoPlayerFragment instance) {
      dagger.internal.h_2.b(instance);
      return new VideoPlayerFragmentSubcomponentImpl(instance);
    }
  }

  private final class VideoPlayerFragmentSubcomponentImpl implements FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent {
    private VideoPlayerFragmentSubcomponentImpl(VideoPlayerFragment instance) {


    }

    @Override
    public void inject(VideoPlayerFragment instance) {
      injectVideoPlayerFragment(instance);
    }

    /**
     * The video player fragment gets exactly the same fragment injection sequence, including a new
     * TokyoViewFactory each time.
     */
    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      dagger.android.support.g_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.g_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.g_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  private final class DatePickerFragmentSubcomponentFactory implements FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent create(DatePickerFragment instance) {
      dagger.internal.h_2.b(instance);
      return new DatePickerFragmentSubcomponentImpl(instance);
    }
  }

  private final class DatePickerFragmentSubcomponentImpl implements FragmentBindingModule_DatePickerDialogFragment.DatePickerFragmentSubcomponent {
    private DatePickerFragmentSubcomponentImpl(DatePickerFragment instance) {


    }

    @Override
    public void inject(DatePickerFragment instance) {
      injectDatePickerFragment(instance);
    }

    /**
     * Despite its dialog-style module name, the date picker goes through the fragment sequence
     * (g_2 plus TokyoFragment members), not the dialog one.
     */
    private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
      dagger.android.support.g_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.g_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.g_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }

  /**
   * The mascot panel factory is like the venue panel one, but its subcomponent injects as a
   * fragment. The venue panel subcomponent implementation is referenced by its factory and is not
   * defined in this class.
   */
  private final class MascotPanelFragmentSubcomponentFactory implements FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent create(MascotPanelFragment instance) {
      dagger.internal.h_2.b(instance);
      return new MascotPanelFragmentSubcomponentImpl(instance);
    }
  }

  private final class MascotPanelFragmentSubcomponentImpl implements FragmentBindingModule_MascotPanelDialogFragment.MascotPanelFragmentSubcomponent {
    private MascotPanelFragmentSubcomponentImpl(MascotPanelFragment instance) {


    }

    @Override
    public void inject(MascotPanelFragment instance) {
      injectMascotPanelFragment(instance);
    }

    /**
     * This is the fragment injection sequence again. Every call adds five TokyoFragment members on
     * top of the three g_2 steps.
     */
    private MascotPanelFragment injectMascotPanelFragment(MascotPanelFragment instance) {
      dagger.android.support.g_2.a(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.g_2.b(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.g_2.a(
          instance, DaggerAppComponent.this.provideSchedulerProvider.get());
      TokyoFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      TokyoFragment_MembersInjector.injectSdkManager(
          instance, DaggerAppComponent.this.sdkManagerProvider.get());
      TokyoFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      TokyoFragment_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.sharedPreferencesManager());
      TokyoFragment_MembersInjector.injectTokyoViewFactory(
          instance, new TokyoViewFactory());
      return instance;
    }
  }
}
