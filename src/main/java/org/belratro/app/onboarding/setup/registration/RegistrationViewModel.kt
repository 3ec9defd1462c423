/*
 * Runs the sign-up form. Email, password, country and consent checkboxes feed LiveData and flows
 * that decide which field errors show and whether Continue is enabled. One-time UiEvents tell the
 * screen to open pickers or web pages, show snackbars or navigate. The step state flow records
 * which input is being edited, and a field's error stays hidden while its step is active; pressing
 * Continue sets the step to NONE so errors surface. At construction, countries load, a default
 * country is chosen, and the authentication state is collected. Continue then follows either the
 * email-and-password register path or the social path, which sends account info and may continue
 * to email verification.
 */
package org.belratro.app.onboarding.setup.registration

import android.icu.text.Collator
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.AccountRegistrationMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.Country
import org.belratro.app.data.model.onboarding.authentication.exception.InvalidCredentialsException
import org.belratro.app.data.model.onboarding.authentication.exception.ServerException
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.domain.more.LocationProvider
import org.belratro.app.domain.onboarding.authentication.access.UserExistenceChecker
import org.belratro.app.domain.onboarding.authentication.landing.GetAuthenticationStateUseCase
import org.belratro.app.domain.onboarding.authentication.registration.AccountInfoUseCase
import org.belratro.app.domain.onboarding.authentication.registration.RegisterUseCase
import org.belratro.app.domain.onboarding.authentication.verification.EmailVerificationUseCase
import org.belratro.app.onboarding.R
import org.belratro.app.utilities.extensions.withLanguage
import org.belratro.app.utilities.helpers.combine
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.toLanguageCode

class RegistrationViewModel @AssistedInject constructor(
    getAuthenticationState: GetAuthenticationStateUseCase,
    private val userExistenceChecker: UserExistenceChecker,
    private val registerUseCase: RegisterUseCase,
    private val emailVerificationUseCase: EmailVerificationUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    private val accountInfoUseCase: AccountInfoUseCase,
    private val locationProvider: LocationProvider,
    private val analyticsManager: AnalyticsManager,
    @Assisted("email") private val initialEmail: String,
    @Assisted("isSocial") val isFromSocialProvider: Boolean,
    @Assisted("provider") private val socialProvider: String?,
    val getSupportedLanguage: GetSupportedLanguage,
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    // One time events
    private val uiEvents = createEventFlow<UiEvent>()
    /**
     * Read-only view for the screen; every event in this class is pushed through emitEvent on
     * uiEvents.
     */
    val events: Flow<UiEvent> = uiEvents

    // Input currently being edited
    private val step = MutableStateFlow(Step.PASSWORD)

    val passwordMode: Flow<Boolean> = PasswordModeFlow(step)

    /**
     * Fixed at construction, because isFromSocialProvider never changes afterwards.
     */
    val titleResId: Int = if (isFromSocialProvider) {
        R.string.social_registration_title
    } else {
        R.string.registration_title
    }

    // Email input
    val emailText: MutableLiveData<String> = MutableLiveData(initialEmail)
    private val emailValid: Flow<Boolean> = FieldValidityFlow(emailText.asFlow().distinctUntilChanged())
    /**
     * Null while the email is valid or the user is on the EMAIL step; otherwise an empty field
     * gets the required error and a malformed one the invalid-email error. Example: Continue with
     * a blank email sets step NONE, validity is false and the text is empty, so the result is
     * required_field_errortext. emailText.value is read only when validity or step emits, not on
     * every keystroke.
     */
    val emailError: LiveData<Int?> = emailValid.distinctUntilChanged().combine(step) { emailValid, step ->
        when {
            hideEmailError(emailValid, step) -> null
            emailText.value.isNullOrEmpty() -> R.string.required_field_errortext
            else -> R.string.invalid_email_address_errortext
        }
    }.asLiveData()

    /**
     * On the social path this decides whether the email is checked for existence and whether
     * verify-email follows. It also shapes the German marketing fields.
     */
    val isInitialEmailEmpty = initialEmail.isEmpty()

    // Password input
    val passwordText: MutableLiveData<String> = MutableLiveData("")
    private val passwordValid: Flow<Boolean> = PasswordValidityFlow(passwordText.asFlow().distinctUntilChanged())
    /**
     * Same pattern as emailError. The initial step is PASSWORD, so no password error can show
     * until the step moves away.
     */
    val passwordError: LiveData<Int?> = passwordValid.distinctUntilChanged().combine(step) { passwordValid, step ->
        when {
            hidePasswordError(passwordValid, step) -> null
            passwordText.value.isNullOrEmpty() -> R.string.required_field_errortext
            else -> R.string.invalid_password_errortext
        }
    }.asLiveData()

    /**
     * Keeps enum order. Example: "abcDEF12" yields CHARACTER_LENGTH, ONE_LOWERCASE_CHARACTER,
     * ONE_UPPERCASE_CHARACTER and ONE_NUMBER, but not ONE_SPECIAL_CHARACTER.
     */
    val passwordRulesMet: LiveData<List<PasswordRule>> =
        passwordText.map { password -> PasswordRule.values().filter { isPasswordRuleMet(it, password) } }

    /**
     * Feeds inputsValid, so Continue depends on the list of met rules rather than on
     * passwordValid.
     */
    private val passwordRulesValid: Flow<Boolean> = SubmitEnabledFlow(passwordRulesMet.asFlow(), this)

    val passwordInputValid: LiveData<Boolean> = InputValidityFlow(passwordValid, this).asLiveData()

    // Country picker
    private val isLoading = MutableLiveData(false)
    val isLoadingCountries: LiveData<Boolean> = isLoading

    /**
     * Starts as an empty list, so countriesLoaded reads false until loadCountries replaces it.
     */
    private val countries = MutableLiveData<List<Country>>(listOf())

    /**
     * loadCountries and showCountryPicker both gate on this being true.
     */
    val countriesLoaded: LiveData<Boolean> = countries.map(NonEmptyListMapper()::apply)

    /**
     * True only when the list holds at least one country and the sign-up is not social.
     */
    val countryErrorVisible: LiveData<Boolean> =
        countries.map { countriesLoaded -> !countriesLoaded.isEmpty() && !isFromSocialProvider }

    val countryLoadFailed: LiveData<Boolean> =
        combine(isLoadingCountries.asFlow(), countries.asFlow(), CountryErrorCombiner()).asLiveData()

    /**
     * Has no initial value. Flows built from countryCode.asFlow(), and so inputsValid and
     * selectedCountry, emit nothing until loadCountries or onCountrySelected sets it.
     */
    private val countryCode = MutableLiveData<String>()

    private val selectedCountry: Flow<Country?> =
        combine(countryCode.asFlow(), countries.asFlow(), SelectedCountryFinder())

    val isKorea: LiveData<Boolean> = countryCode.map(KoreaCountryMapper()::apply)

    val countryName: LiveData<String?> = CountryNameFlow(selectedCountry, this).asLiveData()

    val countryId: LiveData<Int?> = CountryIdFlow(selectedCountry).asLiveData()

    /**
     * Shows the required error only after Continue (step NONE) and only while no Country was
     * resolved for countryCode.
     */
    val countryError: LiveData<Int?> = selectedCountry.combine(step) { country, step ->
        if (hideCountryError(country, step)) null else R.string.required_field_errortext
    }.asLiveData()

    // Ages and confirmations
    val ageConfirmed = MutableLiveData(false).apply {
        // observeForever delivers the initial false at once, which the guard ignores. Each later
        // tick emits Idle; unticking emits nothing.
        observeForever { isChecked -> if (isChecked) uiEvents.emitEvent(UiEvent.Idle) }
    }

    /**
     * When isKorea is true, these three consents replace legalRequirement in
     * isContinueButtonEnabled.
     */
    val koreaLegal1 = MutableLiveData(false).apply {
        observeForever { isChecked -> if (isChecked) uiEvents.emitEvent(UiEvent.Idle) }
    }
    val koreaLegal2 = MutableLiveData(false).apply {
        observeForever { isChecked -> if (isChecked) uiEvents.emitEvent(UiEvent.Idle) }
    }
    val koreaLegal3 = MutableLiveData(false).apply {
        observeForever { isChecked -> if (isChecked) uiEvents.emitEvent(UiEvent.Idle) }
    }

    val legalRequirement = MutableLiveData(false).apply {
        observeForever { isChecked -> if (isChecked) uiEvents.emitEvent(UiEvent.Idle) }
    }

    /**
     * Not part of enabling Continue. It feeds the newsletter flag, trackSignUp and the marketing
     * metadata. An email change clears it; a country change does not.
     */
    val marketingOptIn = MutableLiveData(false).apply {
        observeForever { isChecked -> if (isChecked) uiEvents.emitEvent(UiEvent.Idle) }
    }

    private val isRegistering = MutableLiveData(false)
    val isRegistrationInProgress: LiveData<Boolean> = isRegistering

    /**
     * Emits only after emailValid, passwordRulesValid and countryCode have each produced a value.
     */
    private val inputsValid: Flow<Boolean> =
        combine(emailValid, passwordRulesValid, countryCode.asFlow(), AreInputsValidCombiner())

    val isContinueButtonEnabled: LiveData<Boolean> = inputsValid
        .combine(
            ageConfirmed.asFlow(),
            legalRequirement.asFlow(),
            koreaLegal1.asFlow(),
            koreaLegal2.asFlow(),
            koreaLegal3.asFlow(),
        ) { inputsValid,
            isAgeConfirmationCheckboxChecked,
            isLegalRequirementCheckboxChecked,
            isKoreaLegal1Checked,
            isKoreaLegal2Checked,
            isKoreaLegal3Checked ->

            if (isFromSocialProvider || inputsValid) {
                // isKorea is read by its current value rather than combined, so this block reruns
                // only when a combined source emits. Example: in Korea, the three Korean boxes
                // plus age give true, and legalRequirement is ignored.
                val legalRequirementsMet = if (isKorea.value == true) {
                    isKoreaLegal1Checked && isKoreaLegal2Checked && isKoreaLegal3Checked
                } else {
                    isLegalRequirementCheckboxChecked
                }

                legalRequirementsMet && isAgeConfirmationCheckboxChecked
            } else {
                false
            }
        }.asLiveData()

    val errorMessage: LiveData<Int?> = isRegistrationInProgress.map(ErrorMessageMapper()::apply)

    override var referrer: String? = AnalyticsScreen.HOME.screenName

    /**
     * Analytics uses a separate screen name for the social flow.
     */
    override val screenName: String by lazy {
        if (isFromSocialProvider) "Onboarding_AccountCreation2" else "Onboarding_AccountCreation"
    }

    override val remoteConfig: RemoteConfigManager
        get() = remoteConfigManager

    init {
        // Runs first so countryCode gets a default without user action.
        loadCountries()
        // observeForever fires at once with the initial email and then on every edit. Each time it
        // clears all six checkboxes, so consents must be given again for the current address.
        emailText.observeForever {
            // Reset all the checkboxes
            ageConfirmed.value = false
            legalRequirement.value = false
            koreaLegal1.value = false
            koreaLegal2.value = false
            koreaLegal3.value = false
            marketingOptIn.value = false
        }

        // Collected for the lifetime of viewModelScope. On Success the account uid becomes the
        // identifier, and the newsletter flag is true if either marketing opt-in or Korean consent
        // is set on the returned account. On Failure the generic alert snackbar is shown.
        getAuthenticationState()
            .onEach {
                val event = when (it) {
                    is Result.Success -> {
                        trackSignUp(marketingOptIn.value == true, source = socialProvider)
                        val account = it.data
                        UiEvent.NavigateToFavourites(
                            AccountIdentifier.UserId(account.uid),
                            account.marketingOptIn || account.koreanConsent,
                            socialProvider,
                        )
                    }
                    is Result.Failure -> UiEvent.ShowSnackbar(R.string.general_alertbody)
                }
                uiEvents.emitEvent(event)
            }
            .launchIn(viewModelScope)
    }

    fun loadCountries() {
        // Returns early once a non-empty list exists, so repeated calls fetch nothing.
        if (countriesLoaded.value == true) return
        isLoading.value = true
        viewModelScope.launch {
            val language = getSupportedLanguage()

            // A locale-aware Collator orders names by the language's rules instead of raw code
            // points, so accented names sort near their base letters rather than after "z".
            val collator = Collator.getInstance(Locale.forLanguageTag(language))
            countries.value = remoteConfig.countries.sortedWith { lhs, rhs ->
                val lName = lhs.localizedName(language)
                val rName = rhs.localizedName(language)
                collator.compare(lName, rName)
            }

            // Lowercases with Locale.ENGLISH so the result does not depend on the device locale,
            // for example the Turkish dotless i. A failed location lookup gives null, so nothing
            // matches.
            val localCode = (locationProvider() as? Result.Success)?.data?.lowercase(Locale.ENGLISH)
            val matchedCountry = countries.value?.find { country ->
                country.code == localCode
            }?.code

            // Fall back to the device's country when the located one isn't supported
            countryCode.value = matchedCountry ?: Locale.getDefault().country.lowercase(Locale.ENGLISH)

            // Cleared only after both the list and countryCode are set.
            isLoading.value = false
        }
    }

    fun onContinueButtonPressed() {
        // Setting NONE before the enabled check means a rejected press still reveals every field
        // error.
        step.value = Step.NONE
        uiEvents.emitEvent(UiEvent.Idle)

        if (isContinueButtonEnabled.value != true) return

        // Stays true for the whole coroutine. Each return path below sets it back to false.
        isRegistering.value = true
        viewModelScope.launch {
            val emailValue = emailText.value ?: ""

            if (!isFromSocialProvider) {
                val passwordValue = passwordText.value ?: ""
                val countryValue = countryCode.value ?: ""
                // Uses the device locale's language, unlike loadCountries, which uses
                // getSupportedLanguage.
                val language = Locale.getDefault().language.toLanguageCode()

                // Trigger the REGISTER endpoint
                val register = registerUseCase(
                    email = emailValue,
                    password = passwordValue,
                    countryCode = countryValue,
                    language = language,
                    newsLetter = marketingOptIn.value == true,
                    isKorea = isKorea.value == true,
                    supportInfo = null,
                )
                // Success maps to ShouldNotBeReachable. An InvalidCredentialsException carries a
                // regToken, records the sign-up and continues to verify-email. A ServerException
                // shows the user_registered snackbar, and any other failure shows the generic
                // alert.
                val event = when (register) {
                    is Result.Success -> UiEvent.ShouldNotBeReachable(R.string.general_alertbody)
                    is Result.Failure -> {
                        when (val exception = register.exception) {
                            is InvalidCredentialsException -> {
                                trackSignUp(marketingOptIn.value == true, source = null)
                                sendVerifyEmail(emailValue, exception.regToken)
                            }
                            is ServerException -> {
                                UiEvent.ShowSnackbar(R.string.user_registered)
                            }
                            else -> {
                                UiEvent.ShowSnackbar(R.string.general_alertbody)
                            }
                        }
                    }
                }
                uiEvents.emitEvent(event)
                isRegistering.value = false
                return@launch
            }

            // Only for a social sign-up that arrived without an email. A failed lookup or an
            // existing account stops here.
            if (isInitialEmailEmpty) {
                // Query API for existence of the email address
                when (val userExists = userExistenceChecker(emailValue)) {
                    is Result.Failure -> {
                        uiEvents.emitEvent(UiEvent.ShouldNotBeReachable(R.string.general_alertbody))
                        isRegistering.value = false
                        return@launch
                    }
                    is Result.Success -> if (userExists.data) {
                        uiEvents.emitEvent(UiEvent.ShowSnackbar(R.string.user_registered))
                        isRegistering.value = false
                        return@launch
                    }
                }
            }

            val countryValue = countryCode.value ?: ""
            val language = Locale.getDefault().language.toLanguageCode()
            // Example: country "de", opt-in ticked and initial email empty gives true; unticked
            // gives null; "de" with an initial email gives null. Any other country gives the plain
            // checkbox value.
            val marketingValue = if (countryCode.value == "de") {
                if (marketingOptIn.value == true && isInitialEmailEmpty) true else null
            } else {
                marketingOptIn.value == true
            }
            val koreanConsent = isKorea.value == true
            // Non-null only for "de" with a provider-supplied email, where it carries the
            // checkbox. For Germany, at most one of the two marketing fields is set.
            val germanyMarketingOptIn = if (countryCode.value == "de" && !isInitialEmailEmpty) {
                marketingOptIn.value == true && !isInitialEmailEmpty
            } else {
                null
            }
            val metadata = AccountRegistrationMetadata(
                countryValue,
                language,
                marketingValue,
                koreanConsent,
                germanyMarketingOptIn,
            )
            // A null token ends the attempt without emitting any event.
            val regToken = accountInfoUseCase(
                metadata.countryCode,
                metadata.language,
                metadata.marketingOptIn,
                metadata.koreanConsent,
                metadata.germanyMarketingOptIn,
            )
            if (regToken == null) {
                isRegistering.value = false
                return@launch
            }
            // With a provider-supplied email, success ends here with no navigation event.
            if (!isInitialEmailEmpty) {
                isRegistering.value = false
                return@launch
            }
            // Passes the metadata through so NavigateToEmailVerification carries it. The password
            // path passes none, leaving it null.
            uiEvents.emitEvent(sendVerifyEmail(emailValue, regToken, metadata))
            isRegistering.value = false
        }
    }

    fun onCountrySelected(countryCode: String) {
        // Changing country can switch isContinueButtonEnabled between the Korean and general
        // consent sets, so those consents are cleared. marketingOptIn is kept.
        this.countryCode.value = countryCode

        // Reset all the checkboxes
        ageConfirmed.value = false
        legalRequirement.value = false
        koreaLegal1.value = false
        koreaLegal2.value = false
        koreaLegal3.value = false
    }

    fun showCountryPicker() {
        // Does nothing until countries are loaded. The COUNTRY step keeps the country error hidden
        // while the picker is open.
        if (countriesLoaded.value == true) {
            step.value = Step.COUNTRY
            uiEvents.emitEvent(
                UiEvent.OpenCountryPicker(
                    countries.value.orEmpty(),
                    countryCode.value,
                ),
            )
        }
    }

    fun showEmailStep() {
        // Hides the email error while editing. If the password is invalid, its error can now
        // appear, because its own step is no longer active.
        step.value = Step.EMAIL
    }

    /**
     * Idle is emitted before the page event, as in the other open*Tag methods. The terms URL is
     * localized with the supported language.
     */
    fun openTermsTag(tag: String) {
        uiEvents.emitEvent(UiEvent.Idle)
        uiEvents.emitEvent(
            UiEvent.OpenWebPage(
                tag,
                remoteConfig.termsUrl.withLanguage(getSupportedLanguage()),
            ),
        )
    }

    /**
     * Same sequence as openTermsTag, using the privacy URL.
     */
    fun openPrivacyTag(tag: String) {
        uiEvents.emitEvent(UiEvent.Idle)
        uiEvents.emitEvent(
            UiEvent.OpenWebPage(
                tag,
                remoteConfig.privacyUrl.withLanguage(getSupportedLanguage()),
            ),
        )
    }

    /**
     * Hides the password error while editing it.
     */
    fun showPasswordStep() {
        step.value = Step.PASSWORD
    }

    /**
     * Same sequence, using the legal URL.
     */
    fun openLegalTag(tag: String) {
        uiEvents.emitEvent(UiEvent.Idle)
        uiEvents.emitEvent(
            UiEvent.OpenWebPage(
                tag,
                remoteConfig.legalUrl.withLanguage(getSupportedLanguage()),
            ),
        )
    }

    /**
     * Same sequence, using the consent URL.
     */
    fun openConsentTag(tag: String) {
        uiEvents.emitEvent(UiEvent.Idle)
        uiEvents.emitEvent(
            UiEvent.OpenWebPage(
                tag,
                remoteConfig.consentUrl.withLanguage(getSupportedLanguage()),
            ),
        )
    }

    /**
     * Returns the event instead of emitting it, so each caller decides when to emit. On success,
     * the returned data becomes vToken.
     */
    private suspend fun sendVerifyEmail(
        email: String,
        regToken: String,
        metaData: AccountRegistrationMetadata? = null,
    ): UiEvent {
        val language = Locale.getDefault().language.toLanguageCode()

        // Call the verify email endpoint
        val verifyStatus = emailVerificationUseCase(email, regToken, language)
        return when (verifyStatus) {
            is Result.Success -> UiEvent.NavigateToEmailVerification(
                email,
                regToken,
                verifyStatus.data,
                metaData,
            )
            is Result.Failure -> UiEvent.ShowSnackbar(R.string.general_alertbody)
        }
    }

    /**
     * Needs at least three rules and eight characters. Example: rulesMet 4 with length 7 gives
     * false.
     */
    internal fun meetsPasswordRequirements(rulesMet: Int, length: Int): Boolean = rulesMet >= 3 && length >= 8

    // An error stays hidden while the field is valid or still being edited
    private fun hideCountryError(country: Country?, step: Step): Boolean = country != null || step != Step.NONE

    /**
     * Unlike the country error, which hides on any step other than NONE, the email error hides
     * only on its own step.
     */
    private fun hideEmailError(isValid: Boolean, step: Step): Boolean = isValid || step == Step.EMAIL

    /**
     * Hidden on the PASSWORD step, which is also the starting step.
     */
    private fun hidePasswordError(isValid: Boolean, step: Step): Boolean = isValid || step == Step.PASSWORD

    /**
     * One-time signals for the screen. Idle comes before most user-triggered events.
     */
    sealed class UiEvent {
        object Idle : UiEvent()

        /**
         * Emitted when register returns Success and when the social user lookup fails.
         */
        data class ShouldNotBeReachable(@StringRes val messageResourceId: Int) : UiEvent()

        data class ShowSnackbar(@StringRes val messageResourceId: Int) : UiEvent()

        data class OpenWebPage(val tag: String, val url: String) : UiEvent()

        data class OpenCountryPicker(
            val countries: List<Country>,
            val selectedCountryCode: String?,
        ) : UiEvent()

        /**
         * vToken is the verify-email success data. accountInfo is null on the password path.
         */
        data class NavigateToEmailVerification(
            val emailAddress: String,
            val regToken: String,
            val vToken: String,
            val accountInfo: AccountRegistrationMetadata?,
        ) : UiEvent()

        /**
         * Built only from the authentication-state flow.
         */
        data class NavigateToFavourites(
            val accountIdentifier: AccountIdentifier,
            val newsletter: Boolean,
            val socialProvider: String?,
        ) : UiEvent()
    }

    /**
     * Each rule is checked independently against the whole password.
     */
    private fun isPasswordRuleMet(rule: PasswordRule, value: String): Boolean = when (rule) {
        PasswordRule.ONE_LOWERCASE_CHARACTER -> value.contains("[a-z]".toRegex())
        PasswordRule.ONE_UPPERCASE_CHARACTER -> value.contains("[A-Z]".toRegex())
        // Only the listed characters count, so "~" or a space satisfies nothing. The leading "-"
        // is literal inside the class, and "\$" stops Kotlin from reading a string template.
        PasswordRule.ONE_SPECIAL_CHARACTER -> value.contains("[-+_!@#\$%^&*.,?]".toRegex())
        PasswordRule.ONE_NUMBER -> value.contains("\\d".toRegex())
        PasswordRule.CHARACTER_LENGTH -> value.length >= 8
    }

    fun interface Factory {
        fun create(
            @Assisted("email") initialEmail: String,
            @Assisted("isSocial") isFromSocialProvider: Boolean,
            @Assisted("provider") socialProvider: String?,
        ): RegistrationViewModel
    }

    /**
     * Which input is being edited. NONE means Continue was pressed and errors may show.
     */
    enum class Step { EMAIL, PASSWORD, COUNTRY, NONE }

    /**
     * Declaration order sets the order of passwordRulesMet.
     */
    enum class PasswordRule {
        CHARACTER_LENGTH,
        ONE_LOWERCASE_CHARACTER,
        ONE_UPPERCASE_CHARACTER,
        ONE_SPECIAL_CHARACTER,
        ONE_NUMBER,
    }

    companion object {
        /**
         * Wraps the assisted factory together with the creation arguments, giving a
         * ViewModelProvider.Factory.
         */
        fun provideFactory(
            assistedFactory: Factory,
            initialEmail: String,
            isSocial: Boolean,
            provider: String?,
        ): ViewModelProvider.Factory = RegistrationViewModelFactory(assistedFactory, initialEmail, isSocial, provider)
    }
}
