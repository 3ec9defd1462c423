// Stand-in for the Agama EMP client (video analytics; not in the tree, not served): only the members the player SDK calls. Nothing is reported: there is no Agama server here.
package tv.agama.emp.client

import tv.agama.emp.client.exception.AgamaException

/**
 * The analytics client of one configuration. It keeps the device and session metadata and the
 * current view state it is given, and sends nothing.
 */
class EMPClient @Throws(AgamaException::class) @JvmOverloads constructor(
    config: String?,
    val logLevel: Definitions.LogLevel = Definitions.LogLevel.WARNING,
) {
    private val deviceMetadata = mutableMapOf<Definitions.DeviceMetadata, String?>()
    private val sessionMetadata = mutableMapOf<Definitions.SessionMetadata, Any?>()
    private var viewState: Definitions.ViewStates? = null
    private var inSession = false

    init {
        if (config.isNullOrEmpty()) throw AgamaException("No configuration")
    }

    fun setDeviceMetadata(key: Definitions.DeviceMetadata, value: String?) {
        deviceMetadata[key] = value
    }

    fun abrSession(url: String?, protocol: Definitions.DsProtocol, asset: String?, type: Definitions.DsPlaylistType, state: Definitions.ViewStates) {
        inSession = true
        viewState = state
    }

    fun event(type: String?, metadata: String?) {}

    fun exitSession() {
        inSession = false
        sessionMetadata.clear()
    }

    fun setMeasurement(measurement: Definitions.Measurement, value: Int) {}

    fun setSessionMetadata(key: Definitions.SessionMetadata, value: Int) {
        sessionMetadata[key] = value
    }

    fun setSessionMetadata(key: Definitions.SessionMetadata, value: String?) {
        sessionMetadata[key] = value
    }

    fun shutdown(type: Definitions.ShutdownType) {
        exitSession()
    }

    fun viewStateChanged(state: Definitions.ViewStates) {
        viewState = state
    }

    fun viewStateExtended(state: Definitions.ViewStates, param1: String?, param2: String?) {
        viewState = state
    }
}
