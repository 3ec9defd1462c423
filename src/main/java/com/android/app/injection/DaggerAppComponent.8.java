package com.android.app.injection;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.android.app.framework.datasource.UserDataSourceImpl;
import com.android.app.framework.manager.ConfigManager;
import com.android.app.framework.manager.WebViewManager;
import com.android.app.framework.manager.adv.AdvManager;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.repository.CountdownRepository;
import com.android.app.repository.LiveEventsRepository;
import com.android.app.repository.MedalStandingsRepository;
import com.android.app.ui.App;
import com.android.app.ui.Navigator;
import com.android.app.ui.view.activities.OnboardingPrivacyActivity;
import com.android.app.ui.view.activities.OnboardingPrivacyActivity_MembersInjector;
import com.android.app.ui.view.activities.SplashActivity;
import com.android.app.ui.view.activities.SplashActivity_MembersInjector;
import com.android.app.ui.view.activities.TokyoActivity;
import com.android.app.ui.view.activities.TokyoActivity_MembersInjector;
import com.android.app.ui.view.activities.WebViewActivity;
import com.android.app.ui.view.activities.WebViewActivity_MembersInjector;
import com.android.app.ui.view.fixed.VideoPlayerView;
import com.android.app.ui.view.fixed.VideoPlayerView_MembersInjector;
import com.android.app.ui.view.fullscreengallery.FullScreenGalleryActivity;
import com.android.app.ui.view.items.ItemView;
import com.android.app.ui.view.items.ItemView_MembersInjector;
import com.android.app.ui.view.items.MedalTallySectionView;
import com.android.app.ui.view.items.MedalTallySectionView_MembersInjector;
import com.android.app.ui.view.items.OmegaCountdownItemView;
import com.android.app.ui.view.items.OmegaCountdownItemView_MembersInjector;
import com.android.app.ui.view.sections.CarouselView;
import com.android.app.ui.view.sections.CarouselView_MembersInjector;
import com.android.app.ui.view.sections.ClusterLiveBlogSectionView;
import com.android.app.ui.view.sections.ClusterLiveBlogSectionView_MembersInjector;
import com.android.app.ui.view.sections.MyScheduleSectionView;
import com.android.app.ui.view.sections.MyScheduleSectionView_MembersInjector;
import com.android.app.ui.view.widgets.TokyoTextView;
import com.android.app.ui.viewmodel.CarouselViewModel;
import com.android.app.ui.viewmodel.ItemViewModel;
import com.android.app.ui.viewmodel.LiveBlogWidgetViewModel;
import com.android.app.ui.viewmodel.MedalTallyWidgetViewModel;
import com.android.app.ui.viewmodel.MyScheduleWidgetViewModel;
import com.android.app.ui.viewmodel.OmegaCountdownViewModel;
import com.android.app.usecase.GetCountdownUseCase;
import com.android.app.usecase.GetLiveEventsUseCase;
import com.android.app.usecase.GetMedalStandingsUseCase;
import com.renrovo.android.feed.usecase.d_2;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Dagger-generated application component: activity subcomponents, the view
 * component and the component builder.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<UserDataSourceImpl> userDataSourceImplProvider;

  private Provider<SdkManager> sdkManagerProvider;

  private Provider<d_2> provideGetFeedUsecaseProvider;

  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private Provider<handroix.arch.d_2> provideSchedulerProvider;

  private Provider<CountdownRepository> provideCountdownRepositoryProvider;

  private Provider<LiveEventsRepository> provideLiveEventsRepositoryProvider;

  private Provider<MedalStandingsRepository> provideMedalStandingsRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AdvManager> advManagerProvider;

  private Provider<WebViewManager> webViewManagerProvider;

  /**
   * Creates a new view model and use case on every inject call, so two views never share one,
   * while the providers are the component's shared fields. Whether a provider returns one shared
   * object or a new one each time depends on how it was bound.
   */
  private final class ViewComponentImpl implements ViewComponent {
    private ViewComponentImpl() {

    }

    @Override
    public void inject(ItemView itemView) {
      injectItemView(itemView);
    }

    @Override
    public void inject(ClusterLiveBlogSectionView clusterLiveBlogSectionView) {
      injectClusterLiveBlogSectionView(clusterLiveBlogSectionView);
    }

    @Override
    public void inject(MedalTallySectionView medalTallySectionView) {
      injectMedalTallySectionView(medalTallySectionView);
    }

    @Override
    public void inject(OmegaCountdownItemView omegaCountdownItemView) {
      injectOmegaCountdownItemView(omegaCountdownItemView);
    }

    @Override
    public void inject(MyScheduleSectionView myScheduleSectionView) {
      injectMyScheduleSectionView(myScheduleSectionView);
    }

    @Override
    public void inject(VideoPlayerView videoPlayerView) {
      injectVideoPlayerView(videoPlayerView);
    }

    @Override
    public void inject(final CarouselView carouselView) {
      injectCarouselView(carouselView);
    }

    @Override
    public void inject(TokyoTextView tokyoTextView) {
    }

    /**
     * A new use case is built on each call. Both arguments come from the shared component
     * providers.
     */
    private GetLiveEventsUseCase getLiveEventsUseCase() {
      return new GetLiveEventsUseCase(provideSchedulerProvider.get(), provideLiveEventsRepositoryProvider.get());
    }

    private GetMedalStandingsUseCase getMedalStandingsUseCase() {
      return new GetMedalStandingsUseCase(provideSchedulerProvider.get(), provideMedalStandingsRepositoryProvider.get());
    }

    private ItemViewModel itemViewModel() {
      return new ItemViewModel(webViewManagerProvider.get(), advManagerProvider.get());
    }

    /**
     * Each ItemView gets its own ItemViewModel, because itemViewModel() creates a new one on every
     * call.
     */
    private ItemView injectItemView(ItemView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      return instance;
    }

    private LiveBlogWidgetViewModel liveBlogWidgetViewModel() {
      return new LiveBlogWidgetViewModel(provideApplicationContextProvider.get(), configManagerProvider.get(), provideSchedulerProvider.get(), provideGetFeedUsecaseProvider.get(), tokyoFeedUrlResolver());
    }

    /**
     * A ClusterLiveBlogSectionView is handled as an ItemView. The four ItemView members are set
     * first, then the live blog view model. Dropping any of the first four calls would leave that
     * inherited member unset on this view.
     */
    private ClusterLiveBlogSectionView injectClusterLiveBlogSectionView(
        ClusterLiveBlogSectionView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      ClusterLiveBlogSectionView_MembersInjector.injectLiveBlogWidgetViewModel(instance, liveBlogWidgetViewModel());
      return instance;
    }

    /**
     * Each call builds a new GetMedalStandingsUseCase, so this view model does not share its use
     * case with the one built for the schedule widget.
     */
    private MedalTallyWidgetViewModel medalTallyWidgetViewModel() {
      return new MedalTallyWidgetViewModel(configManagerProvider.get(), provideSchedulerProvider.get(), getMedalStandingsUseCase());
    }

    /**
     * This follows the same order as the other section views: the inherited ItemView members
     * first, then the medal tally view model.
     */
    private MedalTallySectionView injectMedalTallySectionView(MedalTallySectionView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      MedalTallySectionView_MembersInjector.injectMedalTallyWidgetViewModel(instance, medalTallyWidgetViewModel());
      return instance;
    }

    /**
     * The scheduler is taken from the provider once here and again inside getCountdownUseCase().
     * Whether both uses get the same object depends on how the provider is bound.
     */
    private OmegaCountdownViewModel omegaCountdownViewModel() {
      return new OmegaCountdownViewModel(provideSchedulerProvider.get(), configManagerProvider.get(), getAppPreferencesUseCase(), getCountdownUseCase());
    }

    private GetCountdownUseCase getCountdownUseCase() {
      return new GetCountdownUseCase(provideSchedulerProvider.get(), provideCountdownRepositoryProvider.get());
    }

    /**
     * The inherited ItemView members are set before the countdown view model, as in the other
     * ItemView subclasses.
     */
    private OmegaCountdownItemView injectOmegaCountdownItemView(
        OmegaCountdownItemView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      OmegaCountdownItemView_MembersInjector.injectOmegaCoundownViewModel(instance, omegaCountdownViewModel());
      return instance;
    }

    /**
     * This view model combines live events with medal standings. Both use cases are built new on
     * each call.
     */
    private MyScheduleWidgetViewModel myScheduleWidgetViewModel() {
      return new MyScheduleWidgetViewModel(configManagerProvider.get(), provideSchedulerProvider.get(), getLiveEventsUseCase(), getMedalStandingsUseCase());
    }

    /**
     * The inherited ItemView members are set before the schedule view model, as for the other
     * sections.
     */
    private MyScheduleSectionView injectMyScheduleSectionView(MyScheduleSectionView instance) {
      ItemView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      ItemView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      ItemView_MembersInjector.injectSchedulerProvider(instance, provideSchedulerProvider.get());
      ItemView_MembersInjector.injectViewModel(instance, itemViewModel());
      MyScheduleSectionView_MembersInjector.injectMyScheduleViewModel(instance, myScheduleWidgetViewModel());
      return instance;
    }

    /**
     * VideoPlayerView is not set up as an ItemView here, so only the analytics manager is
     * injected.
     */
    private VideoPlayerView injectVideoPlayerView(VideoPlayerView instance) {
      VideoPlayerView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }

    /**
     * CarouselView receives its own view model first, then Gson and analytics. It gets no ItemView
     * members and no scheduler.
     */
    private CarouselView injectCarouselView(CarouselView instance) {
      CarouselView_MembersInjector.injectViewModel(instance, carouselViewModel());
      CarouselView_MembersInjector.injectGson(instance, provideGsonProvider.get());
      CarouselView_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }

    private CarouselViewModel carouselViewModel() {
      return new CarouselViewModel(provideApplicationContextProvider.get(), configManagerProvider.get(), provideGetFeedUsecaseProvider.get());
    }
  }

  /**
   * Each build() returns a new ViewComponentImpl. It holds no state of its own and reads every
   * dependency from the enclosing component's providers.
   */
  private final class ViewComponentBuilder implements ViewComponent.Builder {
    @Override
    public ViewComponent build() {
      return new ViewComponentImpl();
    }
  }

  /**
   * The activity is passed to a call on dagger.internal.h_2 before the subcomponent is created.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory{
    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      dagger.internal.h_2.b(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Activity members are set in a fixed order. The dispatching injector and the two
   * handroix.arch.ui.view.b_2 members come first, and the SplashActivity-specific members follow.
   * The same order is used by every activity subcomponent here.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent{
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      dagger.android.support.c_2.a(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(activity, provideSchedulerProvider.get());
      SplashActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
      SplashActivity_MembersInjector.injectSdkManager(activity, sdkManagerProvider.get());
      SplashActivity_MembersInjector.injectGson(activity, provideGsonProvider.get());
      return activity;
    }

    /**
     * The activity argument is not stored. It only becomes involved when inject(...) is called.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  private final class TokyoActivitySubcomponentFactory implements ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent.Factory{
    @Override
    public ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent create(TokyoActivity activity) {
      dagger.internal.h_2.b(activity);
      return new TokyoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * TokyoActivity receives the user data source through its injectGigyaManager member, and also
   * receives the SDK and advertising managers.
   */
  private final class TokyoActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.TokyoActivitySubcomponent{
    private TokyoActivity injectTokyoActivity(TokyoActivity activity) {
      dagger.android.support.c_2.a(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(activity, provideSchedulerProvider.get());
      TokyoActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      TokyoActivity_MembersInjector.injectGigyaManager(activity, userDataSourceImplProvider.get());
      TokyoActivity_MembersInjector.injectSdkManager(activity, sdkManagerProvider.get());
      TokyoActivity_MembersInjector.injectAdvManager(activity, advManagerProvider.get());
      return activity;
    }

    /**
     * The activity argument is not stored. Injection happens only through inject(...).
     */
    private TokyoActivitySubcomponentImpl(TokyoActivity activity) {
    }

    @Override
    public void inject(TokyoActivity activity) {
      injectTokyoActivity(activity);
    }
  }

  private final class FullScreenGalleryActivitySubcomponentFactory implements ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent.Factory{
    @Override
    public ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent create(FullScreenGalleryActivity activity) {
      dagger.internal.h_2.b(activity);
      return new FullScreenGalleryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * FullScreenGalleryActivity receives only the members shared by all activities here and nothing
   * specific to itself.
   */
  private final class FullScreenGalleryActivitySubcomponentImpl implements ActivityBindingModule_FullScreenGalleryActivity.FullScreenGalleryActivitySubcomponent{
    private FullScreenGalleryActivity injectFullScreenGalleryActivity(FullScreenGalleryActivity activity) {
      dagger.android.support.c_2.a(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(activity, provideSchedulerProvider.get());
      return activity;
    }

    private FullScreenGalleryActivitySubcomponentImpl(FullScreenGalleryActivity activity) {
    }

    @Override
    public void inject(FullScreenGalleryActivity activity) {
      injectFullScreenGalleryActivity(activity);
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory{
    @Override
    public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      dagger.internal.h_2.b(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Besides the shared activity members, WebViewActivity only receives the navigator.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent{
    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      dagger.android.support.c_2.a(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(activity, provideSchedulerProvider.get());
      WebViewActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      return activity;
    }

    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }

  /**
   * This factory serves ActivityBindingModule_OnboardingStep1Activity, but the activity it creates
   * and injects is OnboardingPrivacyActivity.
   */
  private final class OnboardingPrivacyActivitySubcomponentFactory implements ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent.Factory{
    @Override
    public ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent create(OnboardingPrivacyActivity activity) {
      dagger.internal.h_2.b(activity);
      return new OnboardingPrivacyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The shared activity members are set first, then the navigator and analytics manager.
   */
  private final class OnboardingPrivacyActivitySubcomponentImpl implements ActivityBindingModule_OnboardingStep1Activity.OnboardingPrivacyActivitySubcomponent{
    private OnboardingPrivacyActivity injectOnboardingPrivacyActivity(OnboardingPrivacyActivity activity) {
      dagger.android.support.c_2.a(activity, dispatchingAndroidInjectorOfObject());
      handroix.arch.ui.view.b_2.b(activity, provideViewModelFactoryProvider.get());
      handroix.arch.ui.view.b_2.a(activity, provideSchedulerProvider.get());
      OnboardingPrivacyActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      OnboardingPrivacyActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
      return activity;
    }

    private OnboardingPrivacyActivitySubcomponentImpl(OnboardingPrivacyActivity activity) {
    }

    @Override
    public void inject(OnboardingPrivacyActivity activity) {
      injectOnboardingPrivacyActivity(activity);
    }
  }

  /**
   * Collects the App instance before the component is built. build() requires application to have
   * been set, as checked through dagger.internal.h_2.a with App.class.
   */
  private static final class Builder implements AppComponent.Builder{

    private App application;

    /**
     * Calling this again replaces the previously stored App.
     */
    @Override
    public Builder application(App application) {
      dagger.internal.h_2.b(application);
      this.application = application;
      return this;
    }

    /**
     * Each call creates a new DaggerAppComponent with new module instances, so two builds never
     * share a graph.
     */
    @Override
    public AppComponent build() {
      dagger.internal.h_2.a(application, App.class);
      return new DaggerAppComponent(new DataModule(), new FrameworkModule(), new FeedLibraryModule(), new ViewModelModule(), new AppModule(), this.application);
    }
  }
}
