/*
 * Turns remote content block entities into UI item models for lists. mapAll runs each entity
 * through mapToItem, which first applies visibility rules from login state, an unread message
 * count and the config tracking flag, then dispatches on the entity's contentType string. Simple
 * types are built inline from the entity's string content map, link, analytics, stamp and sponsor.
 * Originals, media and athlete types are handed to injected mappers. Hidden entities, and
 * unrecognized types while tracking is off, yield null and are dropped from the list; the mapper
 * keeps no state of its own between calls.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.TemplateType
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.app.resolver.PlaceholderResolver
import com.android.coreui.ext.appThemeTranslation
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.ItemLayoutLookup
import com.android.coreui.modelnew.Priority
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.BottomNavItemModel
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.items.CtaItemModel
import com.android.coreui.modelnew.items.HeaderAndBodyItem
import com.android.coreui.modelnew.items.InfoboxItem
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.items.MrhItem
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.coreui.modelnew.items.OriginalItemModel
import com.android.coreui.modelnew.items.ShopItemModel
import com.android.coreui.modelnew.items.SponsorItem
import com.android.coreui.modelnew.items.StoryItem
import com.android.coreui.modelnew.items.TabItemModel
import com.android.coreui.modelnew.items.TrendingItemModel
import com.android.coreui.modelnew.items.UnknownItemModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import timber.log.Timber
import javax.inject.Inject

/**
 * Each injected mapper or resolver is called only from the contentType branches that need it, and
 * gson is used only to parse the labels value in the mrh branch. The image user agent and the
 * light and dark placeholder URLs are read from ConfigModel on every call rather than stored here.
 */
class EntityItemMapper @Inject constructor(
    private val linkModelMapper: LinkModelMapper,
    private val mediaModelMapper: MediaItemMapper,
    private val athleteModelMapper: AthleteItemMapper,
    private val originalsModelMapper: VideoItemMapper,
    private val iconMapper: RemoteIconsMapper,
    private val sponsorModelMapper: PlaybackSourceMapper,
    private val stampModelMapper: ImageMapper,
    private val dateResolver: DateTimeHelper,
    private val stringResolver: PlaceholderResolver,
    private val gson: Gson,
) {
    /**
     * Returns a translation key describing the current state of a settings entry, chosen by the
     * link template value. Any template other than the three matched here gives null, which leaves
     * the menu option's statusKey null.
     */
    private fun settingsStateKey(templateValue: String, config: ConfigModel): String? = when (templateValue) {
        AirshipAction.SETTINGS_APP_THEME_MODE.value -> config.themeOrDefault.appThemeTranslation()
        AirshipAction.SETTINGS_LANGUAGE.value -> config.language.descriptionKey
        // Notifications report a single active or inactive key based only on
        // areAllNotificationsEnabled, so a partly enabled state yields
        // "settings_notifications_inactive".
        AirshipAction.SETTINGS_NOTIFICATIONS.value -> if (config.appInfo.areAllNotificationsEnabled) {
            "settings_notifications_active"
        } else {
            "settings_notifications_inactive"
        }
        else -> null
    }

    // An item is hidden as soon as any of its visibility conditions applies
    private fun shouldHideItem(
        entity: ContentBlockEntity,
        userIsLogged: Boolean,
        isDevModeActive: Boolean,
        messagesToRead: Int,
    ): Boolean {
        // All six conditions are evaluated up front, because listOf builds every element before
        // any is checked. A showIf value other than the four strings here adds no hiding rule.
        // With the default message count of -1, "readNotifications" gives -1 > 0, which is false,
        // so the item shows, while "unreadNotifications" gives -1 <= 0, which is true, so the item
        // is hidden.
        val conditions = listOf(
            entity.properties.showIf == "loggedIn" && !userIsLogged,
            entity.properties.showIf == "notLoggedIn" && userIsLogged,
            entity.properties.showIf == "readNotifications" && messagesToRead > 0,
            entity.properties.showIf == "unreadNotifications" && messagesToRead <= 0,
            !isDevModeActive && entity.link?.template == TemplateType.DEVELOPMENT_CONTAINER.value,
            !isDevModeActive && entity.link?.template == TemplateType.DEVELOPER_MODE.value,
        )

        // The result is true when at least one entry is true; an all-false list, as when showIf
        // matches none of the four strings and no developer template applies, keeps the item.
        return conditions.any { isTrue -> isTrue }
    }

    /**
     * Fallback for content types that mapToItem does not recognize: with tracking enabled it keeps
     * the raw contentType in an UnknownItemModel alongside layout, link, analytics and title;
     * otherwise it returns null and the entity disappears from mapAll's output.
     */
    private fun unknownItemOrNull(
        entity: ContentBlockEntity,
        config: ConfigModel,
    ): UnknownItemModel? {
        return if (config.isTrackingEnabled) {
            UnknownItemModel(
                layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                analytics = entity.analytics,
                title = entity.content["title"] ?: "",
                unknownContentType = entity.contentType,

            )
        } else null
    }

    /**
     * Returns the UI item for one entity, or null when the visibility rules hide it or when an
     * unrecognized type meets disabled tracking. airshipMessageToRead defaults to -1 and is read
     * only by the read and unread showIf rules.
     */
    fun mapToItem(
        entity: ContentBlockEntity,
        config: ConfigModel,
        airshipMessageToRead: Int = -1,
    ): BaseItem? {
        // Login state comes solely from whether the config's user has a uid, and it drives only
        // the loggedIn and notLoggedIn rules.
        val isLoggedIn = config.userEntity.hasUid()

        val isFeatureEnabled = config.isTrackingEnabled

        // The same config.isTrackingEnabled flag is passed as isDevModeActive, so enabling the
        // feature both reveals development and developer-mode links and lets unknown content types
        // map to UnknownItemModel.
        if (shouldHideItem(
                entity,
                isLoggedIn,
                isFeatureEnabled,
                airshipMessageToRead,
            )
        ) return null

        // Dispatch is an exact, case-sensitive match on contentType, and some types share a
        // branch, such as "cta" with "item:cta". Many text fields default to an empty string when
        // their content key is missing, while optional ones such as subtitle, tag or apiUrl stay
        // null. Menu-option and bottom-nav titles use the raw "title" first and pass "text"
        // through resolveAppPlaceholder only when title is absent. Header-and-body runs both title
        // and description through resolveUserPlaceholder. Story readingTime becomes null when
        // readTime is not a plain integer.
        return when (entity.contentType) {
            "cta", "item:cta" -> {
                // The cta image tries "image", then "imageTemplateUrl", then an empty string, with
                // the config's light and dark placeholders as fallbacks. Priority is parsed
                // through toPriority in the scope of Priority.Tertiary, and a null result becomes
                // Priority.Empty.
                CtaItemModel(
                    layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                    link = entity.link?.let { linkModelMapper.mapLink(it) },
                    title = entity.content["title"] ?: "",
                    analytics = entity.analytics,
                    stamp = entity.stampEntity?.let { stampModelMapper.toImage(config.appInfo.imageUserAgent, it) },
                    sponsor = entity.sponsorEntity?.let { sponsorModelMapper.buildPlaybackSource(config.appInfo.imageUserAgent, it) },
                    imageUrl = ConfigurableImageUrl(
                        entity.content["image"] ?: entity.content["imageTemplateUrl"] ?: "",
                        config.appInfo.imageUserAgent,
                        fallbackUrlLight = config.placeholderImageLight,
                        fallbackUrlDark = config.placeholderImageDark,
                    ),
                    description = entity.content["description"] ?: "",
                    buttonText = entity.content["buttonText"] ?: "",
                    altText = entity.content["altText"] ?: "",
                    priority = Priority.Tertiary.run { entity.content["priority"].toPriority() } ?: Priority.Empty,
                )
            }

            "infobox" -> InfoboxItem(
                title = entity.content["title"] ?: "",
                subtitle = entity.content["subtitle"],
                layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                icon = entity.content["icon"],
                analytics = entity.analytics,
                timeText = entity.content["timeText"],
            )

            "original" -> OriginalItemModel(
                title = entity.content["title"] ?: "",
                analytics = entity.analytics,
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                description = entity.content["description"] ?: "",
                image = ConfigurableImageUrl(
                    entity.content["image"] ?: "",
                    config.appInfo.imageUserAgent,
                    fallbackUrlLight = config.placeholderImageLight,
                    fallbackUrlDark = config.placeholderImageDark,
                ),
                playHref = entity.content["playHref"],
                trailerHref = entity.content["trailerHref"],
            )

            "item:menu-option" -> MenuOptionItemModel(
                layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"]
                    ?: entity.content["text"]?.let { stringResolver.resolveAppPlaceholder(config.appInfo, it) }
                    ?: "",
                analytics = entity.analytics,
                isSelected = false,
                statusKey = entity.link?.template?.let { settingsStateKey(it, config) },
                iconRes = entity.content["icon"] ?: "",
                iconRemote = iconMapper.map(entity, config),
            )

            "link" -> LinkItem(
                layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"] ?: "",
                analytics = entity.analytics,
                icon = entity.content["icon"] ?: "",
                imageUrl = ConfigurableImageUrl(
                    entity.content["imageTemplateUrl"] ?: "",
                    config.appInfo.imageUserAgent,
                    fallbackUrlLight = config.placeholderImageLight,
                    fallbackUrlDark = config.placeholderImageDark,
                ),
                remoteIcon = iconMapper.map(entity, config),
                id = entity.id,
            )

            "story" -> StoryItem(
                layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"] ?: "",
                description = entity.content["description"] ?: "",
                image = ConfigurableImageUrl(
                    entity.content["image"] ?: "",
                    config.appInfo.imageUserAgent,
                    fallbackUrlLight = config.placeholderImageLight,
                    fallbackUrlDark = config.placeholderImageDark,
                ),
                altTextImage = entity.content["altTextImage"] ?: "",
                contentDate = dateResolver.toTranslatedDate(
                    entity.content["contentDate"] ?: "",
                    FallbackDatePattern.FallbackIsoDateTimeFormat,
                    config.language,
                    config.gameData,
                ),
                tag = entity.content["tag"],
                sponsor = entity.sponsorEntity?.let { sponsorModelMapper.buildPlaybackSource(config.appInfo.imageUserAgent, it) },
                stamp = entity.stampEntity?.let { stampModelMapper.toImage(config.appInfo.imageUserAgent, it) },
                analytics = entity.analytics,
                readingTime = entity.content["readTime"]?.toIntOrNull(),
            )

            "mrh" -> {
                // Labels arrive as a JSON array of strings; unparsable input yields an empty list
                val labelsJson = entity.content["labels"] ?: ""
                // Both catch branches log at debug level and return an empty list, so a malformed
                // labels value still produces an MrhItem, just with no disciplines; any other
                // exception type propagates out of mapToItem.
                val labels: List<String> = try {
                    gson.fromJson(labelsJson, StringListTypeToken().type)
                } catch (e: NullPointerException) {
                    // String::class.java.simpleName evaluates to "String", so the message reads as
                    // a failed parse of a list of String.
                    Timber.d("Error parsing list of " + String::class.java.simpleName + " from null value")
                    emptyList()
                } catch (e: JsonSyntaxException) {
                    Timber.d("Error parsing list of " + String::class.java.simpleName + " from json: " + labelsJson)
                    emptyList()
                }
                MrhItem(
                    layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                    link = entity.link?.let { linkModelMapper.mapLink(it) },
                    title = entity.content["title"] ?: "",
                    analytics = entity.analytics,
                    icon = entity.content["icon"] ?: "",
                    imageUrl = ConfigurableImageUrl(
                        entity.content["image"] ?: "",
                        config.appInfo.imageUserAgent,
                        fallbackUrlLight = config.placeholderImageLight,
                        fallbackUrlDark = config.placeholderImageDark,
                    ),
                    disciplines = labels,
                    apiUrl = entity.content["apiUrl"],
                    apiAuth = entity.content["apiAuth"],
                )
            }

            "ocsevent" -> OcsEventItemModel(
                layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"] ?: "",
                analytics = entity.analytics,
                image = ConfigurableImageUrl(
                    entity.content["image"] ?: "",
                    config.appInfo.imageUserAgent,
                    fallbackUrlLight = config.placeholderImageLight,
                    fallbackUrlDark = config.placeholderImageDark,
                ),
                altTextImage = entity.content["altTextImage"] ?: "",
                stamp = entity.stampEntity?.let { stampModelMapper.toImage(config.appInfo.imageUserAgent, it) },
                sponsor = entity.sponsorEntity?.let { sponsorModelMapper.buildPlaybackSource(config.appInfo.imageUserAgent, it) },
                discipline = entity.content["discipline"],
                emblem = entity.content["emblem"]?.let {
                    // In the ocsevent branch the emblem is wrapped only when its key is present,
                    // so a missing emblem stays null. The flags use String.toBoolean, so only
                    // "true" in any letter case gives true, and a missing key or "yes" gives
                    // false. startTime and endTime are read separately for the uppercased date
                    // range and for the live check, and startDate keeps the raw start string.
                    ConfigurableImageUrl(
                        it,
                        config.appInfo.imageUserAgent,
                        fallbackUrlLight = config.placeholderImageLight,
                        fallbackUrlDark = config.placeholderImageDark,
                    )
                },
                hasReplays = (entity.content["hasReplays"] ?: "").toBoolean(),
                hasLiveStream = (entity.content["hasLiveStream"] ?: "").toBoolean(),
                dateRange = dateResolver.formatEventTime(
                    startTime = entity.content["startTime"] ?: "",
                    endTime = entity.content["endTime"] ?: "",
                    inputFormat = FallbackDatePattern.FallbackIsoDateTimeFormat,
                    language = config.language,
                ).uppercase(),
                isCurrentlyLive = dateResolver.isCurrentlyLive(
                    startTime = entity.content["startTime"] ?: "",
                    endTime = entity.content["endTime"] ?: "",
                    layout = entity.layout,
                ),
                startDate = entity.content["startTime"] ?: "",
            )

            "button" -> {
                // The button title prefers "text" and falls back to "title" only when text is
                // missing or empty.
                val text = entity.content["text"] ?: ""
                // removePrefix applies to whichever value was picked, so text "@T:Join" gives
                // "Join", and empty text with title "@T:Save" gives "Save"; a value without the
                // prefix passes through unchanged.
                val title = text.ifEmpty {
                    entity.content["title"] ?: ""
                }.removePrefix("@T:")
                // Unlike cta, the priority here stays a raw string, empty when the key is absent,
                // and no layout is passed to the button.
                ButtonItem(
                    link = entity.link?.let { linkModelMapper.mapLink(it) },
                    analytics = entity.analytics,
                    title = title,
                    img = entity.content["icon"] ?: "",
                    priority = entity.content["priority"] ?: "",
                )
            }

            "item:shop" -> ShopItemModel(
                layout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                description = entity.content["description"] ?: "",
                title = entity.content["title"] ?: "",
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                altTextImage = entity.content["altTextImage"] ?: "",
                analytics = entity.analytics,
                imageUrl = ConfigurableImageUrl(
                    entity.content["imageTemplateUrl"] ?: "",
                    config.appInfo.imageUserAgent,
                    fallbackUrlLight = config.placeholderImageLight,
                    fallbackUrlDark = config.placeholderImageDark,
                ),
                buttonText = entity.content["buttonText"] ?: "",
            )

            "originals:vod", "originals:film" -> originalsModelMapper.map(
                entity,
                config.language,
                config.gameData,
                config.appInfo.imageUserAgent,
                config.placeholderImageLight,
                config.placeholderImageDark,
            )

            "podcast", "vod", "epg" -> mediaModelMapper.toMediaItem(
                entity = entity,
                languageEntity = config.language,
                translationsEntity = config.gameData,
                userAgent = config.appInfo.imageUserAgent,
                fallBackImageLight = config.placeholderImageLight,
                fallBackImageDark = config.placeholderImageDark,
                config = config,
            )

            "item-search:trending" -> TrendingItemModel(
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"] ?: "",
                analytics = entity.analytics,
            )

            "athlete" -> athleteModelMapper.mapAthleteItem(entity, config)
            "tab" -> TabItemModel(
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"] ?: "",
                analytics = entity.analytics,
            )

            "item:bottom-nav" -> BottomNavItemModel(
                entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"]
                    ?: entity.content["text"]?.let { stringResolver.resolveAppPlaceholder(config.appInfo, it) }
                    ?: "",
                entity.analytics,
                entity.id,
                iconMapper.map(entity, config),
            )

            "header-and-body" -> HeaderAndBodyItem(
                entity.link?.let { linkModelMapper.mapLink(it) },
                stringResolver.resolveUserPlaceholder(config.userEntity, entity.content["title"] ?: ""),
                entity.analytics,
                stringResolver.resolveUserPlaceholder(config.userEntity, entity.content["description"] ?: ""),
            )

            "sponsor" -> SponsorItem.LogoItem(
                contentTypeName = entity.contentType,
                itemLayout = ItemLayoutLookup.fromRemoteLayout(entity.layout),
                link = entity.link?.let { linkModelMapper.mapLink(it) },
                title = entity.content["title"] ?: "",
                analytics = entity.analytics,
                imgLogo = entity.content["image"]?.let { ConfigurableImageUrl(it, config.appInfo.imageUserAgent) },
                imgLogoDark = entity.content["imageDark"]?.let { ConfigurableImageUrl(it, config.appInfo.imageUserAgent) },
            )

            else -> unknownItemOrNull(entity, config)
        }
    }

    /**
     * Maps a whole list in input order and skips each entity for which mapToItem returns null, so
     * the result can be shorter than the input but never holds nulls. The same config and message
     * count apply to every entity.
     */
    fun mapAll(
        list: List<ContentBlockEntity>,
        airshipMessageToRead: Int = -1,
        config: ConfigModel,
    ): List<BaseItem> {
        // Results gather in a fresh mutable list that is returned typed as a read-only List, so an
        // empty input gives an empty list.
        val mapList = mutableListOf<BaseItem>()
        list.forEach {
            // Hidden or unmapped entities return null here, and the safe-call let skips them
            // without adding anything.
            mapToItem(
                it,
                config,
                airshipMessageToRead,
            )?.let { item ->
                mapList.add(item)
            }
        }
        return mapList
    }
}
