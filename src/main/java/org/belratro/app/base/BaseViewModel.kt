/*
 * Turns screen actions into analytics events, stamping each with the screen, section, referrer and
 * login state that subclasses supply by overriding the open properties. Most track methods return
 * silently when screenName or analyticsTracker is null, so nothing is sent until a subclass
 * provides both. Some composite methods chain into others: trackSignUp calls trackSignIn, which
 * calls trackSignInDetails, so one sign-up can yield three events in that order. As a lifecycle
 * observer, pause and resume emit events only after the instance has been added as an observer to
 * a lifecycle.
 */
package org.belratro.app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsSortDirection
import org.belratro.app.analytics.AnalyticsSortField
import org.belratro.app.analytics.events.FilterSelected
import org.belratro.app.analytics.events.LinkClicked
import org.belratro.app.analytics.events.ScreenView
import org.belratro.app.analytics.events.SectionView
import org.belratro.app.analytics.events.Search
import org.belratro.app.analytics.events.Sort
import org.belratro.app.analytics.events.Scrolled
import org.belratro.app.analytics.events.Tapped
import org.belratro.app.analytics.events.VideoProgress
import org.belratro.app.analytics.events.PrimaryAction
import org.belratro.app.analytics.events.SecondaryAction
import org.belratro.app.analytics.events.TertiaryAction
import org.belratro.app.analytics.events.Consent
import org.belratro.app.analytics.events.AdEvent
import org.belratro.app.analytics.events.user.AppForegrounded
import org.belratro.app.analytics.events.user.SignInDetails
import org.belratro.app.analytics.events.user.SignIn
import org.belratro.app.analytics.events.user.SignUp
import org.belratro.app.analytics.events.user.SignInPromptShown
import org.belratro.app.analytics.events.user.SigningModalDismissed
import org.belratro.app.analytics.events.user.SigningModalClicked
import org.belratro.app.analytics.events.user.PreferencesChanged
import org.belratro.app.analytics.lifecycle.AppPaused
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
  /**
   * Null by default, which makes nearly every track method below a no-op until a subclass
   * overrides it.
   */
  open val screenName: String? = null
  open val sectionName: String? = null
  /**
   * Mutable so callers can set it per navigation; every event sends "" in its place when it is
   * null.
   */
  open var referrer: String? = null
  /**
   * Read at each track call rather than captured, so an overriding getter can report the current
   * login state.
   */
  open val loggedIn = false
  open val analyticsTracker: AnalyticsManager? = null
  open val remoteConfig: RemoteConfigManager? = null

  // region analytics
  fun trackFilter(filterType: AnalyticsEvent, filterValue: String, linkTag: String) {
    // These Elvis returns drop the event without any error; the same guard pair recurs in most
    // methods below.
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      FilterSelected(
        screen = screen,
        referrer = referrer ?: "",
        filterType = filterType,
        filterValue = filterValue,
        linkTag = linkTag,
        isLoggedIn = loggedIn
      ))
  }

  /**
   * Arguments are passed by position, so their order must match the SignInDetails constructor; the
   * seventh is null on every call from this class.
   */
  fun trackSignInDetails(
    emailSub: Boolean?,
    pushSub: Boolean?,
    smsSub: Boolean?,
    whatsAppSub: Boolean?,
    teams: List<String>?,
    sports: List<String>?,
    athletes: List<String>?,
    source: String?
  ) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      SignInDetails(
        screen,
        loggedIn,
        emailSub,
        pushSub,
        smsSub,
        whatsAppSub,
        null,
        teams,
        sports,
        athletes,
        source
      ))
  }

  /**
   * sectionName is sent as "" when null here, whereas trackSectionView and trackScreenView pass it
   * through as null.
   */
  fun trackLinkClicked(tag: String, linkName: String?, linkUrl: String? = null, linkPosition: Int? = null,
                       linksLength: Int? = null) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      LinkClicked(
        screen = screen,
        referrer = referrer ?: "",
        linkName = linkName,
        linkTag = tag,
        sectionName = sectionName ?: "",
        isLoggedIn = loggedIn,
        linkUrl = linkUrl,
        linkPosition = linkPosition,
        linksLength = linksLength
      ))
  }

  fun trackAppForegrounded() {
    // Falls back to "" instead of returning, so this event is sent before any screen is known as
    // long as a tracker exists.
    val screen = screenName ?: ""
    val tracker = analyticsTracker ?: return
    tracker.track(
      AppForegrounded(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn
      ))
  }

  fun trackSectionView() {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      SectionView(
        screen = screen,
        referrer = referrer ?: "",
        section = sectionName,
        isLoggedIn = loggedIn
      ))
  }

  /**
   * name becomes the event title and extras its additional properties; trackNavigation passes the
   * destination as name.
   */
  fun trackScreenView(name: String? = null, extras: Map<String, String> = emptyMap()) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      ScreenView(
        screen = screen,
        section = sectionName,
        title = name,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn,
        additionalProperties = extras
      ))
  }

  fun trackVideoProgress(timeSeconds: Long, completed: Boolean, videoId: String?) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      VideoProgress(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn,
        timeSeconds = timeSeconds,
        completed = completed,
        videoId = videoId
      ))
  }

  fun trackSearch(search: String) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      Search(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn,
        query = search
      ))
  }

  fun trackSignIn(
    emailSub: Boolean,
    pushSub: Boolean = true,
    smsSub: Boolean = true,
    whatsAppSub: Boolean = true,
    teams: List<String>? = null,
    sports: List<String>? = null,
    athletes: List<String>? = null,
    source: String?) {
    // Only the SignIn event depends on this let; trackSignInDetails below runs either way but
    // applies its own screen and tracker guard.
    screenName?.let {
      analyticsTracker?.track(
        SignIn(
          screen = it,
          referrer = referrer ?: "",
          isLoggedIn = loggedIn,
          source = source,
        ))
    }

    // Example: trackSignIn(false, source = "x") on screen "Home" sends SignIn, then SignInDetails
    // with email false, push, sms and WhatsApp true, and null lists.
    trackSignInDetails(emailSub, pushSub, smsSub, whatsAppSub, teams, sports, athletes, source)
  }

  fun trackSignUp(
    emailSub: Boolean,
    pushSub: Boolean = true,
    smsSub: Boolean = true,
    whatsAppSub: Boolean = true,
    source: String?
  ) {
    screenName?.let {
      analyticsTracker?.track(
        SignUp(
          screen = it,
          referrer = referrer ?: "",
          isLoggedIn = loggedIn,
          emailSub = emailSub,
          pushSub = pushSub,
          smsSub = smsSub,
          whatsAppSub = whatsAppSub,
          source = source
        ))
    }

    // Passes no favourites, so the chained SignInDetails carries null teams, sports and athletes.
    trackSignIn(emailSub, pushSub, smsSub, whatsAppSub, source = source)
  }

  fun trackSignInPromptShown() {
    // No screen check here: the event goes out whenever a tracker is set.
    analyticsTracker?.track(
      SignInPromptShown(
        referrer = referrer ?: "",
        isLoggedIn = loggedIn
      ))
  }

  fun trackSigningModalDismissed(trigger: String?) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      SigningModalDismissed(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn,
        trigger = trigger
      ))
  }

  fun trackSigningModalClicked(trigger: String?, linkTag: String, linkName: String? = null) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      SigningModalClicked(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn,
        trigger = trigger,
        linkTag = linkTag,
        linkName = linkName
      ))
  }

  fun trackSort(sortedType: AnalyticsSortField, sortedOrder: AnalyticsSortDirection, linkTag: String) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      Sort(
        screen = screen,
        sortedBy = sortedType,
        sortedOrder = sortedOrder,
        referrer = referrer ?: "",
        linkTag = linkTag,
        isLoggedIn = loggedIn
      ))
  }

  /**
   * Both events use the current screenName as their screen; the destination only fills the link
   * name and the screen-view title.
   */
  fun trackNavigation(tag: String, destination: String) {
    trackLinkClicked(tag, destination)
    trackScreenView(destination)
  }

  /**
   * A subclass overriding pause or resume must call super to keep these events firing.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  open fun pause() {
    trackAppPaused()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  open fun resume() {
    trackScreenView()
    trackSectionView()
  }

  fun trackAppPaused() {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    // Uses trackNow rather than track, the only method in this class that does so.
    tracker.trackNow(
      AppPaused(
        screen = screen
      ))
  }

  fun trackPrimaryAction() {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      PrimaryAction(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn
      ))
  }

  fun trackSecondaryAction() {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      SecondaryAction(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn
      ))
  }

  fun trackTertiaryAction() {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      TertiaryAction(
        screen = screen,
        referrer = referrer ?: "",
        isLoggedIn = loggedIn
      ))
  }

  fun trackConsent(essential: Boolean, analytics: Boolean, purposes: Map<String, Boolean>) {
    // Needs only a tracker; no screen or referrer is attached, and purposes is sent as the
    // categories field.
    val tracker = analyticsTracker ?: return
    tracker.track(
      Consent(
        essential = essential,
        analytics = analytics,
        categories = purposes,
        isLoggedIn = loggedIn
      ))
  }

  fun trackTapped(linkTag: String) {
    val screen = screenName ?: return
    val tracker = analyticsTracker ?: return
    tracker.track(
      Tapped(
        screen = screen,
        referrer = referrer ?: "",
        linkTag = linkTag,
        isLoggedIn = loggedIn
      ))
  }

  fun trackPreferencesChanged(
    emailSubscribed: Boolean?,
    teams: List<Team>?,
    sports: List<Sport>?,
    athletes: List<Athlete>?,
    source: String?
  ) {
    // This event needs only a tracker, while the details event below also needs a screenName, so
    // with no screen only the first is sent.
    analyticsTracker?.track(
      PreferencesChanged(
        referrer = referrer ?: "",
        isLoggedIn = loggedIn,
        teams = teams?.map { it.displayName() },
        sports = sports?.map { it.displayName() },
        athletes = athletes?.map { it.displayName() }
      ))

    // Push, SMS and WhatsApp are always sent as true here; each list is mapped through displayName
    // again, null lists staying null and empty lists becoming empty.
    trackSignInDetails(
      emailSubscribed,
      true,
      true,
      true,
      teams?.map { it.displayName() },
      sports?.map { it.displayName() },
      athletes?.map { it.displayName() },
      source
    )
  }
  //endregion

  /** The user scrolled [section] of the screen to [depth] percent of its length. */
  fun trackScrollDepth(section: String, depth: Int) {
    val screen = screenName ?: return
    // depth is forwarded as given, with no clamping to 0..100.
    analyticsTracker?.track(Scrolled(screen, section, depth, referrer ?: "", loggedIn))
  }

  fun trackAdLoaded() {
    val screen = screenName ?: return
    // All three ad methods send the same AdEvent type, told apart only by this name string.
    analyticsTracker?.track(AdEvent("Ad_Loaded", screen, referrer ?: "", loggedIn))
  }

  fun trackAdClicked() {
    val screen = screenName ?: return
    analyticsTracker?.track(AdEvent("Ad_Clicked", screen, referrer ?: "", loggedIn))
  }

  /** A banner ad came into view. */
  fun trackAdViewed() {
    val screen = screenName ?: return
    analyticsTracker?.track(AdEvent("Ad_Viewed", screen, referrer ?: "", loggedIn))
  }

  /**
   * A sign-in, under the referrer given (else the screen's) and from [source] (the sign-in's
   * provider, when there is one). The sign-in event holds no account details, so the new-user flag
   * and the favourites' counts go untracked.
   */
  @Suppress("UNUSED_PARAMETER")
  fun trackSignInDefault(isNewUser: Boolean, sportsCount: Int, teamsCount: Int, athletesCount: Int, referrer: String? = null,
                         source: String? = null) {
    val screen = screenName ?: return
    // The referrer parameter shadows the property, so this.referrer is needed for the fallback: a
    // null parameter with the property "Home" sends "Home", and both null send "".
    analyticsTracker?.track(SignIn(screen = screen, referrer = referrer ?: this.referrer ?: "", isLoggedIn = loggedIn, source = source))
  }
}
