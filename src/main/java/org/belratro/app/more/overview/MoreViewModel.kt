/*
 * Builds the More screen's item list and turns item taps into navigation events. loadItems writes
 * a fresh list into a StateFlow that is exposed as LiveData. It runs once at construction and
 * again whenever the fragment calls it. onClickableItemSelected maps a tapped item's string id to
 * an Event2 and emits it on the event flow, building web URLs from remote config with the
 * supported language.
 */
package org.belratro.app.more.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.MoreItemIcons
import org.belratro.app.more.overview.list.MoreListItem
import org.belratro.app.more.overview.list.MoreListItem.ClickableMoreItem
import org.belratro.app.more.overview.list.MoreListItem.UnauthenticatedMoreItem
import org.belratro.app.utilities.extensions.withLanguage
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class MoreViewModel(
	private val remoteConfigManager: RemoteConfigManager,
	private val isUserAuthenticated: IsUserAuthenticatedUseCase,
	private val analyticsManager: AnalyticsManager,
	private val getSupportedLanguage: GetSupportedLanguage
) : BaseViewModel() {
	override val analyticsTracker: AnalyticsManager?
	    get() = this.analyticsManager

	/**
	 * Asks the use case on every read, so loadItems sees the current login state.
	 */
	override val loggedIn: Boolean
	    get() = isUserAuthenticated()
	override val remoteConfig: RemoteConfigManager?
	    get() = this.remoteConfigManager

	override var referrer: String? = AnalyticsScreen.MORE.screenName
	/**
	 * Evaluated once at construction, so it keeps the login state of that moment even if the user
	 * signs in or out later.
	 */
	override val screenName: String = if (isUserAuthenticated()) "More_MainScreen_LoggedIn" else "More_MainScreen_notLoggedIn"

	private val itemsState = MutableStateFlow<List<MoreListItem>>(emptyList())

	val items: LiveData<List<MoreListItem>> = itemsState.asLiveData()

	private val eventFlow = createEventFlow<Event2>()

	val events: Flow<Event2> = eventFlow

	sealed class Event2 {

        object About : Event2()

        object Help : Event2()

        object Account : Event2()

        object Settings : Event2()

        object Notifications : Event2()

        data class OpenWebPageWithTitleResource(
			val titleResourceId: Int,
			val url: String
		) : Event2()
    }

	init {
		loadItems()
	}

	/**
	 * The id must be one of the string ids used in loadItems; any other id throws
	 * IllegalArgumentException. The website and privacy ids also become the page title resource in
	 * the event.
	 */
	fun onClickableItemSelected(id: Int) {
		val event = when (id) {
			AthletesStrings.moreAccount -> Event2.Account
			AthletesStrings.moreWebsite -> Event2.OpenWebPageWithTitleResource(id, remoteConfigManager.webUrl.withLanguage(getSupportedLanguage()))
			AthletesStrings.morePrivacy -> Event2.OpenWebPageWithTitleResource(id, remoteConfigManager.privacyUrl.withLanguage(getSupportedLanguage()))
			AthletesStrings.moreSettings -> Event2.Settings
			AthletesStrings.moreHelp -> Event2.Help
			AthletesStrings.moreNotifications -> Event2.Notifications
			AthletesStrings.moreAbout -> Event2.About
			else -> throw IllegalArgumentException("Unsupported clickable item: $id")
		}
		eventFlow.emitEvent(event)
	}

	/**
	 * Logged out, the list has eight entries with the unauthenticated item first; logged in, it
	 * has seven. toList assigns a copy, so the mutable builder never leaks into the state.
	 */
	fun loadItems() {
		val list = mutableListOf<MoreListItem>()
		if (!loggedIn)
			list += UnauthenticatedMoreItem()
		list.add(ClickableMoreItem(AthletesStrings.moreAccount, MoreItemIcons.icAccount))
		list.add(ClickableMoreItem(AthletesStrings.moreWebsite, MoreItemIcons.icWebsite))
		list.add(ClickableMoreItem(AthletesStrings.moreSettings, MoreItemIcons.icSettings))
		list.add(ClickableMoreItem(AthletesStrings.moreHelp, MoreItemIcons.icHelp))
		list.add(ClickableMoreItem(AthletesStrings.moreNotifications, MoreItemIcons.icNotifications))
		list.add(ClickableMoreItem(AthletesStrings.moreAbout))
		list.add(ClickableMoreItem(AthletesStrings.morePrivacy, isWeb = true))
		itemsState.value = list.toList()
	}
}
