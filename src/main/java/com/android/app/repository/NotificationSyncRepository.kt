/*
 * Builds the full set of push topics the device should be subscribed to and hands that set to the
 * push source in one call. It also forwards favourites, tags, message actions and preference edits
 * to the data sources. clearNotificationsBody drives the work: it reads config, session info,
 * stored preferences, settings, bookmarks and the account, then merges three collectors into one
 * set. Those are collectCompetitionTopics, collectFavouriteTags and collectFavouriteTopics. Each
 * collector fills brace tokens in topic templates through one of three resolvers. Separately,
 * reset() feeds a debounced shared flow that RefreshCollector consumes on the main dispatcher.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.datasource.NotificationDataSource
import com.android.app.datasource.PushSource
import com.android.app.entity.AirshipMessage
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.AppInformationEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.NotificationEntity
import com.android.app.entity.NotificationGroup
import com.android.app.entity.NotificationFavoriteConfigurationEntity
import com.android.app.entity.NotificationPlaceholderEntity
import com.android.app.entity.NotificationPlaceholderEntity.MultipleTopicsPlaceHolderEntity
import com.android.app.entity.NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity
import com.android.app.entity.Topic
import com.android.app.entity.UserEntity
import com.android.app.entity.Variant
import com.android.app.entity.competitionCode
import com.android.app.entity.findSingleTopicPlaceholder
import com.android.app.entity.gigya.BookmarkEvent
import com.android.app.entity.gigya.NotificationPreferenceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotificationSyncRepository @Inject constructor(
    private val notificationPreferencesDataSource: NotificationDataSource,
    private val logger: LogSink,
    private val configRepository: ConfigRepository,
    private val bookmarkedEventsRepository: BookmarkRepository,
    private val userRepository: AccountRepository,
    private val userPreferencesRepository: AppSettingsRepository,
    private val notificationDataSource: PushSource
) : UserPreferenceRepository() {
    /**
     * Resolves topics for one participant type in one games mode. Each stored favourite is paired
     * with the config whose id equals its idAlias, and favourites with no matching config are
     * dropped. Pairs whose disableIf rules switch them off are also dropped. Each remaining
     * favourite then expands every topic template of its config, either into event-level tags or
     * into a single favourite tag.
     */
    private fun collectFavouriteTopics(
        preferences: NotificationPreferenceEntity,
        favouritesConfigs: List<NotificationConfigurationsEntity>,
        config: ConfigEntity,
        entityType: Topic.ParticipantTopic,
        gamesMode: GamesMode
    ): Set<String> {
        val resolvedTopicList = mutableSetOf<String>()
        val list =
            preferences.toFavoriteItems(entityType, gamesMode).mapNotNull { favOrigin ->
                val notConf =
                    favouritesConfigs.find { favouriteNotificationConfiguration ->
                        favouriteNotificationConfiguration.id == favOrigin.idAlias
                    }
                // A favourite whose alias matches no config id yields null here, and mapNotNull
                // removes it.
                if (notConf != null) {
                    NotificationFavoriteConfigurationEntity(
                        notificationConfiguration = notConf,
                        favId = favOrigin.favAlias
                    )
                } else null
            }
                .filter { dto ->
                    preferences.isNotDisabledBy(
                        disableIfList = dto.notificationConfiguration.disableIf,
                        fav = dto.favId,
                        gamesMode = gamesMode,
                    )
                }
        // The branch depends on whether the preferences hold event units for this favourite. With
        // units, the template is filled from that favourite's events through resolveEventTags.
        // Without units, it gets one tag carrying the favourite alias through
        // resolveFavouriteTags.
        list.forEach { notificationFavoriteConfigurationEntity ->
            if (preferences.hasEventUnitsFor(
                    favType = entityType,
                    code = notificationFavoriteConfigurationEntity.favId,
                    gamesMode = gamesMode
                )
            ) {
                notificationFavoriteConfigurationEntity.notificationConfiguration.topics
                    .forEach { notificationEntity ->
                        resolvedTopicList.addAll(
                            resolveEventTags(
                                notificationEntity,
                                config,
                                preferences.filterEventUnitsByDiscipline(
                                    notificationFavoriteConfigurationEntity.favId,
                                    gamesMode
                                ),
                                gamesMode
                            )
                        )
                    }
            } else {
                notificationFavoriteConfigurationEntity.notificationConfiguration.topics
                    .forEach { notificationEntity ->
                        resolvedTopicList.addAll(
                            resolveFavouriteTags(
                                notificationEntity,
                                config,
                                entityType,
                                notificationFavoriteConfigurationEntity.favId,
                                gamesMode
                            )
                        )
                    }
            }
        }
        return resolvedTopicList
    }

    /**
     * Resolves the root-group and always_active configs. A config takes part only if
     * isNotificationActive and disablersAllAbsentFrom both accept it. Each of its topic structures
     * is then expanded by resolveTopicTags, and all results are merged into a set.
     */
    private fun collectCompetitionTopics(
        preferences: NotificationPreferenceEntity,
        baseConfigs: List<NotificationConfigurationsEntity>,
        sessionInfo: AppInformationEntity?,
        bookmarks: List<BookmarkEvent>,
        config: ConfigEntity,
        user: UserEntity
    ): Set<String> {
        val resolvedTopicList = mutableSetOf<String>()
        baseConfigs.filter { notificationConfig ->
            preferences.isNotificationActive(
                notificationId = notificationConfig.id,
                hasNotificationsEnabled = sessionInfo?.isDeviceNotificationEnabled == true
            ) && preferences.disablersAllAbsentFrom(notificationConfig.disableIf)
        }.forEach { notificationConfig ->
            val hasBookMarks = notificationConfig.id == "always_active"
            notificationConfig.topics.forEach { entity ->
                val mapTopic = entity.structure
                val topicList = mapTopic
                // Only bookmarks whose competition code equals the Olympic one are passed on. The
                // games mode falls back to Flame2Flame when the config has none, and event ids
                // always come from the Flame2Flame preferences.
                resolveTopicTags(
                    topic = topicList,
                    config = config,
                    bookmarkList = bookmarks.filter { bookmark ->
                        bookmark.competitionCode == GamesMode.Olympic.competitionCode()
                    },
                    user = user,
                    gamesMode = config.gamesMode
                        ?: GamesMode.Flame2Flame,
                    disableFavSwitches = if (hasBookMarks) listOf<String>() else preferences.getDisablerFavIdsFor(
                        GamesMode.Flame2Flame,
                    ),
                    eventList = preferences.getEventIdsFor(GamesMode.Flame2Flame)
                ).let { resolvedTopicList.addAll(it) }
            }
        }
        return resolvedTopicList
    }

    private suspend fun clearNotificationsBody() {
        logger.debug("consolidateNotifications")
        // Only the first value of the config flow is taken, so this works on a single snapshot
        // rather than observing changes.
        val configEntity = configRepository.getConfigEntityFlow().first()
        val sessionInfo = configRepository.getSessionInfo()
        val configsFromDB = configEntity.remoteData.notificationConfiguration

        val preferences = notificationPreferencesDataSource.getNotificationPreferences()
        val appSettings = userPreferencesRepository.getSettings()
        val bookmarks = bookmarkedEventsRepository.getBookmarks()
        val user = userRepository.fetchCurrentAccount()
        val resolvedTopicList = mutableSetOf<String>()
        val isDeveloperMode = configEntity.remoteData.isDevModeAvailable
        // Root-group configs and the always_active config feed collectCompetitionTopics. The
        // favourite passes below work from different filters of the same list.
        val baseConfigs = configsFromDB.filter {
            it.isInGroup(NotificationGroup.Root) || it.id == "always_active"
        }
        resolvedTopicList.addAll(
            collectCompetitionTopics(
                preferences,
                baseConfigs,
                sessionInfo,
                bookmarks,
                configEntity,
                user,
            )
        )
        // Configs enabled by default are expanded against the account's own Olympic favourites.
        // The favourite-group configs that are not enabled by default go through
        // collectFavouriteTopics instead, so isValidFavouriteConfig keeps these two groups apart.
        val convertList = configsFromDB.filter {
            it.enabledByDefault
        }
        resolvedTopicList.addAll(
            collectFavouriteTags(
                preferences,
                convertList,
                configEntity,
                GamesMode.Olympic,
                user,
            )
        )
        // Five passes cover NOC Olympic, NOC Paralympic, discipline Olympic, discipline Paralympic
        // and athlete Olympic. Because the results are collected in a set, a topic produced by
        // several passes is subscribed only once.
        resolvedTopicList.addAll(
            collectFavouriteTopics(
                preferences,
                configsFromDB.filter(::isValidFavouriteConfig),
                configEntity,
                Topic.ParticipantTopic.NocTopic,
                GamesMode.Olympic
            )
        )
        resolvedTopicList.addAll(
            collectFavouriteTopics(
                preferences,
                configsFromDB.filter(::isValidFavouriteConfig),
                configEntity,
                Topic.ParticipantTopic.NocTopic,
                GamesMode.Paralympic
            )
        )
        resolvedTopicList.addAll(
            collectFavouriteTopics(
                preferences,
                configsFromDB.filter(::isValidFavouriteConfig),
                configEntity,
                Topic.ParticipantTopic.DiscTopic,
                GamesMode.Olympic
            )
        )
        resolvedTopicList.addAll(
            collectFavouriteTopics(
                preferences,
                configsFromDB.filter(::isValidFavouriteConfig),
                configEntity,
                Topic.ParticipantTopic.DiscTopic,
                GamesMode.Paralympic
            )
        )
        resolvedTopicList.addAll(
            collectFavouriteTopics(
                preferences,
                configsFromDB.filter(::isValidFavouriteConfig),
                configEntity,
                Topic.ParticipantTopic.AthleteTopic,
                GamesMode.Olympic
            )
        )
        // Developer topics from app settings are added only when the remote config offers
        // developer mode.
        if (isDeveloperMode) {
            resolvedTopicList.addAll(appSettings.developerModeTopics)
        }
        val compareMap = configEntity.remoteData.permanentAirshipTagsPrefixes
        // The merged set is sent in a single call, together with the permanent tag prefixes from
        // the remote config.
        notificationDataSource.updateSubscriptions(
            subscribedTopics = resolvedTopicList,
            permanentTagsPrefixes = compareMap,
        )
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later reset() emissions
     * can still launch. Work here runs on the main dispatcher.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * This has no replay and no buffer. An emit suspends until the collector takes the value, and
     * an emit made while nothing collects is dropped.
     */
    private val refreshSignal = MutableSharedFlow<Unit>()

    /**
     * This block relies on coroutineScope and refreshSignal being declared above it, since Kotlin
     * runs property initializers and init blocks in source order.
     */
    init {
        // Refresh requests are debounced before they are handled
        coroutineScope.launch {
            // Signals arriving less than 5000 ms apart collapse into one, delivered 5000 ms after
            // the last of them.
            refreshSignal.debounce(5000)
                .collect(RefreshCollector(this@NotificationSyncRepository))
        }
    }

    /**
     * A config counts here only if it belongs to the Favourites group and is not enabled by
     * default. That keeps it out of the set passed to collectFavouriteTags.
     */
    private fun isValidFavouriteConfig(
        notificationConfigurationsEntity: NotificationConfigurationsEntity
    ): Boolean {
        return notificationConfigurationsEntity.isInGroup(
            group = NotificationGroup.Favourites
        ) && !notificationConfigurationsEntity.enabledByDefault
    }

    /**
     * Fills a template for event-level subscriptions. First, each brace token with no nested
     * braces is replaced with the competition value, push environment or upper-cased language
     * code. Any other token is left as written. Then an event placeholder, if present, is expanded
     * once per event id.
     */
    private fun resolveEventTags(
        entity: NotificationEntity,
        config: ConfigEntity,
        eventList: List<String>,
        gamesMode: GamesMode
    ): List<String> {
        logger.debug("resolveTag: $entity")
        val singleResolvedTopic =
            Regex("\\{[^{}]*\\}").replace(entity.structure) { matchResult ->
                val matchedTag = matchResult.findSingleTopicPlaceholder()
                when (matchedTag) {
                    SingleTopicPlaceHolderEntity.CompetitionPlaceholder -> gamesMode.value
                    NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.EnvPlaceholder -> {
                        // Without airship integration data, the token is kept as written, and the
                        // final hasNoUnresolvedPlaceholder filter then decides whether the tag
                        // survives.
                        config.remoteData.getAirshipIntegrationData()?.pushEnv ?: matchResult.value
                    }

                    NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.LangPlaceholder -> {
                        config.remoteData.currentLanguage.code.uppercase()
                    }

                    else -> matchResult.value
                }
            }
        val multipleTags = singleResolvedTopic.findMultipleTopicPlaceholder()
        val resolvedTags: List<String> =
            multipleTags?.let {
                val tags: List<String> =
                    if (multipleTags == NotificationPlaceholderEntity.MultipleTopicsPlaceHolderEntity.EventPlaceholder) {
                        eventList.filter { eventId -> eventId.length > 3 }
                    } else {
                        listOf()
                    }
                multipleTags.resolveAll(
                    structure = singleResolvedTopic,
                    values = tags
                )
            } ?: listOf(singleResolvedTopic)
        // Tags are kept only when hasNoUnresolvedPlaceholder returns true for them.
        return resolvedTags.filter { tag ->
            tag.hasNoUnresolvedPlaceholder()
        }
    }

    /**
     * Produces at most one tag, in which the favourite alias and the participant type's tag
     * replace their tokens. The alias is upper-cased, so an alias of "fra" is written as "FRA".
     */
    private fun resolveFavouriteTags(
        entity: NotificationEntity,
        config: ConfigEntity,
        entityType: Topic.ParticipantTopic,
        favouriteAlias: String,
        gamesMode: GamesMode
    ): List<String> {
        logger.debug("resolveTag: $entity")
        val singleResolvedTopic =
            Regex("\\{[^{}]*\\}").replace(entity.structure) { matchResult ->
                val matchedTag = matchResult.findSingleTopicPlaceholder()
                when (matchedTag) {
                    SingleTopicPlaceHolderEntity.CompetitionPlaceholder -> gamesMode.value
                    NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.FavPlaceholder -> {
                        "${favouriteAlias.uppercase()}"
                    }

                    NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.FavTypePlaceholder -> {
                        entityType.tag
                    }
                    NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.EnvPlaceholder -> {
                        config.remoteData.getAirshipIntegrationData()?.pushEnv ?: matchResult.value
                    }

                    NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.LangPlaceholder -> {
                        config.remoteData.currentLanguage.code.uppercase()
                    }

                    else -> matchResult.value
                }
            }
        // No multi-value expansion happens here, so a template holding one survives only if
        // hasNoUnresolvedPlaceholder accepts it.
        val resolvedTags = listOf(singleResolvedTopic)
        return resolvedTags.filter { tag ->
            tag.hasNoUnresolvedPlaceholder()
        }
    }

    // Resolves the placeholders of a topic template into the list of concrete topics
    private fun resolveTopicTags(
        topic: String,
        config: ConfigEntity,
        bookmarkList: List<BookmarkEvent>,
        user: UserEntity,
        gamesMode: GamesMode,
        disableFavSwitches: List<String>,
        eventList: List<String>
    ): List<String> {
        // The Paralympic favourite lists are used only for Paralympic mode. Olympic and
        // Flame2Flame both read the Olympic lists.
        logger.debug("resolveTag: $topic")
        val listOfTags = mutableListOf<String>()

        val teams =
            user.favorites.teamsForMode(
                if (gamesMode == GamesMode.Paralympic) GamesMode.Paralympic
                else GamesMode.Olympic
            ).map { it.code }
        val athletes = user.favorites.athletesFor(
            if (gamesMode == GamesMode.Paralympic) GamesMode.Paralympic
            else GamesMode.Olympic
        ).map { it.ocsCodeAlias.uppercase() }
        val sports = user.favorites.sportsForMode(
            if (gamesMode == GamesMode.Paralympic) GamesMode.Paralympic
            else GamesMode.Olympic
        ).map { disciplineEntity -> disciplineEntity.odfCode }
        // Selected disciplines that already have chosen events are removed. For example, sports
        // ["SWM", "ATH"] with events ["SWM100"] give ["ATH"].
        val flattenedEventIds = sports.filter { discipline ->
            !eventList.any { eventId ->
                eventId.startsWith(discipline)
            }
        }
        // A template containing BY-DISC expands its discipline placeholder with the disciplines
        // left in flattenedEventIds rather than all sports.
        val isMetaTopic = topic.contains("BY-DISC")

        val singleResolvedTopic =
            Regex("\\{[^{}]*\\}").replace(topic) { matchResult ->
                replaceTopicPlaceholderValue(
                    gamesMode = gamesMode, user = user, config = config, teams = teams,
                    sports = sports, athletes = athletes, matchResult = matchResult
                )
            }
        // The multi-value placeholder is looked up after the single tokens are filled. Its value
        // list is then stripped of any value matched by the disabler favourite ids before
        // resolveAll expands the structure.
        val multipleTags = singleResolvedTopic.findMultipleTopicPlaceholder()
        val resolvedTags: List<String> =
            multipleTags?.let {
                val tags: List<String> = when (multipleTags as MultipleTopicsPlaceHolderEntity) {
                    MultipleTopicsPlaceHolderEntity.NocPlaceholder -> teams
                    MultipleTopicsPlaceHolderEntity.AthletePlaceholder -> {
                        athletes
                    }

                    MultipleTopicsPlaceHolderEntity.DisciplinePlaceholder -> if (isMetaTopic) flattenedEventIds else sports
                    MultipleTopicsPlaceHolderEntity.BookmarkEventPlaceholder -> bookmarkList.map { bookmarkEvent -> bookmarkEvent.rscCode }
                    MultipleTopicsPlaceHolderEntity.EventPlaceholder -> eventList.filter { eventEntry ->
                        eventEntry.length > 3
                    }
                }.filterNot { tag ->
                    disableFavSwitches.matchesFavouritePrefix(tag)
                }
                multipleTags.resolveAll(
                    structure = singleResolvedTopic,
                    values = tags
                )
            } ?: listOf(singleResolvedTopic)

        logger.debug("resolved tags: $listOfTags")
        return resolvedTags.filter { tag ->
            tag.hasNoUnresolvedPlaceholder()
        }
    }

    /**
     * Maps one brace token to its value. A token that is unknown or has no usable value is
     * returned unchanged for the later placeholder check.
     */
    private fun replaceTopicPlaceholderValue(
        gamesMode: GamesMode,
        user: UserEntity,
        config: ConfigEntity,
        teams: List<String>,
        sports: List<String>,
        athletes: List<String>,
        matchResult: MatchResult
    ): CharSequence {
        val matchedTag = matchResult.findSingleTopicPlaceholder()
        return when (matchedTag) {
            SingleTopicPlaceHolderEntity.CompetitionPlaceholder -> gamesMode.value
            SingleTopicPlaceHolderEntity.StatePlaceholder -> user.countryOrDefault ?: matchResult.value
            SingleTopicPlaceHolderEntity.TerritoryPlaceholder -> config.userLocation.uppercase()
            NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.EnvPlaceholder -> {
                config.remoteData.getAirshipIntegrationData()?.pushEnv ?: matchResult.value
            }

            NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity.LangPlaceholder -> {
                config.remoteData.currentLanguage.code.uppercase()
            }

            // HAS_FAV is written only when the account has teams and the mode is Olympic. The
            // Paralympic check below uses the same teams list.
            SingleTopicPlaceHolderEntity.FavouritesNocPlaceholder -> {
                if (teams.isNotEmpty() && gamesMode == GamesMode.Olympic) {
                    "HAS_FAV"
                } else {
                    // Don't resolve if no favorites
                    matchResult.value
                }
            }

            SingleTopicPlaceHolderEntity.FavouritesNpcPlaceholder -> {
                if (teams.isNotEmpty() && gamesMode == GamesMode.Paralympic) {
                    "HAS_FAV"
                } else {
                    matchResult.value
                }
            }

            // The discipline and athlete markers are written only in Olympic mode.
            SingleTopicPlaceHolderEntity.FavouritesDisciplinesPlaceholder -> {
                if (sports.isNotEmpty() && gamesMode == GamesMode.Olympic) {
                    "HAS_FAV"
                } else {
                    matchResult.value
                }
            }

            SingleTopicPlaceHolderEntity.FavouritesAthletesPlaceholder -> {
                if (athletes.isNotEmpty() && gamesMode == GamesMode.Olympic) {
                    "HAS_FAV"
                } else {
                    matchResult.value
                }
            }

            SingleTopicPlaceHolderEntity.PlaceOfResidencePlaceholder -> {
                // A null or empty country code leaves the token in place.
                if (user.countryCode.isNullOrEmpty()) {
                    matchResult.value
                } else {
                    user.countryCode ?: matchResult.value
                }
            }

            else -> matchResult.value
        }
    }

    /**
     * Expands default-enabled configs against the account's own favourites rather than the stored
     * notification favourites. Disciplines, teams and athletes each go through the config's
     * disableIf check first. Disciplines that have event units get event tags, while all other
     * favourites get one tag per topic template.
     */
    private fun collectFavouriteTags(
        userPrefs: NotificationPreferenceEntity,
        configsFromDB: List<NotificationConfigurationsEntity>,
        config: ConfigEntity,
        gamesMode: GamesMode,
        user: UserEntity
    ): Set<String> {
        val resolvedTopicList = mutableSetOf<String>()
        configsFromDB.forEach { notificationConfigurationsEntity ->
            notificationConfigurationsEntity.topics.forEach { entity ->
                user.favorites.sportsForMode(gamesMode = gamesMode).map { it.odfCode }
                    .filter {
                        userPrefs.isNotDisabledBy(
                            disableIfList = notificationConfigurationsEntity.disableIf,
                            fav = it,
                            gamesMode = gamesMode
                        )
                    }.forEach {
                        // The event filter runs twice for each discipline: once to test for units
                        // and once to supply the ids.
                        if (userPrefs.filterEventUnitsByDiscipline(disciplineCode = it, gamesMode = gamesMode)
                                .isNotEmpty()
                        ) {
                            resolvedTopicList.addAll(
                                resolveEventTags(
                                    entity = entity,
                                    config = config,
                                    eventList = userPrefs.filterEventUnitsByDiscipline(
                                        disciplineCode = it,
                                        gamesMode = gamesMode,
                                    ),
                                    gamesMode = gamesMode
                                )
                            )
                        } else {
                            resolvedTopicList.addAll(
                                resolveFavouriteTags(
                                    entity = entity,
                                    config = config,
                                    entityType = Topic.ParticipantTopic.DiscTopic,
                                    favouriteAlias = it,
                                    gamesMode = gamesMode
                                )
                            )
                        }
                    }
                user.favorites.teamsForMode(gamesMode = gamesMode).map { team ->
                    team.code
                }.filter {
                    userPrefs.isNotDisabledBy(
                        disableIfList = notificationConfigurationsEntity.disableIf,
                        fav = it,
                        gamesMode = gamesMode
                    )
                }.forEach {
                    resolvedTopicList.addAll(
                        resolveFavouriteTags(
                            entity = entity,
                            config = config,
                            entityType = Topic.ParticipantTopic.NocTopic,
                            favouriteAlias = it,
                            gamesMode = gamesMode
                        )
                    )
                }
                user.favorites.athletesFor(gamesMode = gamesMode).map { athlete ->
                    athlete.ocsCodeAlias
                }.filter {
                    userPrefs.isNotDisabledBy(
                        disableIfList = notificationConfigurationsEntity.disableIf,
                        fav = it,
                        gamesMode = gamesMode
                    )
                }.forEach {
                    resolvedTopicList.addAll(
                        resolveFavouriteTags(
                            entity = entity,
                            config = config,
                            entityType = Topic.ParticipantTopic.AthleteTopic,
                            favouriteAlias = it,
                            gamesMode = gamesMode
                        )
                    )
                }
            }
        }
        return resolvedTopicList
    }

    companion object {
        /**
         * These tag keys are passed to setTag by updateCountry and updateLanguage.
         */
        const val PLACE_OF_RESIDENCE_KEY = "place_of_residence"
        const val LANGUAGE_KEY = "language"

        /**
         * Each prefix and selected key pair is passed to setFilter by the matching favourite
         * setter below.
         */
        private const val SPORT_PREFIX = "favorite_sport_"
        private const val TEAM_PREFIX = "favorite_team_"
        private const val ATHLETE_PREFIX = "favorite_athlete_"

        private const val SPORT_SELECTED_KEY = "favorite_sport_selected"
        private const val TEAM_SELECTED_KEY = "favorite_team_selected"
        private const val ATHLETE_SELECTED_KEY = "favorite_athlete_selected"
    }

    /**
     * Writes the given ids under the sport prefix and selected key.
     */
    override suspend fun setFavoriteSports(attributes: List<String>) {
        notificationDataSource.setFilter(
            attributes = attributes,
            listType = SPORT_PREFIX,
            selectedType = SPORT_SELECTED_KEY,
        )
    }

    /**
     * Passes the ids to the push source under the team prefix and team selected key.
     */
    override suspend fun setFavoriteTeams(attributes: List<String>) {
        notificationDataSource.setFilter(
            attributes = attributes,
            listType = TEAM_PREFIX,
            selectedType = TEAM_SELECTED_KEY,
        )
    }

    /**
     * Passes the ids to the push source under the athlete prefix and athlete selected key.
     */
    override suspend fun setFavoriteAthletes(attributes: List<String>) {
        notificationDataSource.setFilter(
            attributes = attributes,
            listType = ATHLETE_PREFIX,
            selectedType = ATHLETE_SELECTED_KEY,
        )
    }

    override suspend fun updateLanguage(language: String) {
        notificationDataSource.setTag(LANGUAGE_KEY, language)
    }

    override suspend fun updateCountry(country: String) {
        notificationDataSource.setTag(PLACE_OF_RESIDENCE_KEY, country)
    }

    /**
     * Replaces one discipline's events for a games mode. Stored ids starting with the discipline
     * code are dropped and the new list is appended. For example, stored ["SWM1", "ATH2"], code
     * "SWM" and new ["SWM3"] give ["ATH2", "SWM3"].
     */
    override suspend fun updateDisciplineEvents(
        disciplineCode: String,
        gamesMode: GamesMode,
        eventListForDiscipline: List<String>
    ) {
        val preferences = notificationPreferencesDataSource.getNotificationPreferences()
        val freshPreferences = preferences.getEventIdsFor(gamesMode).filter { eventId ->
            !eventId.startsWith(disciplineCode)
        } + eventListForDiscipline
        notificationPreferencesDataSource.updateNotificationEntity(
            ids = freshPreferences,
            function = Variant.ThirdVariant,
            type = Topic.EventTopic,
            gamesMode = gamesMode
        )
    }

    /**
     * Writes the given ids for one participant type and games mode through the preferences data
     * source.
     */
    override suspend fun updateItemsForType(
        ids: List<String>,
        type: Topic.ParticipantTopic,
        gamesMode: GamesMode
    ) {
        logger.debug("SetupNotificationFavorites for new users: $ids for type: $type and gamesMode: $gamesMode")
        notificationPreferencesDataSource.updateNotificationEntity(
            ids = ids,
            function = Variant.ThirdVariant,
            type = type,
            gamesMode = gamesMode
        )
    }

    /**
     * Writes the given ids for Flame2Flame with no participant type.
     */
    override suspend fun updateFavorites(list: List<String>) {
        notificationPreferencesDataSource.updateNotificationEntity(
            ids = list,
            function = Variant.ThirdVariant,
            gamesMode = GamesMode.Flame2Flame
        )
    }

    override suspend fun markMessageRead(messageId: String) {
        notificationDataSource.markAsRead(messageId = messageId)
    }

    override suspend fun sendAnalyticsEvent(event: AnalyticsEvent2) {
        notificationDataSource.trackEvent(event = event)
    }

    override suspend fun deleteMessages(messageIds: Set<String>) {
        notificationDataSource.deleteMessages(messageIds = messageIds)
    }

    /**
     * Delegates to the push source's resetNotificationState.
     */
    override suspend fun refreshPreferences() {
        notificationDataSource.resetNotificationState()
    }

    /**
     * The emit runs in a new coroutine, so callers never suspend. The refresh itself reaches
     * RefreshCollector only after the 5000 ms debounce.
     */
    override fun reset() {
        coroutineScope.launch {
            refreshSignal.emit(Unit)
        }
    }

    override suspend fun fetchProfile(): NotificationPreferenceEntity {
        return notificationPreferencesDataSource.getNotificationPreferences()
    }

    /**
     * This is a read-modify-write. Two calls running at once can each read the same ids, and the
     * later write replaces the earlier one.
     */
    override suspend fun updateNotificationPreference(
        id: String,
        toActivate: Boolean,
        function: Variant,
        type: Topic.ParticipantTopic?,
        gamesMode: GamesMode
    ) {
        val preferences = notificationPreferencesDataSource.getNotificationPreferences()
        val favourites = preferences.getIdsFor(
            function = function,
            type = type,
            gamesMode = gamesMode
        )

        // The id is added with + or removed with -, and the resulting collection is written back
        // for the same function, type and games mode.
        val updatedFavourites =
            if (toActivate) {
                favourites + id
            } else {
                favourites - id
            }

        notificationPreferencesDataSource.updateNotificationEntity(
            ids = updatedFavourites,
            function = function,
            type = type,
            gamesMode = gamesMode,
        )
    }

    override suspend fun getNotificationCount(): Int {
        return notificationDataSource.getUnreadCount()
    }

    override suspend fun observeArticles(): Flow<List<AirshipMessage>> {
        return notificationDataSource.getNotificationsFlow()
    }

    /**
     * Returns the push source's topics flow unchanged.
     */
    override fun observeLanguage(): Flow<String?> {
        return notificationDataSource.getTopicsFlow()
    }

    /**
     * Delegates to clearNotificationsBody, which recomputes every topic and sends the full set to
     * the push source.
     */
    override suspend fun clearNotifications() {
        clearNotificationsBody()
    }
}
