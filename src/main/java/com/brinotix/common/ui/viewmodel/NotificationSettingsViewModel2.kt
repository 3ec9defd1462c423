/*
 * Holds the state of a notification settings screen and rebuilds its menu sections from several
 * use cases. On creation, on a reload and after each switch toggle, refreshSections publishes the
 * general section and then, depending on isScheduleNotificationEnabled, either starts a separate
 * job that builds the favorites sections or clears them. Every update goes through copy on one
 * Compose state value, so each step replaces only its own fields and keeps the rest. Link clicks
 * are sent, by action string, to navigation, to a switch toggle or to a web view dialog, which the
 * UI dismisses with clearDialog.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.UserActions
import com.android.app.usecase.ScheduleNotificationUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.ComponentType
import com.android.coreui.model.DialogModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.AthleteFavoritesUseCase
import com.android.coreui.usecase.FavoriteSportsMenuUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.NotificationSettingsUseCase
import com.android.coreui.usecase.NotificationTeamsUseCase
import com.android.coreui.usecase.SetNotificationEnabledUseCase
import com.brinotix.common.ui.ext.isGeneralChannelDisabled
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingsViewModel2 @Inject constructor(
    private val application: Application,
    private val getConfigModel: GetConfigModelUseCase,
    private val externalNavigator: ExternalNavigator,
    private val rootNavigator: RootNavigator,
    private val isFavoritesNotificationDisabled: ScheduleNotificationUseCase,
    private val generalNotificationSection: NotificationSettingsUseCase,
    private val favoriteTeamsSection: NotificationTeamsUseCase,
    private val favoriteDisciplinesSection: FavoriteSportsMenuUseCase,
    private val favoriteAthletesSection: AthleteFavoritesUseCase,
    private val onUpdateNotificationSwitch: SetNotificationEnabledUseCase,
) : AndroidViewModel(application) {

    /**
     * Translations are looked up by key string when the not-allowed dialog is built in init.
     */
    private val translations by createTranslations(getConfigModel)

    /**
     * This is the only writable state; the UI observes it through the read-only uiState below.
     */
    private val _uiState = mutableStateOf(FieldValidation())
    val uiState: State<FieldValidation> = _uiState

    init {
        // Load the sections first, then prepare the dialog shown when notifications are not allowed.
        viewModelScope.launch {
            refreshSections()
            // Reading the state only after refreshSections returns keeps the fields it just wrote.
            // Otherwise this copy would restore the empty defaults.
            val value = _uiState.value
            _uiState.value = value.copy(
                dialogModel = DialogItemModel(
                    title = translations["notifications_not_allow_alert_title"],
                    description = translations["notifications_not_allow_alert_message"],
                    buttonConfirmLabel = translations["notifications_not_allow_alert_settings_button"],
                    buttonCancelLabel = translations["notifications_not_allow_alert_deny_button"],
                    link = LinkModel()
                )
            )
        }
    }

    /**
     * The work is launched and not awaited, so refreshSections returns before scheduledItems is
     * filled in.
     */
    private fun publishSections() {
        launchSafely(_uiState) {
            // The state is read after buildSections returns, so a change made to it while the
            // sections load is kept.
            val sections = buildSections()
            _uiState.value = _uiState.value.copy(scheduledItems = sections)
        }
    }

    /**
     * Used for the Reload action; it runs the same refresh as init but does not rebuild the dialog
     * model.
     */
    private fun reloadContent() {
        viewModelScope.launch {
            refreshSections()
        }
    }

    private suspend fun refreshSections() {
        // The flag is both stored in state and passed to the general section builder, so the two
        // always agree within one refresh.
        val isNotificationsDisabled = application.isGeneralChannelDisabled()
        val generalSection = generalNotificationSection.getMenuSection(isNotificationsDisabled)
        // menuSections is replaced each time with a one-element list, never appended to.
        _uiState.value = _uiState.value.copy(
            isNotificationsDisabled = isNotificationsDisabled,
            menuSections = listOf(generalSection)
        )
        if (!isFavoritesNotificationDisabled.isScheduleNotificationEnabled()) {
            publishSections()
        } else {
            // Clearing explicitly stops favorites sections from an earlier refresh from staying on
            // screen.
            _uiState.value = _uiState.value.copy(scheduledItems = emptyList())
        }
    }

    /**
     * Sections come out in a fixed order: teams, disciplines, athletes, with empty ones dropped.
     * For example, two favorite teams, no disciplines and athletes disabled by config give a list
     * with only the teams section.
     */
    private suspend fun buildSections(): List<MenuListSection> {
        val favoriteTeams = favoriteTeamsSection.getTeamsSection()
        val favoriteDisciplines = favoriteDisciplinesSection.buildFavoriteSportsSection()

        // The config is fetched on each build. When athletes are disabled, that section is never
        // built and stays null.
        val isAthletesEnabled = getConfigModel.fetchConfigModel().entity.isFavouritesAthletesEnabled()
        val favoriteAthletes =
            if (isAthletesEnabled) favoriteAthletesSection.buildFavoriteSection() else null

        val topicList = mutableListOf<MenuListSection>()

        if (favoriteTeams.items.isNotEmpty()) {
            topicList.add(favoriteTeams)
        }
        if (favoriteDisciplines.items.isNotEmpty()) {
            topicList.add(favoriteDisciplines)
        }
        // isNullOrEmpty also covers an athletes section whose items list is null.
        if (favoriteAthletes != null && !favoriteAthletes.items.isNullOrEmpty()) {
            topicList.add(favoriteAthletes)
        }

        return topicList
    }

    private fun onSwitchToggled(topic: String, isChecked: Boolean) {
        viewModelScope.launch {
            // setEnabled is awaited before the refresh, so the rebuilt sections read the new
            // switch value.
            onUpdateNotificationSwitch.setEnabled(topic, isChecked)
            refreshSections()
        }
    }

    fun onLinkClicked(model: BaseItem, linkEntity: LinkModel) {
        // The action is compared to AirshipAction string values. An action that matches none of
        // them is ignored.
        when (linkEntity.action) {

            AirshipAction.NOTIFICATION_TEAMS.value,
            AirshipAction.NOTIFICATION_ATHLETES.value,
            AirshipAction.NOTIFICATION_SPORTS.value -> rootNavigator.navigateToLink(
                linkEntity,
                model.title,
                ""
            )

            AirshipAction.SWITCH_NOTIFICATION.value -> {
                (model as? IconItem)?.let {
                    // Models that are not IconItem are ignored. The new value is the inverse of
                    // the current checked state, and a null notification id is sent as an empty
                    // topic.
                    onSwitchToggled(it.notificationId().orEmpty(), !it.isChecked())
                }
            }

            AirshipAction.HTML_LINK_CLICKED.value -> openWebDialog(linkEntity.url)

            AirshipAction.DEV_TOPIC_LIST.value -> rootNavigator.navigateToLink(linkEntity)
        }
    }

    private fun openWebDialog(url: String) {
        viewModelScope.launch {
            val config = getConfigModel.fetchConfigModel()
            val nextModel = DialogModel.WebViewDialogModel(
                layout = ComponentType.DIALOG_WEB_VIEW,
                linkToLoad = url,
                userAgent = config.dateRange
            )
            // A non-null webViewDialog stays in state until clearDialog resets it.
            _uiState.value = _uiState.value.copy(
                webViewDialog = nextModel
            )
        }
    }

    fun clearDialog() {
        _uiState.value = _uiState.value.copy(webViewDialog = null)
    }

    /**
     * Each UserActions value maps to exactly one navigation or reload call.
     */
    fun onUserAction(userAction: UserActions) =
        when (userAction) {
            UserActions.Reload -> reloadContent()
            UserActions.Back -> rootNavigator.navigateBack()
            UserActions.Finish -> externalNavigator.finishActivity()
        }

    fun onScrollChanged(scrollData: ScrollEventState) {
        // no-op
    }
}
