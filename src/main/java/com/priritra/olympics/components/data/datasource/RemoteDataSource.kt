/*
 * Fetches competition data from several remote APIs, maps the transfer objects into domain
 * entities and hands them to callers. Every network call goes through safeApiCall, so callers only
 * see its three exception types apart from coroutine cancellation. The filter lists (NOCs, venues,
 * disciplines, event categories, competition days and genders) are kept in memory after the first
 * non-empty fetch until clear() resets them. The daily schedule is also written to files, together
 * with its x-generated-at header, and hasDailyScheduleChanged compares a fresh header against that
 * stored copy. Vocabulary is fetched through a chain of fallbacks that ends with the copy saved in
 * preferences.
 */
package com.priritra.olympics.components.data.datasource

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.api.ComponentsApi
import com.priritra.olympics.components.data.api.LocalizationApi
import com.priritra.olympics.components.data.api.MedalsApi
import com.priritra.olympics.components.data.api.ResultsUrlApi
import com.priritra.olympics.components.data.api.ScheduleApi
import com.priritra.olympics.components.data.api.mapper.entries.DayItemMapper
import com.priritra.olympics.components.data.api.mapper.entries.DisciplineItemMapper
import com.priritra.olympics.components.data.api.mapper.entries.EventCategoryMapper
import com.priritra.olympics.components.data.api.mapper.entries.GenderMapper
import com.priritra.olympics.components.data.api.mapper.entries.NocMapper
import com.priritra.olympics.components.data.api.mapper.entries.VenueMapper
import com.priritra.olympics.components.data.api.mapper.medals.AthletesMapper
import com.priritra.olympics.components.data.api.mapper.medals.EventMedalsMapper
import com.priritra.olympics.components.data.api.mapper.medals.MedalStandingsMapper
import com.priritra.olympics.components.data.api.mapper.results.ResultsMapper
import com.priritra.olympics.components.data.api.mapper.schedules.DailyScheduleMapper
import com.priritra.olympics.components.data.api.mapper.schedules.DisciplinesItemMapper
import com.priritra.olympics.components.data.models.schedule.DailyScheduleRemote
import com.priritra.olympics.components.data.models.schedule.DailyScheduleRemoteJsonAdapter
import com.priritra.olympics.components.core.api.errors.ConnectionException
import com.priritra.olympics.components.core.api.errors.GenericException
import com.priritra.olympics.components.core.api.errors.TimeoutException
import com.priritra.olympics.components.domain.contextual.ContextualMenuAlertEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry
import com.priritra.olympics.components.domain.medals.MedalistsBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.domain.medals.MedalsTableEntity
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntity
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntityResponse
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.domain.schedules.ResultsPageUrlsEntity
import com.priritra.olympics.components.domain.schedules.ScheduleGrid
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.vocabulary.UiLabelKey
import kotlinx.coroutines.CancellationException

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

/**
 * Each mapper has a default instance, so callers only pass the APIs, the config and the local data
 * sources, though tests can inject their own mappers; every request reads its language from
 * componentsConfig.language.triCode at call time.
 */
class RemoteDataSource(
    internal val componentsConfig: ComponentsConfig,
    internal val infoApi: ComponentsApi,
    internal val competitionApi: MedalsApi,
    internal val schedulesApi: ScheduleApi,
    internal val resultsPageApi: ResultsUrlApi,
    private val vocabularyApi: LocalizationApi,
    internal val scheduleJsonAdapter: DailyScheduleRemoteJsonAdapter,
    internal val fileDataSource: FileDataSourceContract,
    private val preferencesDataSource: PreferencesDataSource,
    private val nocsMapper: NocMapper = NocMapper(),
    private val disciplinesMapper: DisciplineItemMapper = DisciplineItemMapper(),
    private val eventCategoriesMapper: EventCategoryMapper = EventCategoryMapper(),
    private val competitionDaysMapper: DayItemMapper = DayItemMapper(),
    private val gendersMapper: GenderMapper = GenderMapper(),
    private val venuesMapper: VenueMapper = VenueMapper(),
    private val medalistMapper: AthletesMapper = AthletesMapper(),
    private val medalsTableMapper: MedalStandingsMapper = MedalStandingsMapper(),
    internal val dailyScheduleMapper: DailyScheduleMapper = DailyScheduleMapper(),
    internal val scheduleGridMapper: DisciplinesItemMapper = DisciplinesItemMapper(),
    private val eventsMedalsMapper: EventMedalsMapper = EventMedalsMapper(),
    internal val resultsPageUrlMapper: ResultsMapper = ResultsMapper()
) {
    /**
     * In-memory caches for the filter lists. An empty list means "not loaded", so a fetch that
     * returns nothing is not remembered and the next call asks the API again.
     */
    private var cachedVenues: List<VenueFilterEntry> = emptyList()
    private var cachedNocs: List<NocFilterEntry> = emptyList()
    private var cachedDisciplines: List<DisciplineFilterEntry> = emptyList()
    private var cachedEventCategories: List<CategoryFilterEntry> = emptyList()
    private var cachedCompetitionDays: List<String> = emptyList()
    private var cachedGenders: List<GenderFilterEntry> = emptyList()

    /**
     * Attempts to get a complete vocabulary map for the specified language.
     * A successful fetch is only considered valid if the resulting map is not empty.
     *
     * @param language The language code (e.g., "eng") to fetch.
     * @return A non-empty Map if the API call is successful, or `null` for any
     * error or if the API returns an empty map.
     */
    internal suspend fun loadVocabulary(language: String): Map<String, String>? {
        // The empty-map check throws inside the try on purpose, so an empty result follows the
        // same path as a failed call and yields null.
        return try {
            val vocabularyMap = vocabularyApi.getTranslations(language)
            if (vocabularyMap.isEmpty()) {
                throw Exception("Empty vocabulary map")
            }
            // Only a non-empty map is saved, so the copy in preferences is never overwritten by an
            // empty result; getVocabulary reads that copy as its last fallback.
            preferencesDataSource.saveVocabulary(vocabularyMap, language)
            vocabularyMap
        } catch (e: Exception) {
            null

        }
    }

    /**
     * Every Throwable is rethrown as one of three exception types carrying a localized label, so
     * callers only need to handle those. Coroutine cancellation is rethrown as it is.
     */
    internal suspend fun <T> safeApiCall(apiCall: suspend () -> T): T {
        // Cancellation must be caught before Throwable; otherwise a cancelled coroutine would be
        // wrapped in GenericException and its cancellation would no longer propagate to the
        // caller.
        return try {
            apiCall()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            CompositeLogger.error(TAG, "safeApiCall: ${throwable.message}")
            // The raw message goes into the exception for logs, with a fixed fallback text when
            // the Throwable has none; the translated labels are the texts meant for the UI.
            val message = throwable.message ?: "An error occurred"
            val errorMessage = ServiceLocator.vocabulary.translate(UiLabelKey.ERROR_MSG_OFFLINE)
            val unexpectedError = ServiceLocator.vocabulary.translate(UiLabelKey.ERROR_MSG_GENERIC_ERROR)

            // UnknownHostException becomes ConnectionException with the offline label,
            // SocketTimeoutException becomes TimeoutException, and anything else, including mapper
            // or file errors raised inside apiCall, becomes GenericException; the original
            // Throwable is kept as the cause in each case.
            when (throwable) {
                is UnknownHostException -> throw ConnectionException(
                    message,
                    errorMessage,
                    throwable
                )

                is SocketTimeoutException -> throw TimeoutException(
                    message,
                    unexpectedError,
                    throwable
                )

                else -> throw GenericException(message, unexpectedError, throwable)
            }
        }
    }

    /**
     * Returns the cached list when it is non-empty and fetches otherwise; a null nocs field in the
     * response is treated as an empty list, and the size logged is the count before mapping.
     */
    suspend fun getNocsList(): List<NocFilterEntry> {
        cachedNocs.takeIf { it.isNotEmpty() }?.let { return it }
        val response = safeApiCall {
            infoApi.getNocs(
                componentsConfig.language.triCode
            ).nocs ?: emptyList()
        }
        CompositeLogger.debug(TAG, "getNocsList: ${response.size}")
        cachedNocs = nocsMapper.toEntities(response)
        return cachedNocs
    }

    suspend fun getResultsPageUrl(): List<ResultsPageUrlsEntity> {
        // The mapping runs inside safeApiCall, so a failure while mapping the units is reported as
        // GenericException, just like a network error.
        return safeApiCall {
            val unitsDto = resultsPageApi.getUnits(
                competitionCode = componentsConfig.competitionCode,
                languageCode = componentsConfig.language.triCode
            )
            CompositeLogger.debug(TAG, "getResultsPageUrl: ${unitsDto.data}")
            resultsPageUrlMapper.mapUnits(unitsDto)
        }
    }

    /**
     * The generated-at header is the first x-generated-at value, or an empty string when the
     * response has none; a null body gives an empty DailyScheduleEntity instead of an error.
     */
    suspend fun getScheduleBySession(sessionCode: String): DailyScheduleEntityResponse = safeApiCall {
            val result = schedulesApi.getSession(
                lang = componentsConfig.language.triCode,
                id = sessionCode
            )
            CompositeLogger.debug(TAG, "getScheduleBySession: $sessionCode, units: ${result.body()?.units?.size}")
        return@safeApiCall DailyScheduleEntityResponse(
            header = result.headers().values(HEADER_GENERATED_AT).firstOrNull() ?: "",
            entity = result.body()?.let { dailyScheduleMapper.toEntity(it) }
                ?: DailyScheduleEntity(emptyList(), emptyList())
        )
    }

    /**
     * The work is done by a FetchScheduleBySessionHeader built with this data source and passed to
     * safeApiCall as the call itself, so its failures are mapped to the same three exception
     * types.
     */
    suspend fun getSessionStatus(sessionCode: String): String =
        safeApiCall(FetchScheduleBySessionHeader(sessionCode, this))

    /**
     * Same header and empty-body handling as getScheduleBySession: a missing disciplines list
     * gives an empty body rather than a failure.
     */
    suspend fun getScheduleGrid(): ScheduleGrid = safeApiCall {
            val result = schedulesApi.getScheduleGrid(
                lang = componentsConfig.language.triCode
            )
            CompositeLogger.debug(TAG, "getScheduleGrid: ${result.body()?.disciplines?.size}")
         return@safeApiCall ScheduleGrid(
            header = result.headers().values(HEADER_GENERATED_AT).firstOrNull() ?: "",
            body = result.body()?.disciplines?.let { scheduleGridMapper.toEntities(it) } ?: emptyList()
        )
    }

    /**
     * Only the x-generated-at header of the deleteScheduleGrid response is read, and an empty
     * string is returned when it is absent; the body is ignored.
     */
    suspend fun getScheduleGridHeader(): String = safeApiCall {
        CompositeLogger.debug(TAG, "getScheduleGridHeader")
        val result = schedulesApi.deleteScheduleGrid(
            lang = componentsConfig.language.triCode
        )
        return@safeApiCall result.headers().values(HEADER_GENERATED_AT).firstOrNull() ?: ""
    }

    suspend fun getUrlResultFinalByEventCode(
        disciplineCode: String,
        genderCode: String,
        eventCode: String
    ): String = safeApiCall {
            // Positional arguments are competition code, language, discipline, gender and event,
            // in the order the API method declares them.
            val unitsDto = resultsPageApi.getResultsPageUrlByUnits(
                componentsConfig.competitionCode,
                componentsConfig.language.triCode,
                disciplineCode,
                genderCode,
                eventCode
            )
            // Only the first unit counts: with no data, no units or a null URL the result is an
            // empty string, not an error.
            val urlResultFinal = unitsDto.data?.units?.firstOrNull()?.urlResultFinal ?: ""
            CompositeLogger.debug(TAG, "getUrlResultFinalByEventCode: $urlResultFinal")
    return@safeApiCall urlResultFinal
    }

    /**
     * Cached like the other filter lists, and a null venues field is stored as an empty list. That
     * keeps the cache unset, so the next call asks the API again.
     */
    suspend fun getVenuesList(): List<VenueFilterEntry> {
        cachedVenues.takeIf { it.isNotEmpty() }?.let { return it }
        val response = safeApiCall {
            infoApi.getVenues(lang = componentsConfig.language.triCode)
        }
        CompositeLogger.debug(TAG, "getVenuesList: ${response.venues?.size}")
        cachedVenues = response.venues?.let { venuesMapper.toEntities(it) } ?: emptyList()
        return cachedVenues
    }

    suspend fun getVocabulary(): Map<String, String>? {
        // Fallback order for a triCode of "FRA": "fra", then "fra.json", then "eng", then
        // "eng.json", and finally the vocabulary stored in preferences under "fra". The first
        // non-empty map wins, and each successful remote load also refreshes preferences for the
        // key it was fetched under.
        val language = componentsConfig.language.triCode.lowercase(Locale.ROOT)
        return loadVocabulary(language)
            ?: loadVocabulary("$language$EXTENSION_JSON")
            ?: loadVocabulary(ENGLISH_CODE)
            ?: loadVocabulary("$ENGLISH_CODE$EXTENSION_JSON")
            ?: preferencesDataSource.getVocabulary(language = language)
    }

    /**
     * Fetches only the generated-at header for the given day and compares it
     * with the locally stored one.
     *
     * @param dayCode The day code to check.
     * @return `true` when no header is stored yet or it differs from the remote one.
     */
    suspend fun hasDailyScheduleChanged(dayCode: String): Boolean = safeApiCall {
        // Only the header of the deleteDailySchedule response is used; a missing header becomes an
        // empty string.
        val headerResponse = schedulesApi.deleteDailySchedule(
            lang = componentsConfig.language.triCode,
            day = dayCode
        )
        val headerValue = headerResponse.headers().values(HEADER_GENERATED_AT).firstOrNull() ?: ""
        CompositeLogger.debug(
            TAG,
            "getDailyScheduleHeaderLite: $dayCode, value: $headerValue"
        )

        // This is the same header file getDailyScheduleLite writes after a network fetch, so the
        // result is true until a first fetch has stored a header for that day.
        val headerFile = fileDataSource.fileFor("${HEADER_DAILY_SCHEDULE_LITE_PREFIX}_$dayCode.txt")
        // Returns false only when the file exists and its text matches exactly. For example,
        // stored "A" and remote "A" give false, stored "A" and remote "B" give true, and no file
        // gives true.
        return@safeApiCall !(headerFile.exists() && fileDataSource.readText(headerFile) == headerValue)
    }

    /**
     * Empties every in-memory filter cache so that the next getter refetches, for example after
     * the language in componentsConfig changes. The files written by getDailyScheduleLite are not
     * touched.
     */
    fun clear() {
        CompositeLogger.debug(TAG, "clear")
        cachedVenues = emptyList()
        cachedNocs = emptyList()
        cachedDisciplines = emptyList()
        cachedEventCategories = emptyList()
        cachedCompetitionDays = emptyList()
        cachedGenders = emptyList()
    }

    suspend fun getCompetitionDays(): List<String> {
        cachedCompetitionDays.takeIf { it.isNotEmpty() }?.let { return it }
        val response = safeApiCall {
            schedulesApi.getCompetitionDays(lang = componentsConfig.language.triCode)
        }
        CompositeLogger.debug(TAG, "getCompetitionDays: ${response.days?.size}")
        // Days are sorted with the natural String order after mapping, and that sorted list is
        // what gets cached and returned on later calls.
        cachedCompetitionDays = response.days?.let { competitionDaysMapper.toEntities(it).sorted() } ?: emptyList()
        return cachedCompetitionDays
    }


    suspend fun getContextualMenuAlerts(
        eventCode: String,
        disciplineCode: String,
        genderCode: String,
        unitCode: String
    ): List<ContextualMenuAlertEntity> {
        return safeApiCall {
            // The request is narrowed only by discipline and the fixed RESULTS document subtype;
            // event, gender and unit are matched afterwards by the mapper.
            val alertsDto = resultsPageApi.getAlerts(
                competitionCode = componentsConfig.competitionCode,
                languageCode = componentsConfig.language.triCode,
                disciplineCode = disciplineCode,
                documentSubType = RESULTS_TYPE
            )
            CompositeLogger.debug(TAG, "getContextualMenuAlerts: ${alertsDto.data?.size}")
            // The unitCode argument is handed to the mapper as phaseCode.
            resultsPageUrlMapper.filterAlerts(
                alertsDto,
                disciplineCode = disciplineCode,
                eventCodeAndModifier = eventCode,
                genderCode = genderCode,
                phaseCode = unitCode
            )
        }
    }

    suspend fun getContextualMenuLinks(
        eventCode: String,
        disciplineCode: String,
        genderCode: String,
        unitCode: String,
        phaseCode: String
    ): List<ContextualMenuLinkEntity> {
        return safeApiCall {
            // Unlike getContextualMenuAlerts, every code, including phase and unit, is sent to the
            // API, so the server narrows the links before mapResultLinks converts them.
            val linksDto = resultsPageApi.getResultsPageUrlByUnits(
                competitionCode = componentsConfig.competitionCode,
                languageCode = componentsConfig.language.triCode,
                disciplineCode = disciplineCode,
                genderCode = genderCode,
                eventCode = eventCode,
                phaseCode = phaseCode,
                eventUnitCode = unitCode
            )
            CompositeLogger.debug(TAG, "getContextualMenuLinks: ${linksDto.data?.units}")
            resultsPageUrlMapper.mapResultLinks(linksDto)
        }
    }

    /**
     * With forceRefresh true (the default) the network is always used. The file
     * "daily_schedule_lite_<dayCode>.json" is read only when forceRefresh is false and that file
     * already exists.
     */
    suspend fun getDailyScheduleLite(dayCode: String, forceRefresh: Boolean = true): DailyScheduleEntity =
        safeApiCall {
            val data: DailyScheduleRemote?
            val dataFile = fileDataSource.fileFor("${DAILY_SCHEDULE_LITE_PREFIX}_$dayCode.json")

            if (forceRefresh || !dataFile.exists()) {
                val response = schedulesApi.getDailySchedule(
                    lang = componentsConfig.language.triCode,
                    day = dayCode
                )
                CompositeLogger.debug(TAG, "getDailyScheduleLite: $dayCode")
                data = response.body()
                // The body is stored only when the adapter yields JSON, so a null body leaves any
                // earlier file in place.
                scheduleJsonAdapter.toJson(data)?.let { fileDataSource.writeText(dataFile, it) }

                val headerFile =
                    fileDataSource.fileFor("${HEADER_DAILY_SCHEDULE_LITE_PREFIX}_$dayCode.txt")
                // A response without x-generated-at leaves the old header file unchanged, so
                // hasDailyScheduleChanged keeps comparing against the previous value.
                response.headers().values(HEADER_GENERATED_AT).firstOrNull()
                    ?.let { fileDataSource.writeText(headerFile, it) }

            } else {
                // Reading and parsing the cached file also happen inside safeApiCall, so a missing
                // or corrupt file is reported as GenericException.
                data = scheduleJsonAdapter.fromJson(fileDataSource.readText(dataFile))
            }

            // A null body from the network, or a file that parses to null, gives an empty
            // DailyScheduleEntity.
            return@safeApiCall data?.let { dailyScheduleMapper.toEntity(it) }
                ?: DailyScheduleEntity(emptyList(), emptyList())
        }

    suspend fun getDisciplinesList(): List<DisciplineFilterEntry> {
        cachedDisciplines.takeIf { it.isNotEmpty() }?.let { return it }
        // Same cache rule as the other filter lists: only a non-empty mapped list stops later
        // requests.
        val response = safeApiCall { infoApi.getDisciplines(lang = componentsConfig.language.triCode) }
        CompositeLogger.debug(TAG, "getDisciplinesList: ${response.disciplines?.size}")
        cachedDisciplines = response.disciplines?.let { disciplinesMapper.toEntities(it) } ?: emptyList()
        return cachedDisciplines
    }

    suspend fun getDisclaimers(alertType: String): List<DisclaimerEntity> {
        return safeApiCall {
            // With a null disciplineCode the request is filtered only by alertType, which is sent
            // as the document subtype; the items go through mapIndexedItems rather than
            // filterAlerts.
            val alertsDto = resultsPageApi.getAlerts(
                competitionCode = componentsConfig.competitionCode,
                languageCode = componentsConfig.language.triCode,
                disciplineCode = null,
                documentSubType = alertType
            )
            CompositeLogger.debug(TAG, "getDisclaimers: ${alertsDto.data?.size}")
            resultsPageUrlMapper.mapIndexedItems(alertsDto)
        }
    }

    suspend fun getEventCategoriesList(): List<CategoryFilterEntry> {
        cachedEventCategories.takeIf { it.isNotEmpty() }?.let { return it }
        // A null eventCategories field is cached as an empty list, so the next call fetches again.
        val response = safeApiCall { infoApi.getEventCategories(lang = componentsConfig.language.triCode) }
        CompositeLogger.debug(TAG, "getEventCategoriesList: ${response.eventCategories?.size}")
        cachedEventCategories = response.eventCategories?.let { eventCategoriesMapper.toEntities(it) } ?: emptyList()
        return cachedEventCategories
    }

    suspend fun getEventsMedals(): MedalistsBySportEntity {
        // Medal data is never cached, so each call makes a request; a null eventMedals section
        // gives a default MedalistsBySportEntity.
        val response = safeApiCall { competitionApi.getEventMedals(lang = componentsConfig.language.triCode) }
        CompositeLogger.debug(TAG, "getEventsMedals: ${response.eventMedals?.disciplines?.size}")

        return response.eventMedals?.let { eventsMedalsMapper.toEntity(it) } ?: MedalistsBySportEntity()
    }

    suspend fun getFirstMedalEvent(): UnitScheduleItemEntity? {
        // Returns null when the response has no units; only the first unit is mapped, and any
        // later units are dropped.
        val response = safeApiCall { schedulesApi.getFirstMedalEvent(lang = componentsConfig.language.triCode) }
        CompositeLogger.debug(TAG, "getFirstMedalEvent: ${response.units?.firstOrNull()}")
        return response.units?.firstOrNull()?.let { dailyScheduleMapper.mapUnitItem(it) }
    }

    suspend fun getGendersList(): List<GenderFilterEntry> {
        cachedGenders.takeIf { it.isNotEmpty() }?.let { return it }
        // Genders follow the same cache and null-to-empty rules as the other filter lists.
        val response = safeApiCall { infoApi.getGenders(lang = componentsConfig.language.triCode) }
        CompositeLogger.debug(TAG, "getGendersList: ${response.genders?.size}")
        cachedGenders = response.genders?.let { gendersMapper.toEntities(it) } ?: emptyList()
        return cachedGenders
    }

    suspend fun getMedalist(): List<MedalsAthleteEntity> {
        // Not cached; a null athletes field returns an empty list.
        val response = safeApiCall { competitionApi.getMedallists(lang = componentsConfig.language.triCode) }
        CompositeLogger.debug(TAG, "getMedalist: ${response.athletes?.size}")
        return response.athletes?.let { athletes ->
            medalistMapper.toEntities(athletes)
        } ?: emptyList()
    }

    suspend fun getMedalsTable(): MedalsTableEntity {
        // Not cached; a missing medalStandings section gives a default MedalsTableEntity rather
        // than an error.
        val response = safeApiCall { competitionApi.getMedals(lang = componentsConfig.language.triCode) }
        CompositeLogger.debug(TAG, "getMedalsTable: ${response.medalStandings?.medalsTable?.size}")

        return response.medalStandings?.let { medalStandings ->
            medalsTableMapper.toEntity(medalStandings)
        } ?: MedalsTableEntity()
    }

    companion object {
        /**
         * Appended to a language code to form the second and fourth keys that getVocabulary tries.
         */
        private const val EXTENSION_JSON = ".json"
        private const val ENGLISH_CODE = "eng"
        /**
         * Name of the response header used as the data version by the schedule methods and by the
         * stored daily-schedule header.
         */
        private const val HEADER_GENERATED_AT = "x-generated-at"
        private const val TAG = "RemoteDataSource"
        /**
         * Prefix for "<prefix>_<dayCode>.json", the cached daily schedule body.
         */
        private const val DAILY_SCHEDULE_LITE_PREFIX = "daily_schedule_lite"
        /**
         * Prefix for "<prefix>_<dayCode>.txt", which getDailyScheduleLite writes and
         * hasDailyScheduleChanged reads; both must keep the same name.
         */
        private const val HEADER_DAILY_SCHEDULE_LITE_PREFIX = "header_daily_schedule_lite"
        private const val RESULTS_TYPE = "RESULTS"

        /**
         * Public editorial identifiers kept next to the private constants and exposed for callers
         * outside this class.
         */
        const val EDITORIAL_SR = "editorial-SR"
        const val EDITORIAL_MEDAL = "editorial-Medal"
        const val EDITORIAL_GRID_BOTTOM = "editorial-grid-bottom"
        const val EDITORIAL_MEDAL_BOTTOM = "editorial-medal-bottom"
    }
}
