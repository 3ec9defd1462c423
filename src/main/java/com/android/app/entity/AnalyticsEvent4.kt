/*
 * Defines a closed set of analytics events, each carrying a name, a property map and the list of
 * providers meant to receive it. Most subclasses pass a caller-supplied name and properties up to
 * the base with the same two providers, AndroidAnalyticProvider and FirebaseProvider. One subclass
 * narrows that list to a single provider, and the singleton events at the end carry a fixed name
 * with no properties. Because the class is sealed, a `when` over it can be exhaustive, so adding a
 * subclass makes every such `when` handle the new case.
 */
package com.android.app.entity

import com.android.app.entity.AnalyticsProvider.AirshipProvider
import com.android.app.entity.AnalyticsProvider.AndroidAnalyticProvider
import com.android.app.entity.AnalyticsProvider.BranchProvider
import com.android.app.entity.AnalyticsProvider.FirebaseProvider

/**
 * The properties parameter defaults to emptyMap, so the singleton events below pass only a name
 * and, by named argument, their trackers.
 */
sealed class AnalyticsEvent4(
  open val name: String,
  open val properties: Map<String, Any> = emptyMap(),
  open val trackers: List<AnalyticsProvider>
) {

  /**
   * EmptyEvent has a blank name, no properties and an empty tracker list, so anything that routes
   * by trackers finds no target for it. It is a plain class, so two instances are never equal.
   */
  class EmptyEvent : AnalyticsEvent4("", emptyMap(), emptyList())

  /**
   * Equality, hashCode and copy in each data class cover only name and properties. Trackers is not
   * a constructor property, so copy always keeps the fixed provider pair.
   */
  data class AdvEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class PageFavouritedEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class ScreenHeartbeat(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class VideoEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class LoginStepEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class UserAccountUpdateEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class UserLoginStartEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class UserRegisterStartEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class LinkClickedEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class RegWallEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class ScrollEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class SearchEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class SettingConfiguredEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class NotificationConfiguredEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class OnboardingEvent(override val name: String, override val properties: Map<String, Any>) :
      AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class GalleryScroll(
    override val name: String, override val properties: Map<String, Any>
  ) : AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class SignInAndUpEvents(
    override val name: String, override val properties: Map<String, Any>
  ) : AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  data class SectionViewed(
    override val name: String, override val properties: Map<String, Any>
  ) : AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  /**
   * AttributedEvent and PlainEvent are plain classes, so their equality is by identity, unlike the
   * data classes above with the same fields.
   */
  class AttributedEvent(
    override val name: String, override val properties: Map<String, Any>
  ) : AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  class PlainEvent(
    override val name: String, override val properties: Map<String, Any>
  ) : AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  /**
   * A Map<String, String> is accepted where Map<String, Any> is expected because Map is covariant
   * in its value type. Name and properties are read from the base class, since these parameters
   * are not overriding properties.
   */
  class StringPropertiesEvent(
    eventName: String,
    properties: Map<String, String>
  ) : AnalyticsEvent4(eventName, properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  /**
   * The name is fixed to "generic", so two GenericAction values are equal exactly when their
   * property maps are equal.
   */
  data class GenericAction(
    override val properties: Map<String, Any>
  ) : AnalyticsEvent4("generic", properties, listOf(AndroidAnalyticProvider, FirebaseProvider))

  /**
   * This event is routed only to AndroidAnalyticProvider and skips FirebaseProvider.
   */
  class SingleTrackerEvent(
    override val name: String,
    override val properties: Map<String, Any>,
  ) : AnalyticsEvent4(name, properties, listOf(AndroidAnalyticProvider))

  /**
   * Each object is a single shared instance with the default empty property map. Login goes to
   * AirshipProvider only.
   */
  object OidLoginEvent : AnalyticsEvent4("user_oid_login", trackers = listOf(AirshipProvider))
  /**
   * Logout is routed to BranchProvider, not to the AirshipProvider that login uses.
   */
  object OidLogoutEvent : AnalyticsEvent4("user_oid_logout", trackers = listOf(BranchProvider))
  object ParalympicsSwitchEvent : AnalyticsEvent4("user_paralympics_switch", trackers = listOf(AirshipProvider))
  data class BranchLinkOpened(val value: String) : AnalyticsEvent4("user_branch_open_{$value}", trackers = listOf(AirshipProvider))
  /**
   * These two events also go to AirshipProvider only.
   */
  object UserFavouriteAddEvent : AnalyticsEvent4("user_favourite_add", trackers = listOf(AirshipProvider))
  object ViewScheduleOpenEvent : AnalyticsEvent4("view_schedule_open", trackers = listOf(AirshipProvider))
}
