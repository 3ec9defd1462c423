// Stand-in for the Agama EMP client (video analytics; not in the tree, not served): only the members the player SDK calls. Nothing is reported: there is no Agama server here.
package tv.agama.emp.client

/** The names the client reports under: only the constants the player SDK names. */
class Definitions {
    enum class LogLevel { DEBUG, INFO, WARNING, ERROR, FATAL }

    enum class DeviceMetadata {
        DEVICE_ID, DEVICE_TYPE, DEVICE_MANUFACTURER, DEVICE_MODEL, DEVICE_IP, DEVICE_OS, DEVICE_OS_VERSION,
        PLAYER, PLAYER_VERSION, EMPCLIENT_INTEGRATION_VERSION, EMPCLIENT_INTEGRATION_BUILDDATE,
        APPLICATION, APPLICATION_VERSION, DATA_CONNECTION_TYPE, USER_ACCOUNT_ID,
    }

    enum class DsPlaylistType { LIVE, VOD }

    enum class DsProtocol { APPLE_HLS, MPEG_DASH, UNDEFINED }

    enum class ViewStates { INITIAL_BUFFERING }

    enum class ShutdownType { NORMAL_SHUTDOWN }

    /** The page names measurements by name; none is known to this stand-in. */
    enum class Measurement

    /** The page names session metadata by name; none is known to this stand-in. */
    enum class SessionMetadata
}
