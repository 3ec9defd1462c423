package com.android.app.injection;

import androidx.lifecycle.ViewModelProvider;
import com.android.app.framework.manager.analytics.AnalyticsManager;
import com.android.app.framework.manager.sdk.SdkManager;
import com.android.app.ui.Navigator;
import com.android.app.ui.TokyoViewFactory;
import com.android.app.ui.view.activities.DeeplinkActivity;
import com.android.app.ui.view.activities.DeeplinkActivity_MembersInjector;
import com.android.app.ui.view.dialogs.FilterPanelFragment;
import com.android.app.ui.view.dialogs.FilterPickerFragment;
import com.android.app.ui.view.fragments.AtosFragment;
import com.android.app.ui.view.fragments.ComingSoonFragment;
import com.android.app.ui.view.fragments.ContainerFragment;
import com.android.app.ui.view.fragments.FanhubFullScreenFragment;
import com.android.app.ui.view.fragments.PagerFragment;
import com.android.app.ui.view.fragments.SearchResultFragment;
import com.android.app.ui.view.fragments.TokyoFragment_MembersInjector;
import com.android.app.ui.view.fragments.WebViewFragment;

import javax.inject.Provider;

/**
 * Root component for the app. The five provider fields are shared by every nested subcomponent
 * below, so they must be assigned before any inject call runs. Otherwise the first get() throws a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
        /**
         * Each get() on these providers runs at every injection. Whether two screens receive the
         * same object depends on how the provider was built, not on this class.
         */
        private Provider<AnalyticsManager> analyticsManagerProvider;
        private Provider<Navigator> navigatorProvider;
        private Provider<handroix.arch.d_2> provideSchedulerProvider;
        private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
        private Provider<SdkManager> sdkManagerProvider;

        /**
         * Each factory builds a subcomponent for one screen instance. The instance is passed to
         * dagger.internal.h_2.b before construction, and the Impl constructors then ignore it.
         */
        private final class SearchResultFragmentSubcomponentFactory
                implements FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent
            create(SearchResultFragment instance) {
                // This call receives the instance before the Impl exists, so any check it makes on
                // the argument happens before a subcomponent is created.
                dagger.internal.h_2.b(instance);
                return new SearchResultFragmentSubcomponentImpl(instance);
            }
        }

        private final class ContainerFragmentSubcomponentFactory
                implements FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent
            create(ContainerFragment instance) {
                dagger.internal.h_2.b(instance);
                return new ContainerFragmentSubcomponentImpl(instance);
            }
        }

        private final class ComingSoonFragmentSubcomponentFactory
                implements FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent
            create(ComingSoonFragment instance) {
                dagger.internal.h_2.b(instance);
                return new ComingSoonFragmentSubcomponentImpl(instance);
            }
        }

        private final class WebViewFragmentSubcomponentFactory
                implements FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent
            create(WebViewFragment instance) {
                dagger.internal.h_2.b(instance);
                return new WebViewFragmentSubcomponentImpl(instance);
            }
        }

        private final class AtosFragmentSubcomponentFactory
                implements FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent create(
                    AtosFragment instance) {
                dagger.internal.h_2.b(instance);
                return new AtosFragmentSubcomponentImpl(instance);
            }
        }

        private final class PagerFragmentSubcomponentFactory
                implements FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent
            create(PagerFragment instance) {
                dagger.internal.h_2.b(instance);
                return new PagerFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Member injection for AtosFragment. The nine fragment subcomponents below repeat this
         * exact sequence. A new member added to the shared fragment base must be added to all
         * nine, or that screen is left with the member unset.
         */
        private final class AtosFragmentSubcomponentImpl
                implements FragmentBindingModule_AtosFragment.AtosFragmentSubcomponent {
            /**
             * The instance is not stored. Injection works only through the argument to inject, so
             * one subcomponent holds no reference to the fragment it was built for.
             */
            private AtosFragmentSubcomponentImpl(AtosFragment instance) {
            }

            private AtosFragment injectAtosFragment(AtosFragment instance) {
                // The dispatching injector is set first so that child fragments of this screen can
                // look up their own subcomponents through it.
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                // The view model factory and the scheduler come from the root providers. Every
                // screen therefore draws on the same bindings.
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                // The Tokyo members are set after the handroix.arch.ui.view.g_2 members. Keep this
                // order when adding members, so a setter here never reads a field that is not yet
                // filled.
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                // sharedPreferencesManager() is a method of the root component, not a provider
                // field. Whatever it returns at call time is what the fragment keeps.
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                // A new TokyoViewFactory is created for every injection, so two fragments never
                // share one factory instance.
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                // The instance is returned only to make chaining possible. inject ignores the
                // result, and the caller keeps its own reference.
                return instance;
            }

            @Override
            public void inject(AtosFragment instance) {
                injectAtosFragment(instance);
            }
        }

        private final class WebViewFragmentSubcomponentImpl
                implements FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent {
            private WebViewFragmentSubcomponentImpl(WebViewFragment instance) {
            }

            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(WebViewFragment instance) {
                injectWebViewFragment(instance);
            }
        }

        /**
         * Activity injection uses handroix.arch.ui.view.b_2 and dagger.android.support.c_2 in
         * place of the fragment helpers. The activity receives only the navigator and the
         * analytics manager. It gets no SdkManager, no shared preferences manager and no view
         * factory.
         */
        private final class DeeplinkActivitySubcomponentImpl
                implements ActivityBindingModule_DeeplinkActivity.DeeplinkActivitySubcomponent {
            private DeeplinkActivitySubcomponentImpl(DeeplinkActivity instance) {
            }

            private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
                // The dispatching injector is set on the activity so that its fragments can
                // request their subcomponents. This is how the fragment factories in this class
                // are reached.
                dagger.android.support.c_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.b_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.b_2.a(instance, provideSchedulerProvider.get());
                // Only the navigator and the analytics manager go through
                // DeeplinkActivity_MembersInjector. Keep this list in step with the fields that
                // class injects.
                DeeplinkActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                DeeplinkActivity_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                return instance;
            }

            @Override
            public void inject(DeeplinkActivity instance) {
                injectDeeplinkActivity(instance);
            }
        }

        /**
         * This follows the same sequence as the AtosFragment injection. Change them together.
         */
        private final class ContainerFragmentSubcomponentImpl
                implements FragmentBindingModule_ContainerFragment.ContainerFragmentSubcomponent {
            private ContainerFragmentSubcomponentImpl(ContainerFragment instance) {
            }

            private ContainerFragment injectContainerFragment(ContainerFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(ContainerFragment instance) {
                injectContainerFragment(instance);
            }
        }

        private final class PagerFragmentSubcomponentImpl
                implements FragmentBindingModule_PagerFragment.PagerFragmentSubcomponent {
            private PagerFragmentSubcomponentImpl(PagerFragment instance) {
            }

            private PagerFragment injectPagerFragment(PagerFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(PagerFragment instance) {
                injectPagerFragment(instance);
            }
        }

        private final class SearchResultFragmentSubcomponentImpl
                implements FragmentBindingModule_SearchResultFragment.SearchResultFragmentSubcomponent {
            private SearchResultFragmentSubcomponentImpl(SearchResultFragment instance) {
            }

            private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(SearchResultFragment instance) {
                injectSearchResultFragment(instance);
            }
        }

        private final class ComingSoonFragmentSubcomponentImpl
                implements FragmentBindingModule_ComingSoonFragment.ComingSoonFragmentSubcomponent {
            private ComingSoonFragmentSubcomponentImpl(ComingSoonFragment instance) {
            }

            private ComingSoonFragment injectComingSoonFragment(ComingSoonFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(ComingSoonFragment instance) {
                injectComingSoonFragment(instance);
            }
        }

        /**
         * FanhubFullScreenFragment is bound through FragmentBindingModule_FanhubFragment. The
         * module name and the fragment name differ, so search by the fragment type when tracing
         * this binding.
         */
        private final class FanhubFullScreenFragmentSubcomponentFactory
                implements FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent
            create(FanhubFullScreenFragment instance) {
                dagger.internal.h_2.b(instance);
                return new FanhubFullScreenFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * FilterPickerFragment is bound through FragmentBindingModule_FilterPickerDialogFragment.
         * Although it is a dialog, it still receives the full set of fragment members.
         */
        private final class FilterPickerFragmentSubcomponentImpl
                implements FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent {
            private FilterPickerFragmentSubcomponentImpl(FilterPickerFragment instance) {
            }

            private FilterPickerFragment injectFilterPickerFragment(FilterPickerFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(FilterPickerFragment instance) {
                injectFilterPickerFragment(instance);
            }
        }

        /**
         * FilterPanelFragment is bound through FragmentBindingModule_FilterFragment and is
         * injected exactly like the other fragments.
         */
        private final class FilterPanelFragmentSubcomponentImpl
                implements FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent {
            private FilterPanelFragmentSubcomponentImpl(FilterPanelFragment instance) {
            }

            private FilterPanelFragment injectFilterPanelFragment(FilterPanelFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(FilterPanelFragment instance) {
                injectFilterPanelFragment(instance);
            }
        }

        /**
         * This factory and the FilterPanel factory come after their Impl classes in the file. That
         * is fine, because nested classes in Java can reference each other regardless of order.
         */
        private final class FilterPickerFragmentSubcomponentFactory
                implements FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_FilterPickerDialogFragment.FilterPickerFragmentSubcomponent
            create(FilterPickerFragment instance) {
                dagger.internal.h_2.b(instance);
                return new FilterPickerFragmentSubcomponentImpl(instance);
            }
        }

        private final class FilterPanelFragmentSubcomponentFactory
                implements FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent.Factory {
            @Override
            public FragmentBindingModule_FilterFragment.FilterPanelFragmentSubcomponent create(
                    FilterPanelFragment instance) {
                dagger.internal.h_2.b(instance);
                return new FilterPanelFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * This follows the same sequence as the other fragment subcomponents. A new
         * TokyoViewFactory is created per injection here as well.
         */
        private final class FanhubFullScreenFragmentSubcomponentImpl
                implements FragmentBindingModule_FanhubFragment.FanhubFullScreenFragmentSubcomponent {
            private FanhubFullScreenFragmentSubcomponentImpl(FanhubFullScreenFragment instance) {
            }

            private FanhubFullScreenFragment injectFanhubFullScreenFragment(
                    FanhubFullScreenFragment instance) {
                dagger.android.support.g_2.a(instance, dispatchingAndroidInjectorOfObject());
                handroix.arch.ui.view.g_2.b(instance, provideViewModelFactoryProvider.get());
                handroix.arch.ui.view.g_2.a(instance, provideSchedulerProvider.get());
                TokyoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
                TokyoFragment_MembersInjector
                        .injectSdkManager(instance, sdkManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectAnalyticsManager(instance, analyticsManagerProvider.get());
                TokyoFragment_MembersInjector
                        .injectSharedPreferencesManager(instance, sharedPreferencesManager());
                TokyoFragment_MembersInjector.injectTokyoViewFactory(instance, new TokyoViewFactory());
                return instance;
            }

            @Override
            public void inject(FanhubFullScreenFragment instance) {
                injectFanhubFullScreenFragment(instance);
            }
        }
}
