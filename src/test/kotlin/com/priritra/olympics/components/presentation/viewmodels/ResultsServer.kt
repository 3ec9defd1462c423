/*
 * Shared fixtures for the screen tests. A process-wide local server answers the SDK's requests
 * from a body map keyed by path fragment, and the SDK is started and pointed at it. Helpers fetch
 * view models, host composables in an activity, pump the main looper until a state loads, and tap
 * nodes by label. The first touch of ResultsServer, through viewModel or drawn, runs its init
 * once, which starts the server and the SDK before any view model exists. The helpers run
 * Robolectric's main looper by hand so that posted work runs.
 */
package com.priritra.olympics.components.presentation.viewmodels

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.android.componentscore.semanticsNodes
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.results.sdk.ContextualMenuScreen
import com.priritra.olympics.results.sdk.Environment2
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.ResultsSdk
import com.priritra.olympics.results.sdk.SealedParcelable
import java.text.SimpleDateFormat
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tests over the SDK run in a sandbox of their own, so the SDK's singletons are built from [ResultsServer] alone. */
const val SDK_SANDBOX = "com.priritra.olympics.components.injection"

/** An event unit id: discipline, gender, event (18), phase (4), unit (8). */
const val DOWNHILL_FINAL = "ALPMDOWNHILL----------FNL-000100--"

/**
 * The results SDK started as the app starts it, on the second day of the games, its servers
 * answered by a local one: a request gets the body of the longest key its path (with query, and
 * '&' after it, so that a key can end a value) contains, else 404. Started once per sandbox (the SDK's API clients keep the first base URL they
 * are built with), so every test reads the same games.
 */
object ResultsServer {
    /**
     * Fields shared by the ALP units in the served day and session bodies. They are spliced into
     * that JSON, so the constant carries no braces.
     */
    private const val UNIT = """"disciplineCode":"ALP","disciplineName":"Alpine Skiing","olympicDay":"2026-02-08","medalFlag":1"""
    /**
     * Keys are matched by containment anywhere in the path, not as prefixes, and the longest match
     * wins. For example, "disciplineCode=BTH" catches any BTH request with that query parameter
     * and gets a body that is not JSON. The map is public and mutable, and the dispatcher reads
     * this same map on every request.
     */
    val bodies = mutableMapOf(
        "translations/api/translations/eng" to """{"event_medal_tracker_event_count_one":"{inprogress-events} event in progress",
            "event_medal_tracker_medals_count_more":"{medal-events} medal events"}""",
        "competition/api/ENG/medals" to """{"medalStandings":{"eventInfo":{"finishedEvents":2,"totalEvents":5},"medalsTable":[
            {"organisation":"NOR","description":"Norway","sortRank":1,"medalsNumber":[{"type":"total","gold":2,"silver":0,"bronze":1,"total":3}]},
            {"organisation":"ITA","description":"Italy","sortRank":2,"medalsNumber":[{"type":"total","gold":1,"silver":1,"bronze":0,"total":2}]},
            {"organisation":"","description":"None"}]}}""",
        "competition/api/ENG/medallists" to """{"athletes":[
            {"code":"1","fullName":"Mario ROSSI","tvInitialName":"M. Rossi","organisation":"ITA","medalsGold":1,"medalsTotal":1},
            {"code":"2","fullName":"Ola NORDMANN","tvInitialName":"O. Nordmann","organisation":"NOR","medalsGold":2,"medalsTotal":2}]}""",
        "competition/api/ENG/eventmedals" to """{"eventMedals":{"eventInfo":{"finishedEvents":2,"totalEvents":5},"disciplines":[
            {"disciplineCode":"ALP","events":[{"eventCode":"$DOWNHILL_FINAL","medalWinners":[{"medalType":"ME_GOLD",
              "competitorCode":"2","competitorType":"A","competitorDisplayName":"O. Nordmann","organisation":"NOR"}]}]},
            {"disciplineCode":"BTH","events":[{"eventCode":"BTHWSPRINT------------FNL-000100--","medalWinners":[{"medalType":"ME_GOLD",
              "competitorCode":"3","competitorType":"A","competitorDisplayName":"A. Rossi","organisation":"ITA"}]}]}]}}""",
        "info/api/ENG/nocs" to """{"nocs":[{"id":"ITA","longName":"Italy","medalCount":"Y"},{"id":"NOR","longName":"Norway","medalCount":"Y"},
            {"id":"FRA","longName":"France","medalCount":"N"}]}""",
        "info/api/ENG/disciplinesevents" to """{"disciplines":[
            {"id":"ALP","name":"Alpine Skiing","events":[{"id":"$DOWNHILL_FINAL","name":"Men's Downhill"}]},
            {"id":"BTH","name":"Biathlon","events":[{"id":"BTHWSPRINT------------FNL-000100--","name":"Women's Sprint"}]}]}""",
        "schedules/api/ENG/competitiondays" to """{"days":[{"id":"2026-02-08"},{"id":"2026-02-07"}]}""",
        "schedules/api/ENG/schedulegrid" to """{"disciplines":[{"code":"ALP","name":"Alpine Skiing","days":[{"day":"2026-02-08","type":"MedalEvent"}]},
            {"code":"BTH","name":"Biathlon","days":[{"day":"2026-02-07","type":"RegularEvent"}]}]}""",
        "schedules/api/ENG/schedule/lite/day/2026-02-08" to """{"units":[
            {"id":"$DOWNHILL_FINAL",$UNIT,"eventUnitName":"Men's Downhill","startDate":"2026-02-08T09:30:00","status":"RUNNING","liveFlag":true},
            {"id":"ALPWDOWNHILL----------FNL-000100--",$UNIT,"eventUnitName":"Women's Downhill","startDate":"2026-02-08T14:30:00","status":"SCHEDULED"},
            {"id":"BTHWSPRINT------------FNL-000100--","disciplineCode":"BTH","olympicDay":"2026-02-08","startDate":"2026-02-08T16:00:00","status":"SCHEDULED"}]}""",
        "schedules/api/ENG/schedule/session/ALP01" to """{"units":[{"id":"$DOWNHILL_FINAL",$UNIT,"eventUnitName":"Men's Downhill",
            "startDate":"2026-02-08T09:30:00","status":"RUNNING","liveFlag":true}]}""",
        "feedsUrl/urlByUnits?competitionCode=OWG2026&languageCode=ENG&disciplineCode=ALP&genderCode=M&eventCode=DOWNHILL----------&"
            to """{"Data":{"units":[{"urlResult":"alp/results","urlResultFinal":"alp/final"}]}}""",
        "alert?competitionCode=OWG2026&languageCode=ENG&disciplineCode=ALP&documentSubType=RESULTS" to """{"Data":[
            {"DisciplineCode":"ALP","GenderCode":"-","EventCode":"------------------","PhaseCode":"----","Message":"Wind delay"}]}""",
        "disciplineCode=BTH" to "unreadable",
    )
    /**
     * One server for the whole process; it is never shut down, so the base URL the SDK keeps stays
     * valid.
     */
    private val server = MockWebServer()

    init {
        val served = bodies // read here: the server's thread would wait for this object's init to end
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Worked case: the feeds request for the downhill final, plus the trailing '&',
                // contains the feedsUrl key, whose eventCode value ends in '&'. A request with a
                // longer eventCode does not match that key. If several keys match, the longest
                // wins.
                val body = served.filterKeys { "${request.path}&".contains(it) }.maxByOrNull { it.key.length }?.value
                return when {
                    // An unknown path gets 404 rather than an empty body.
                    body == null -> MockResponse().setResponseCode(404)
                    // HEAD gets an empty default 200, since a HEAD response carries no body.
                    request.method == "HEAD" -> MockResponse()
                    else -> MockResponse().setBody(body)
                }
            }
        }
        server.start()
        // server.url("/") ends in a slash, which is trimmed so the property holds the bare scheme,
        // host and port.
        System.setProperty("results.url", server.url("/").toString().trimEnd('/'))
        // SimpleDateFormat parses in the JVM's default time zone. The reference date is 10:00 on
        // 2026-02-08, the day whose served schedule has the downhill final RUNNING.
        val secondDay = SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse("2026-02-08T10:00")
        // Blocks until startResults returns, so the property is still set while the SDK starts and
        // is cleared only afterwards.
        runBlocking {
            // The configuration lambda sets the production CDN environment and the fixed reference
            // date. The listener ignores navigation callbacks, and the last lambda rethrows what
            // it receives, so a failure surfaces in the test.
            ResultsSdk.startResults(
                RuntimeEnvironment.getApplication(),
                { it.copy(environment = Environment2.PRODUCTION_CDN, referenceDate = secondDay) },
                object : FilterScreenListener {
                    override fun onFilterScreen(filterScreen: SealedParcelable) {}
                    override fun onContextualMenu(contextualMenu: ContextualMenuScreen) {}
                    override fun onDismiss() {}
                },
                {}, { throw it },
            )
        }
        System.clearProperty("results.url") // the SDK's URLs are built: no other test is pointed here
    }

    /** The view model as the screens get it: from the factory the SDK registers for its class. */
    inline fun <reified VM : ViewModel> viewModel(extras: CreationExtras = CreationExtras.Empty): VM =
        ServiceLocator.getNavigator().getFactory(VM::class.java).create(VM::class.java, extras)
}

/** Draws [content] in an activity, as the app hosts the SDK's screens, and returns the [VM] it was drawn with. */
inline fun <reified VM : ViewModel> drawn(noinline content: @Composable () -> Unit): VM {
    // Reading bodies forces ResultsServer's init, so the SDK is started before the content
    // composes and asks for its view model.
    ResultsServer.bodies
    // setup() takes the activity through create, start and resume before content is set.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    // Runs composition and the work it posts, so the view model exists and has started loading.
    shadowOf(Looper.getMainLooper()).idle()
    // Exactly one view model of type VM must be in the activity's store; single throws otherwise.
    return activity.viewModelStore.keys().map { activity.viewModelStore[it] }.filterIsInstance<VM>().single()
}

/** Runs the main looper until the screen's state passes [until] (by default: loaded or failed) and returns it. */
fun <T> BaseViewModel<T>.shownState(until: (UiState<T>) -> Boolean = { it !is UiState.Loading }): UiState<T> {
    // Starts as Loading, so if no read ever happens the caller sees a pending state.
    var state: UiState<T> = UiState.Loading()
    // At most 300 rounds of idling the looper, reading one state and sleeping 10 ms: about 3
    // seconds of waiting.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        // Reads one value from getUiState after the looper has run its queued work.
        state = runBlocking { getUiState().first() }
        if (until(state)) return state
        Thread.sleep(10)
    }
    // Returns the last state read even when until never passed; shown turns a non-success into an
    // AssertionError.
    return state
}

/** The screen's model once loaded and passing [until]. */
fun <T> BaseViewModel<T>.shown(until: (T) -> Boolean = { true }): T =
    shownState { it is UiState.Error || it is UiState.Success && until(it.value) }
        .let { it as? UiState.Success ?: throw AssertionError("shown: $it") }.value

/**
 * Taps what shows a text or description beginning with [label] (the nearest clickable node around it), at a user's pace:
 * the medal table's filter screen drops an action that comes within 200 ms of the one before (300 ms for the same one).
 */
fun View.tap(label: String) {
    // Everything a node says: each of its text values, followed by its content descriptions.
    fun SemanticsNode.says() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    // Searches for up to 300 frames of 16 ms of looper time. Once a node is found, the remaining
    // rounds do nothing.
    var node: SemanticsNode? = null
    repeat(300) {
        if (node == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            node = semanticsNodes(this).firstOrNull { n -> n.says().any { it.startsWith(label) } }
        }
    }
    // A real sleep, not looper time, separates this tap from the one before.
    Thread.sleep(300)
    // Walks from the matched node up through its parents to the nearest one with a click action.
    // first throws if no such ancestor exists.
    val clickable = generateSequence(node ?: throw AssertionError("No '$label' on the screen")) { it.parent }
        .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    // The action's lambda is nullable, so it is invoked only when present.
    clickable.config[SemanticsActions.OnClick].action?.invoke()
    // Advances one frame so the click's effects run before the caller reads state.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
