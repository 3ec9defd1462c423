/*
 * Drives CountryConsentsViewModel through picking a country, checking consents and submitting. The
 * config gives ITA three consents, two of them shown in onboarding, and a minimum age of 14. It
 * also supplies translations for the terms label and for the sign-in error toast.
 * ConsentsViewModelFactory builds the view model over real use cases: accounts from
 * signInStandInAccounts, a feed whose config stream fails, and a ToastManager the test reads.
 * Every step that posts work is followed by idling the main looper.
 */
package com.brinotix.common.ui.view.onboarding.consents

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.CountryConfiguration
import com.android.app.entity.CountryConsentEntity
import com.android.app.entity.CountryMinAgeConfigurationEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.TranslationsEntity
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.BookmarkRepository
import com.android.app.repository.ConfigRemoteRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.repository.answering
import com.android.app.usecase.GetFeedUseCase
import com.android.app.usecase.SaveConsentsUseCase
import com.android.coreui.mapper.FeedMapper
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.PlaceOfResidenceUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.view.onboarding.signInStandInAccounts
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class CountryConsentsViewModelTest {

    /**
     * The terms label holds {p.age_limit}, which is expected to take ITA's minimum age, 14.
     * consent_news has no translation entry, and profile is left out of onboarding.
     */
    private val config = ConfigEntity(
        translations = TranslationsEntity(
            map = mapOf("consent_terms" to "I am over {p.age_limit}", "toast_message_login_error" to "Sign-in failed"),
        ),
        remoteData = RemoteConfigEntity(
            countryConfigurations = listOf(
                CountryConfiguration(
                    "ITA",
                    listOf(
                        CountryConsentEntity(id = "terms", label = "consent_terms", isMandatory = true, showInOnBoarding = true),
                        CountryConsentEntity(id = "news", label = "consent_news", isMandatory = false, showInOnBoarding = true),
                        CountryConsentEntity(id = "profile", label = "consent_profile", showInOnBoarding = false),
                    ),
                ),
            ),
            countryMinAgeConfigurations = listOf(CountryMinAgeConfigurationEntity("ITA", 14)),
        ),
    )

    @Test
    fun theChosenCountrysConsentsComeFromTheConfigAndContinueWaitsForTheRequiredOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val application = activity.application
        // A Gigya-backed account repository is used here, and the consents are saved through it.
        val accounts = signInStandInAccounts(application)
        val getConfigModel = configModelUseCase(config)
        // This config repository answers only getUserAgent, which is used by the notification
        // repository below.
        val configRepository = answering<ConfigRepository>("getUserAgent" to { "games" })
        val notifications = NotificationSyncRepository(
            answering<NotificationDataSource>(), answering<LogSink>("debug" to { }), configRepository,
            answering<BookmarkRepository>(), accounts, answering<AppSettingsRepository>(),
            answering<PushSource>("getNotificationsFlow" to { emptyFlow<Nothing>() }),
        )
        // The places-of-residence feed is offline, so no country is preselected and the user picks one.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // The FeedMapper comes from allocateInstance, which skips its constructor, so its fields
        // stay at their default values.
        val feed = LinkFeedUseCase(
            GetFeedUseCase(answering<ConfigRemoteRepository>("streamConfigEntities" to { flow<Nothing> { throw IOException("offline") } })),
            getConfigModel, unsafe.allocateInstance(FeedMapper::class.java) as FeedMapper, notifications, TrackerRepositoryImpl(), accounts,
        )
        val tracker = CurrentActivityTracker(activity)
        val toasts = ToastManager()
        // The SavedStateHandle carries the email and regToken that the consents step reads. get()
        // builds the view model.
        val viewModel = ConsentsViewModelFactory(
            Provider { application },
            Provider { SavedStateHandle(mapOf("email" to "new@mail.example", "regToken" to "reg-1")) },
            // Reached only after the consents are saved, which the stand-in never lets happen.
            Provider { unsafe.allocateInstance(ResolveOnBoardingStepUseCase::class.java) as ResolveOnBoardingStepUseCase },
            Provider { SaveConsentsUseCase(accounts) },
            Provider { object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {} },
            Provider { AnalyticsManager(accounts, DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)) },
            Provider { getConfigModel },
            Provider { PlaceOfResidenceUseCase(feed, getConfigModel) },
            Provider { toasts },
        ).get()
        // Lets the work posted while the view model starts up, including the failing
        // places-of-residence load, run before the test acts.
        ShadowLooper.idleMainLooper()

        // With no country preselected, showLoading must open the country picker, which shows as
        // showSortBottomSheet turning true.
        viewModel.showLoading()
        assertTrue(viewModel.viewState.value.showSortBottomSheet)
        // Picking ITA must close the sheet and, once the looper runs, load ITA's consents from the
        // config.
        viewModel.selectCountry(PickerItemModel("Italy", "ITA"))
        ShadowLooper.idleMainLooper()
        val state = viewModel.viewState.value
        assertFalse(state.showSortBottomSheet)
        // The config order is kept. profile is dropped because its showInOnBoarding is false.
        assertEquals(listOf("terms", "news"), state.countryConsents.map { it.entity.getIdentifier() })
        assertEquals("I am over 14", state.countryConsents.first().label)
        // The mandatory terms consent is still unchecked, so continue stays disabled.
        assertFalse(state.isContinueEnabled())

        // Toggling by id takes effect without idling, and checking terms alone is enough because
        // news is optional.
        viewModel.updateConsentItem("terms")
        assertTrue(viewModel.viewState.value.isContinueEnabled())
        // The save through the Gigya-backed accounts fails. The toast title must then be the
        // translation of toast_message_login_error.
        viewModel.submitConsents()
        ShadowLooper.idleMainLooper()
        assertEquals("Sign-in failed", toasts.toast.value?.title)
    }
}
