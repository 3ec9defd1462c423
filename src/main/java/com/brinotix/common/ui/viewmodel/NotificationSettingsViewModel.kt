/*
 * Drives the notification settings detail screen for one favourite, which the navigation route
 * selects and whose topic is an athlete, a discipline or a team. At creation it reads the route
 * once, seeds a Compose state with the route's title, and loads the menu sections in the
 * background. Each user action in handleNotificationAction calls a use case that writes stored
 * preferences. It then rebuilds every section from scratch, so the screen shows the saved data
 * rather than locally patched items. Notification switches also log an analytics event in a
 * separate coroutine that looks up the matching favourite.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AuthStep
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.Topic
import com.android.app.usecase.GetUserFavouritesFlowUseCase
import com.android.app.usecase.ObserveFavouritesUseCase
import com.android.app.usecase.UserFavouritesObserver
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.usecase.FavouritesSectionBuilder
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.RefreshDisciplineUseCase
import com.android.coreui.usecase.RefreshDisciplineUseCase2
import com.android.coreui.usecase.SelectedEventsUseCase
import com.android.coreui.usecase.SetItemEnabledUseCase
import com.android.coreui.usecase.UpdateEventSelectionUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackNotificationConfigured
import com.brinotix.common.ui.ext.launchWithResult
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    application: Application,
    private val notificationDetailSection: FavouritesSectionBuilder,
    private val updateNotificationFavorites: SetItemEnabledUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase,
    private val getFavouriteAthletes: UserFavouritesObserver,
    private val getFavouriteSport: ObserveFavouritesUseCase,
    private val getFavouriteTeams: GetUserFavouritesFlowUseCase,
    private val getEventUnitListForDiscipline: SelectedEventsUseCase,
    private val updateNotificationEvents: UpdateEventSelectionUseCase,
    private val removeAllEventsUseCase: RefreshDisciplineUseCase,
    private val selectAllEventsUseCase: RefreshDisciplineUseCase2,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * The type map from DeepLinkRegistry lets toRoute decode the route's link model argument; the
     * fields below are read once here and stay fixed for the life of the view model.
     */
    private val routeDetails = savedStateHandle.toRoute<Routes.Detail>(mapOf(DeepLinkRegistry.linkModelType()))
    private val routeTitle = routeDetails.sectionTitle
    private val routeId = routeDetails.id
    private val routeLink = routeDetails.linkModel
    /**
     * The link payload is the discipline code for section building and for every event update, and
     * orEmpty keeps a null payload from reaching the use cases as null.
     */
    private val routeLinkName = routeDetails.linkModel.payload.orEmpty()

    /**
     * The state starts with only the title, so the header can show before the sections arrive.
     */
    private val mutableUiState =
        mutableStateOf(NotificationFavoriteViewState(detailTitle = routeTitle))
    val uiState: State<NotificationFavoriteViewState> = mutableUiState

    init {
        // uiState is the same object as mutableUiState, so the cast reaches the writable state;
        // the block receives the current state and returns a copy with freshly built sections.
        launchWithResult(uiState as MutableState<NotificationFavoriteViewState>) { _, currentState ->
            getFavouriteState(currentState)
        }
    }

    /**
     * Notification sections always come first, and only a discipline topic appends its selected
     * event-unit sections after them; for an athlete or team topic the list holds just the
     * builder's output.
     */
    private suspend fun getSections(favType: Topic.ParticipantTopic?): List<MenuListSection> =
        buildList {
            addAll(notificationDetailSection.buildNotificationSections(routeLinkName, favType))
            if (favType == Topic.ParticipantTopic.DiscTopic) {
                addAll(getEventUnitListForDiscipline.buildSelectedEventSections(routeLinkName))
            }
        }

    /**
     * Keeps every other field of the given state, such as the title, and replaces only the
     * sections; each action below calls this after its write, so the rebuilt list reads the
     * updated data.
     */
    private suspend fun getFavouriteState(favState: NotificationFavoriteViewState) =
        favState.copy(sections = getSections(favType = routeLink.favType()))

    /**
     * Dispatches on the link's action string; an unmatched action, or an item of the wrong type
     * for its branch, is ignored with no state change.
     */
    fun handleNotificationAction(baseItem: BaseItem, link: LinkModel) {
        val action = link.action
        // The two switch actions share one path and differ only in the enabledByDefault flag
        // passed on; for example, SWITCH_NOTIFICATION_EBD makes isEbdEnabled true.
        val isEbdEnabled = action == AirshipAction.SWITCH_NOTIFICATION_EBD.value
        val isStandarEnabled = action == AirshipAction.SWITCH_NOTIFICATION.value

        if (isStandarEnabled || isEbdEnabled) {
            (baseItem as? IconItem)?.let {
                // Items without a notification id are skipped, since the update needs an id.
                it.notificationId()?.let { itemId ->
                    toggleNotification(
                        itemId,
                        it.isChecked(),
                        isEbdEnabled
                    )
                }
            }
        } else if (action == AirshipAction.NOTIFICATION_EVENT_UNIT.value) {
            (baseItem as? MenuOptionItemModel)?.let {
                // The item's current selection is inverted, so tapping a selected event unit sends
                // enabled false; the event code comes from the link payload and the discipline
                // from the route.
                launchWithResult(mutableUiState) { _, favState ->
                    updateNotificationEvents.updateEventSelection(
                        eventCode = link.payload.orEmpty(),
                        enabled = it.isSelected.not(),
                        disciplineCode = routeLinkName
                    )
                    getFavouriteState(favState)
                }
            }
        } else if (action == AirshipAction.SELECT_ALL.value) {
            // Runs the select-all refresh for the route's discipline, then rebuilds the sections
            // so the list reflects it.
            launchWithResult(mutableUiState) { _, favState ->
                selectAllEventsUseCase.refreshDiscipline(disciplineCode = routeLinkName)
                getFavouriteState(favState)
            }
        } else if (action == AirshipAction.DESELECT_ALL.value) {
            // Runs the deselect-all refresh for the route's discipline and rebuilds the sections
            // the same way.
            launchWithResult(mutableUiState) { _, favState ->
                removeAllEventsUseCase.refreshDiscipline(disciplineCode = routeLinkName)
                getFavouriteState(favState)
            }
        }
    }

    fun onScrollChanged(scrollData: ScrollEventState) {}

    /**
     * enable is the switch's checked state before the tap, so the stored value is its inverse: a
     * checked switch is written as disabled.
     */
    private fun toggleNotification(
        itemId: String,
        enable: Boolean,
        isEbd: Boolean
    ) {
        // The write completes before the sections are rebuilt, while analytics runs in its own
        // coroutine and does not delay the new state.
        launchWithResult(mutableUiState) { _, favState ->
            updateNotificationFavorites.setItemEnabled(
                id = itemId,
                enabled = enable.not(),
                enabledByDefault = isEbd,
                type = routeLink.favType()
            )
            // The status logged is the checked state from before the tap, passed through as the
            // item's isFavourite value.
            trackNotificationEvent(enable, routeLink.favType())
            getFavouriteState(favState)
        }
    }

    /**
     * Each topic reads one snapshot of its favourites flow with first() and logs only when a
     * favourite's code equals the route id; with no match nothing is sent. Only the code and
     * status carry data, and the other item fields are left blank or null.
     */
    private fun trackNotificationEvent(status: Boolean, favType: Topic.ParticipantTopic?) {
        viewModelScope.launch {
            // The config model is fetched before the topic branch, so the fetch happens even when
            // nothing is logged.
            val configModel = getConfigModel.fetchConfigModel()
            when (favType) {
                Topic.ParticipantTopic.AthleteTopic -> {
                    val listOfFavourites = getFavouriteAthletes.observeFavourites().first()
                    // Athletes are matched on ocsCodeAlias, which also becomes the logged noc
                    // value.
                    val favItem = listOfFavourites.find { it.ocsCodeAlias == routeId }
                    favItem
                        ?.let {
                            trackNotificationConfigured(
                                analyticsManager = analyticsManager,
                                configModel = configModel,
                                item = FavoriteItem.Athlete(
                                    configImageUrl = ConfigurableImageUrl(url = "", userAgent = ""),
                                    nocImageUrl = null,
                                    noc = it.ocsCodeAlias,
                                    discipline = "",
                                    code = "",
                                    name = "",
                                    isFavourite = status
                                ),
                                step = AuthStep.SettingsFavouritesNotifications
                            )
                        }
                }

                Topic.ParticipantTopic.DiscTopic -> {
                    val listOfFavourites = getFavouriteSport.observeFavourites().first()
                    // Disciplines are matched on odfCode, which is also the logged code.
                    val favItem = listOfFavourites.find { it.odfCode == routeId }
                    favItem
                        ?.let {
                            trackNotificationConfigured(
                                analyticsManager = analyticsManager,
                                configModel = configModel,
                                item = FavoriteItem.Sport(
                                    configImageUrl = ConfigurableImageUrl(url = "", userAgent = ""),
                                    code = it.odfCode,
                                    name = "",
                                    isFavourite = status,
                                    gameType = ""
                                ),
                                step = AuthStep.SettingsFavouritesNotifications
                            )
                        }
                }

                Topic.ParticipantTopic.NocTopic -> {
                    val listOfFavourites = getFavouriteTeams.getUserFavouritesFlow().first()
                    // Teams are matched on code, which is carried into the logged item.
                    val favItem = listOfFavourites.find { it.code == routeId }
                    favItem
                        ?.let {
                            trackNotificationConfigured(
                                analyticsManager = analyticsManager,
                                configModel = configModel,
                                item = FavoriteItem.Noc(
                                    configImageUrl = ConfigurableImageUrl(url = "", userAgent = ""),
                                    code = it.code,
                                    name = "",
                                    isFavourite = status,
                                    gameType = ""
                                ),
                                step = AuthStep.SettingsFavouritesNotifications
                            )
                        }
                }

                // No favourite type for this link: nothing to log
                null -> {}
            }
        }
    }
}
