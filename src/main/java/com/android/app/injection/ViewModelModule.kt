/*
 * Registers each screen's ViewModel in a Dagger multibound map, keyed by its class through
 * ViewModelKey, so one injected map can build any of them by class. Each method only returns its
 * argument, upcast to ViewModel. Dagger builds that argument through the view model's own binding,
 * usually its @Inject constructor. The key comes from the annotation, so two methods with the same
 * key make the graph fail to build.
 */
package com.android.app.injection

import androidx.lifecycle.ViewModel

import com.android.app.ui.viewmodel.AdvTesterViewModel
import com.android.app.ui.viewmodel.ConfigViewModel
import com.android.app.ui.viewmodel.DevModeDialogViewModel
import com.android.app.ui.viewmodel.DevModeViewModel
import com.android.app.ui.viewmodel.FavoritesViewModel
import com.android.app.ui.viewmodel.FeedViewModel
import com.android.app.ui.viewmodel.NotificationsEventsViewModel
import com.android.app.ui.viewmodel.NotificationsMedalsViewModel
import com.android.app.ui.viewmodel.NotificationsViewModel
import com.android.app.ui.viewmodel.OnboardingViewModel
import com.android.app.ui.viewmodel.OneTrustViewModel
import com.android.app.ui.viewmodel.ScreenViewModel
import com.android.app.ui.viewmodel.SplashViewModel
import com.android.app.ui.viewmodel.VideoViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * There is no scope annotation here, so any reuse of an instance comes from the view model's own
 * binding.
 */
@Module
class ViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    fun provideOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    fun provideSplashViewModel(viewModel: SplashViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    fun provideFeedViewModel(viewModel: FeedViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(ScreenViewModel::class)
    fun provideScreenViewModel(viewModel: ScreenViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    fun provideVideoViewModel(viewModel: VideoViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(FavoritesViewModel::class)
    fun provideFavoritesViewModel(viewModel: FavoritesViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    fun provideNotificationsViewModel(viewModel: NotificationsViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(NotificationsEventsViewModel::class)
    fun provideNotificationsEventsViewModel(viewModel: NotificationsEventsViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(NotificationsMedalsViewModel::class)
    fun provideNotificationsMedalsViewModel(viewModel: NotificationsMedalsViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(ConfigViewModel::class)
    fun provideConfigViewModel(viewModel: ConfigViewModel): ViewModel = viewModel

    /**
     * The map entry is keyed by OneTrustViewModel. Dagger uses the annotation, not the method
     * name, to place the entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(OneTrustViewModel::class)
    fun provideOnTrustViewModel(viewModel: OneTrustViewModel): ViewModel = viewModel

    // ON APP DEBUG

    @Provides
    @IntoMap
    @ViewModelKey(DevModeDialogViewModel::class)
    fun provideDevModeDialogViewModel(viewModel: DevModeDialogViewModel): ViewModel = viewModel

    /**
     * No condition guards the debug entries, so they are in the map in every component that
     * installs this module.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DevModeViewModel::class)
    fun provideDevModeViewModel(viewModel: DevModeViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(AdvTesterViewModel::class)
    fun provideAdvTesterViewModel(viewModel: AdvTesterViewModel): ViewModel = viewModel

}
