/*
 * Builds a NewsletterViewModel from a config with one supported language and one country consent
 * mapped to a single field, plus a user already subscribed to that field. It then checks
 * selection, pending changes and saving. Saving goes through SaveConsentsUseCase to
 * Accounts.updateProfile, which either records the consents or throws, and the toast manager
 * reflects whether a toast followed. The main looper is idled after construction and after saving,
 * so queued view model work has run before the state is read.
 */
package com.brinotix.common.ui.viewmodel

import androidx.activity.ComponentActivity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.CountryConfiguration
import com.android.app.entity.CountryConsentEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.LanguagesEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import com.android.app.repository.AccountRepository
import com.android.app.unused
import com.android.coreui.usecase.GetSportItems
import com.android.coreui.usecase.SaveConsentsUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsletterViewModelTest {

    /**
     * Overrides only updateProfile, and every other AccountRepository method comes from the
     * delegate returned by unused(). With fails set, updateProfile throws before recording
     * anything.
     */
    private class Accounts(val fails: Boolean = false) : AccountRepository by unused() {
        val saved = mutableListOf<ConsentsEntity?>()
        override suspend fun updateProfile(updateProfileEntity: UpdateProfileEntity, consentsEntity: ConsentsEntity?) {
            if (fails) throw IllegalStateException("offline")
            saved += consentsEntity
        }
    }

    /**
     * Each call builds a new activity, tracker and config. The consent id bundled-marketing maps
     * to the field newsletter_olympics, which is in the user's subscriptions.
     */
    private fun newsletter(accounts: Accounts, toasts: ToastManager): NewsletterViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracker = CurrentActivityTracker(activity)
        val config = ConfigEntity(
            remoteData = RemoteConfigEntity(
                languages = LanguagesEntity(supported = listOf(LanguageEntity(code = "en", descriptionKey = "language_en"))),
                countryConfigurations = listOf(
                    CountryConfiguration("en", listOf(CountryConsentEntity(id = "bundled-marketing", gigyaFields = listOf("newsletter_olympics")))),
                ),
            ),
        )
        val user = UserEntity(uid = "u1", siteLanguage = "en", subscriptions = listOf("newsletter_olympics"))
        val getConfigModel = configModelUseCase(config, user)
        return NewsletterViewModel(
            activity.application,
            getConfigModel,
            GetSportItems(getConfigModel),
            SaveConsentsUseCase(getConfigModel, accounts),
            object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(activity.application)) {},
            toasts,
        )
    }

    @Test
    fun anUntickedNewsletterIsPendingUntilSavedAndThenUnsubscribesItsFields() {
        val accounts = Accounts()
        val toasts = ToastManager()
        val viewModel = newsletter(accounts, toasts)
        ShadowLooper.idleMainLooper()
        // The user is subscribed to the consent's only field, so it is selected on load and
        // nothing is pending yet.
        assertEquals(listOf("bundled-marketing"), viewModel.state.value.selectedIds)
        assertEquals("en", viewModel.state.value.languageSelected?.code)
        assertFalse(viewModel.state.value.hasPendingChanges)

        // Unticking makes the selection differ from what was loaded, so hasPendingChanges becomes
        // true.
        viewModel.toggleSelectedId("bundled-marketing")
        assertTrue(viewModel.state.value.hasPendingChanges)
        viewModel.saveNewsletter()
        ShadowLooper.idleMainLooper()
        // One ConsentsEntity is saved, with an empty first list, newsletter_olympics in the
        // second, and the language en.
        assertEquals(listOf(ConsentsEntity(emptyList(), listOf("newsletter_olympics"), "en")), accounts.saved)
        // A successful save leaves some toast set; its text is not checked.
        assertTrue(toasts.toast.value != null)
    }

    @Test
    fun aFailedSaveShowsNoSuccessToast() {
        val toasts = ToastManager()
        // updateProfile will throw here, so nothing is recorded.
        val viewModel = newsletter(Accounts(fails = true), toasts)
        ShadowLooper.idleMainLooper()
        viewModel.toggleSelectedId("bundled-marketing")
        viewModel.saveNewsletter()
        ShadowLooper.idleMainLooper()
        // The update threw, so no toast of any kind is set.
        assertNull(toasts.toast.value)
    }
}
