/*
 * Holds the state of a profile-details editing screen: the fields being edited sit next to the
 * saved UserEntity, the saved consent list and the initial language, so edits can be compared
 * against those baselines. hasUnsavedChanges combines field-by-field checks with hasCountryChanged
 * and hasConsentChanges. isOldEnough compares years only, so with a minimumAge of 18 a birthYear
 * up to the current year minus 18 passes, whatever the day and month.
 */
package com.brinotix.common.ui.viewmodel

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import com.android.app.entity.LoadableState
import com.android.app.entity.UserEntity
import com.android.coreui.model.DialogModel
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.modelnew.sections.PickerTypeSection
import com.brinotix.common.ui.model.CountryConsentModel
import java.util.Calendar
import unnamed.PlaceOfResidenceEntity

/**
 * countryConsentsSaved and initialLanguage are private, so they can be read only through the
 * change checks below.
 */
@OptIn(ExperimentalMaterial3Api::class)
data class ProfileOverviewDetailsViewState(
    val email: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDay: Int? = null,
    val birthMonth: Int? = null,
    val birthYear: Int? = null,
    val showDatePicker: Boolean = false,
    val userEntity: UserEntity = UserEntity(),
    val countrySelected: PickerItemModel? = null,
    val minimumAge: Int? = null,
    val countryList: List<PlaceOfResidenceEntity> = emptyList(),
    val languageSelected: PickerItemModel? = null,
    val datePickerState: DatePickerState? = null,
    val countryConsentsUpdated: List<CountryConsentModel> = emptyList(),
    private val countryConsentsSaved: List<CountryConsentModel> = emptyList(),
    val hasAcceptedConsents: Boolean = false,
    val exitWithoutSaveDialog: DialogItemModel? = null,
    val pickerTitle: String? = null,
    val pickerItems: List<PickerItemModel> = emptyList(),
    val selectedPickerItem: PickerItemModel? = null,
    val selectedDateInMillis: Long? = null,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
    val webViewDialogModel: DialogModel.WebViewDialogModel? = null,
    val userAgent: String = "",
    val showBottomSheet: Boolean = false,
    val showPopUpConsents: Boolean = false,
    private val initialLanguage: String = ""
) : LoadableState<ProfileOverviewDetailsViewState>(){

    override fun copy(errorMessage: String?, isLoading: Boolean): ProfileOverviewDetailsViewState {
        // email is passed so that the generated data class copy is called, not this overload
        return copy(
            email = email,
            errorMessage = errorMessage,
            isLoading = isLoading
        )
    }

    /**
     * Returns null only when all three parts are null. A part that is missing on its own is still
     * written into the template, so day 5, no month and year 1990 gives "5/null/1990".
     */
    val formattedBirthDate: String?
        get() = if (birthDay == null && birthMonth == null && birthYear == null) null
        else "$birthDay/$birthMonth/$birthYear"

    val consents: List<CountryConsentModel>
        get() = countryConsentsUpdated

    /**
     * Keeps only the consents shown in the profile. Hidden consents never affect
     * hasConsentChanges.
     */
    val filteredCountryConsentsUpdated: List<CountryConsentModel>
        get()  = countryConsentsUpdated.filter { it.entity.isVisibleInProfile() }

    fun hasConsentChanges(): Boolean {
        // Collects the IDs of checked, visible consents in list order.
        val updatedConsentIds = filteredCountryConsentsUpdated
            .filter { it.isChecked }
            .map { it.entity.getIdentifier() }

        val savedConsentIds = countryConsentsSaved
            .filter { it.entity.isVisibleInProfile() }
            .filter { it.isChecked }
            .map { it.entity.getIdentifier() }

        // List equality depends on order. Saved [a, b] against updated [b, a] counts as a change,
        // and so does saved [a, b] against updated [a].
        return updatedConsentIds != savedConsentIds
    }

    /**
     * Returns true as soon as any edited field differs from its baseline. Language is checked
     * against initialLanguage rather than userEntity, so a null languageSelected differs from any
     * initial value.
     */
    fun hasUnsavedChanges(): Boolean =
        userEntity.firstName != firstName ||
                userEntity.lastName != lastName ||
                userEntity.birthDay != birthDay ||
                userEntity.birthMonth != birthMonth ||
                userEntity.birthYear != birthYear ||
                hasCountryChanged() ||
                initialLanguage != languageSelected?.code ||
                hasConsentChanges()

    /**
     * A null countrySelected counts as unchanged only when userEntity.countryCode is also null.
     */
    fun hasCountryChanged(): Boolean =
        userEntity.countryCode != countrySelected?.code

    // A missing birth year counts as the current year
    fun isOldEnough(): Boolean =
        Calendar.getInstance().get(Calendar.YEAR) - (minimumAge ?: 0) >=
                (birthYear ?: Calendar.getInstance().get(Calendar.YEAR))

    /**
     * A null pickerTitle becomes an empty title, and the items and selection pass through
     * unchanged.
     */
    fun buildPickerSection(): PickerTypeSection {
        return PickerTypeSection(
            items = pickerItems,
            title = pickerTitle.orEmpty(),
            selectedItem = selectedPickerItem
        )
    }
}
