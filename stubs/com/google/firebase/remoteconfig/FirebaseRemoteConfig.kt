// Stand-in for Firebase Remote Config (firebase-config is not served). It fetches the template from a config
// server whose address is a setting (system property "remoteconfig.url"), in the form of the fetch endpoint:
// POST {url}/v1/projects/{projectId}/namespaces/firebase:fetch answering {"entries": {key: value}}.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val executor = Executors.newSingleThreadExecutor()
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    @Volatile private var active: Map<String, String> = emptyMap()
    @Volatile private var lastFetchMillis = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches unless the last fetch is newer than the minimum fetch interval; true when new values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val now = System.currentTimeMillis()
        if (lastFetchMillis != 0L && now - lastFetchMillis < settings.minimumFetchIntervalInSeconds * 1000) {
            return@call false
        }
        val fetched = fetch()
        lastFetchMillis = now
        val changed = (fetched.keys + active.keys).filterTo(HashSet()) { fetched[it] != active[it] }
        val hadValues = active.isNotEmpty()
        active = fetched
        // Listeners hear only of changes that this call fetched and activated, never of the first
        // fetch; the SDK tells them of a newly published template over its real-time connection,
        // before the app activates it.
        if (hadValues && changed.isNotEmpty()) {
            val update = ConfigUpdate(changed)
            listeners.forEach { it.onUpdate(update) }
        }
        changed.isNotEmpty()
    }

    private fun fetch(): Map<String, String> {
        val base = System.getProperty(URL_SETTING)
            ?: throw FirebaseRemoteConfigClientException("No config server set ($URL_SETTING)")
        val projectId = app.options.projectId
        try {
            val connection = URL("$base/v1/projects/$projectId/namespaces/firebase:fetch").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(JSONObject().put("appId", app.options.applicationId).toString().toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw FirebaseRemoteConfigServerException(connection.responseCode, "Fetch failed: HTTP ${connection.responseCode}")
            }
            val entries = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).optJSONObject("entries")
                ?: return emptyMap()
            return entries.keys().asSequence().associateWith { entries.get(it).toString() }
        } catch (e: IOException) {
            throw FirebaseRemoteConfigClientException("Fetch failed: ${e.message}", e)
        } catch (e: JSONException) {
            throw FirebaseRemoteConfigClientException("Fetch response unreadable: ${e.message}", e)
        }
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getBoolean(key: String): Boolean = active[key]?.lowercase() in TRUE_VALUES

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    companion object {
        const val URL_SETTING = "remoteconfig.url"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instances = HashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app) }
        }
    }
}
