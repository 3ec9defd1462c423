/*
 * Backs the About screen: it supplies the version text and turns clicks into one-off UiEvents that
 * the fragment collects from uiEventFlow. Link clicks build the terms or privacy url from remote
 * config with the supported language applied, and carry the clicked text as a tag. Consent and
 * easter egg clicks emit events with no data. The version text is built once at construction; for
 * example, versionName 2.1.0 and build number 345 give "2.1.0 (345)".
 */
package org.belratro.app.more.about

import android.view.View
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.configs.version.VersionNumberManager
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.utilities.extensions.withLanguage
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class AboutViewModel(
    /** Remote config manager for app information */
    remoteConfigManager: RemoteConfigManager,
    /** Analytics manager */
    analyticsManager: AnalyticsManager,
    /** Version number manager */
    versionNumberManager: VersionNumberManager,
    /** UseCase for getting current supported language. */
    private val getSupportedLanguage: GetSupportedLanguage
) : BaseViewModel() {

    /** @inheritDoc */
    override val analyticsTracker = analyticsManager

    override val remoteConfig = remoteConfigManager

    /** @inheritDoc */
    override val screenName = "More_About_MainScreen"

    /** @inheritDoc */
    override var referrer: String? = AnalyticsScreen.MORE.screenName

    /** Version info */
    val versionInfo =
        "${versionNumberManager.versionName} (${versionNumberManager.buildNumber})"

    /**
     * Kept private and exposed only as a read-only Flow, so the fragment can collect events but
     * only this class emits them.
     */
    private val _uiEvents: MutableSharedFlow<UiEvent> = createEventFlow()

    /** Provides ui events to observe. */
    val uiEventFlow: Flow<UiEvent> = _uiEvents

    /**
     * Notifies when the terms link is clicked.
     */
    fun onOpenTermsUrl(view: View) {
        // If the view is not a MaterialTextView, the safe call gives null, and null.toString()
        // yields the text "null" as the tag.
        val tag = (view as? MaterialTextView)?.text.toString()
        // The language is read again on each click, so a change of language shows up in the next
        // url.
        val url = remoteConfig.termsUrl.withLanguage(
            getSupportedLanguage()
        )
        _uiEvents.emitEvent(UiEvent.OpenUrl(tag, url))
    }

    /**
     * Notifies when the consent manager is clicked.
     */
    fun onShowConsent() {
        _uiEvents.emitEvent(UiEvent.ConsentEvent)
    }

    /**
     * Notifies when the privacy link is clicked.
     */
    fun onOpenPrivacyUrl(view: View) {
        val tag = (view as? MaterialTextView)?.text.toString()
        val url = remoteConfig.privacyUrl.withLanguage(
            getSupportedLanguage()
        )
        _uiEvents.emitEvent(UiEvent.OpenUrl(tag, url))
    }

    /**
     * Notifies when the easter egg is triggered.
     */
    fun onEasterEgg() {
        _uiEvents.emitEvent(UiEvent.EasterEggEvent)
    }

    /**
     * Types of ui event.
     */
    sealed class UiEvent {
        data class OpenUrl(val tag: String, val url: String) : UiEvent()
        object EasterEggEvent : UiEvent()
        object ConsentEvent : UiEvent()
    }

}
