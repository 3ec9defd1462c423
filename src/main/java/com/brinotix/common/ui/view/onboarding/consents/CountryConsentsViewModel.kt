/*
 * Runs the country-based consent step of sign-up, where the user picks a country of residence and
 * ticks consents before the registration is saved. On creation it fetches the config and the
 * residence list, preselects a country and then, once that load ends, loads the visible consents
 * for it and records analytics. Picking a country reloads the consents, toggling flips single
 * entries, and submitting saves the fields of checked entries with the route's regToken before
 * showing a toast and resolving the next onboarding step. All UI state is one Compose State that
 * each action replaces with a copy.
 */
package com.brinotix.common.ui.view.onboarding.consents

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.usecase.SaveConsentsUseCase
import com.android.coreui.model.ComponentType
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.DialogModel
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.PlaceOfResidenceUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.framework.manager.toast.showPrimaryToast
import com.brinotix.common.framework.manager.toast.showSecondaryToast
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.ext.launchWithResult
import com.brinotix.common.ui.ext.localizeAgeLimit
import com.brinotix.common.ui.model.CountryConsentModel
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import unnamed.PlaceOfResidenceEntity

@HiltViewModel
class CountryConsentsViewModel
@Inject
constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val nextOnBoardingNextStep: ResolveOnBoardingStepUseCase,
    private val updateConsents: SaveConsentsUseCase,
    private val navigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase,
    private val getPlaceOfResidenceUseCase: PlaceOfResidenceUseCase,
    private val toastStateProvider: ToastManager,
) : AndroidViewModel(application) {
    // Set only inside the init load; loadConsentsForCountry and submitConsents read it, so calling
    // them before that fetch has succeeded throws an uninitialized-property exception.
    private lateinit var configModel: ConfigModel

    // The email and registration token come from the navigation route arguments held in the
    // SavedStateHandle, not from any lookup here.
    private val countryPolicyRoute = savedStateHandle.toRoute<Routes.Auth.CountryBasedPrivacyPolicy>()
    private var email = countryPolicyRoute.email
    private val regToken = countryPolicyRoute.regToken

    private val translations by createTranslations(getConfigModel)

    // Mutable holder kept private; the UI only sees it through the read-only viewState below.
    private val viewStateHolder = mutableStateOf(CountryConsentsViewState())
    val viewState: State<CountryConsentsViewState> = viewStateHolder

    init {
        // invokeOnCompletion attaches onInitError to the job, so it runs after the load ends in
        // any way, including failure or cancellation.
        launchWithResult(
            viewState = viewStateHolder,
            onError = ::handleError,
        ) { _, state ->
            configModel = getConfigModel.fetchConfigModel()
            val countryList: List<PlaceOfResidenceEntity> = getPlaceOfResidenceUseCase.getPlacesOfResidence()

            // Uppercased with Locale.ROOT so comparisons don't depend on the device locale; a
            // title of "de" becomes "DE".
            val isoCountryCode = configModel.title.uppercase(Locale.ROOT)

            // Prefers a residence whose iso2Letters match the user location, then one whose code
            // matches the uppercased title; if neither matches, nothing is preselected and no
            // consents load on completion.
            val selectedResidence =
                countryList.firstOrNull {
                    it.iso2Letters.uppercase(Locale.ROOT) == configModel.entity.userLocation.uppercase(Locale.ROOT)
                } ?: countryList.firstOrNull { it.code.uppercase(Locale.ROOT) == isoCountryCode }

            state.copy(
                userAgent = configModel.dateRange,
                dialogTitle = "consents_picker_title",
                dialogItems = countryList.map {
                    PickerItemModel(
                        title = it.name,
                        code = it.code,
                    )
                },
                selectedDialogItem = selectedResidence?.let { PickerItemModel(it.name, it.code) },
            )
        }.invokeOnCompletion(::onInitError)
    }

    private fun onInitError(throwable: Throwable?) {
        // Runs once the initial load has completed, whether it succeeded or not
        viewStateHolder.value.selectedDialogItem?.let {
            // The consent load happens only when a country was preselected, so the user has to
            // pick one before any consents appear.
            loadConsentsForCountry(it.code)
        }

        // Both events are sent whatever the outcome of the initial load.
        trackScreenView(AuthStep.CountryBasedPrivacyPolicy, analyticsManager, getConfigModel)
        trackSignUpViaModalEvent(AuthStep.CountryBasedPrivacyPolicy, analyticsManager, getConfigModel)
    }

    // Used as the error handler for the initial load: the two verification-related errors send the
    // user to email verification, and everything else is logged and shown as a generic login error
    // toast.
    internal fun handleError(throwable: Throwable) {
        when (throwable) {
            is GigyaCustomException.MissingEmail,
            is GigyaCustomException.AccountPendingCodeVerification,
                -> {
                navigateToEmailVerification(regToken)
            }

            else -> {
                // The original error is wrapped in a GigyaFlowException before it is logged.
                Timber.e(GigyaCustomException.GigyaFlowException(throwable))
                toastStateProvider.showPrimaryToast(translations["toast_message_login_error"])
            }
        }
    }

    private fun navigateToEmailVerification(regToken: String) {
        navigator.navigateToAuth(
            AuthStep.EmailVerificationCode,
            Routes.Auth.EmailVerificationCode(email = email, regToken = regToken),
        )
    }

    // Runs in its own coroutine after a successful save, showing the success toast and then asking
    // the navigator to move to whatever step follows Auth.
    private fun showLoginSuccess() {
        launchSafely(viewStateHolder) {
            toastStateProvider.showSecondaryToast(translations["toast_message_login_success"])
            navigator.resolveOnBoardingStep {
                nextOnBoardingNextStep.resolveOnBoardingStep(OnBoardingStep.Auth)
            }
        }
    }

    fun onLinkClicked(link: String) {
        showWebView(link)
    }

    // Rebuilds the list from the config for the given country with every entry unselected, so
    // picking a country again throws away earlier toggles; callers ignore the returned Job.
    private fun loadConsentsForCountry(countryCode: String): Job {
        return launchWithResult(
            viewState = viewStateHolder,
        ) { _, state ->
            val countryConsents =
                configModel.sportData
                    .getCountryGroups(countryCode)
                    .filter { it.isVisibleInOnBoarding() }
                    .map {
                        CountryConsentModel(
                            consentEntity = it,
                            isSelected = false,
                            translatedLabel =
                                translations.localizeAgeLimit(
                                    it.getDisplayLabel(),
                                    configModel,
                                    countryCode,
                                    configModel.title,
                                ),
                        )
                    }

            state.copy(countryConsents = countryConsents)
        }
    }

    // Opens the web dialog with the user agent taken from the config's dateRange field during the
    // initial load.
    private fun showWebView(link: String) {
        viewStateHolder.value =
            viewStateHolder.value.copy(
                webViewDialogModel =
                    DialogModel.WebViewDialogModel(
                        layout = ComponentType.DIALOG_WEB_VIEW,
                        linkToLoad = link,
                        userAgent = viewStateHolder.value.userAgent,
                    ),
            )
    }

    // Flips every model whose identifier equals id and leaves the rest as they are; an id that
    // matches nothing leaves the list unchanged apart from the copy.
    fun updateConsentItem(id: String?) {
        val viewState = viewStateHolder.value

        viewStateHolder.value =
            viewState.copy(
                countryConsents =
                    viewState.countryConsents.map { model ->
                        if (model.entity.getIdentifier() == id) {
                            model.toggleSelection()
                        } else {
                            model
                        }
                    },
            )
    }

    // Closes the web view dialog and keeps the rest of the state.
    fun clearDialog() {
        viewStateHolder.value =
            viewStateHolder.value.copy(
                webViewDialogModel = null,
            )
    }

    // Errors inside the block go to the handler passed to launchSafely.
    fun submitConsents() {
        launchSafely(viewStateHolder, HandleErrorReference2(this)) {
            // The state is read once when the block starts, so toggles made after that are not
            // included.
            val viewState = this@CountryConsentsViewModel.viewState.value
            val gigyaFieldsToAdd =
                viewState.countryConsents.filter { it.isChecked }.flatMap { it.entity.getGigyaFieldList() }
            val siteLanguage = configModel.userEntity.siteLanguage
            // With no country selected the save is aborted by throwing, which hands control to the
            // error handler.
            val countryCode = viewState.selectedDialogItem?.code ?: throw Throwable("Missing Country")
            val updateConsentsInfo =
                ConsentsEntity(
                    gigyaFieldsToAdd = gigyaFieldsToAdd,
                    siteLanguage = siteLanguage,
                    countryCode = countryCode,
                )
            updateConsents.saveConsents(consents = updateConsentsInfo, regToken = regToken, anonymousId = analyticsManager.anonymousId)
            // Reached only if saveConsents returns without throwing.
            showLoginSuccess()
        }
    }

    fun selectCountry(item: PickerItemModel) {
        // Closes the bottom sheet and stores the choice before the consents for the new country
        // load.
        viewStateHolder.value = viewStateHolder.value.copy(showSortBottomSheet = false, selectedDialogItem = item)
        loadConsentsForCountry(item.code)
    }

    // Opens the bottom sheet by setting showSortBottomSheet.
    fun showLoading() {
        viewStateHolder.value = viewStateHolder.value.copy(showSortBottomSheet = true)
    }

    // Closes the bottom sheet by clearing showSortBottomSheet.
    fun hideLoading() {
        viewStateHolder.value = viewStateHolder.value.copy(showSortBottomSheet = false)
    }
}
