/*
 * Takes analytics calls from page JavaScript and forwards them to an EMPClient. initialise must
 * run first because it builds the client from a JSON player configuration, and every other
 * forwarding call returns silently while the client is null, including after unload. abrSession
 * registers the bridge for activity lifecycle events, which go back to JavaScript as background
 * and foreground calls, and exitSession removes that registration. A device ID is stored in
 * private shared preferences, so the first ID saved is reused afterwards.
 */
package com.valsafen.android.internal.source;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.valsafen.android.api.source.SourceType;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.analytics.AgamaLogLevel;
import com.valsafen.android.api.source.analytics.AgamaPlayerConfiguration;
import com.valsafen.android.api.source.analytics.AgamaSourceConfiguration;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.internal.util.DeviceUtil;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;
import com.valsafen.android.internal.util.lifecycle.LifecycleManager;

import tv.agama.emp.client.Definitions;
import tv.agama.emp.client.EMPClient;
import tv.agama.emp.client.exception.AgamaException;

class AgamaBridge implements LifeCycleListener {

    private static final String TAG = "AgamaBridge";

    private Context context;

    private EMPClient empClient;

    private static final String AGAMA_SHARED_FILE = "AGAMA_SHARED_FILE";

    private static final String AGAMA_DEVICE_ID = "AGAMA_DEVICE_ID";

    private SharedPreferences sharedPreferences;

    private JavaScript javaScript;

    /**
     * Parsed in initialise and read again in signalDeviceMetadata for the application name,
     * application version and user account ID, so initialise must succeed before metadata is
     * signalled.
     */
    private AgamaPlayerConfiguration agamaPlayerConfiguration;

    /**
     * Null until an ID is stored. Once it is set, signalDeviceMetadata keeps it and ignores the ID
     * that JavaScript passes in.
     */
    private String deviceId;

    AgamaBridge(Context context, JavaScript javaScript) {
        this.context = context;
        this.javaScript = javaScript;

        sharedPreferences = context.getSharedPreferences(AGAMA_SHARED_FILE, Context.MODE_PRIVATE);
        // Reading the stored ID here lets an ID saved in an earlier run take precedence over the
        // one JavaScript sends later.
        deviceId = sharedPreferences.getString(AGAMA_DEVICE_ID, null);
    }

    /**
     * A null source type, and any type other than DASH, HLS and HLSX, gives UNDEFINED. For
     * example, HLSX maps to APPLE_HLS, the same as HLS.
     */
    private Definitions.DsProtocol getProtocol(SourceType sourceType) {
        if (sourceType == null) {
            return Definitions.DsProtocol.UNDEFINED;
        }

        switch (sourceType) {
            case DASH:
                return Definitions.DsProtocol.MPEG_DASH;
            case HLS:
            case HLSX:
                return Definitions.DsProtocol.APPLE_HLS;
            default:
                return Definitions.DsProtocol.UNDEFINED;
        }
    }

    /**
     * A switch on a null enum throws, so the caller must pass a non-null level, and initialise
     * checks this first. Any level not listed, including WARNING itself, maps to WARNING.
     */
    private Definitions.LogLevel transformLoglevel(AgamaLogLevel logLevel) {
        switch (logLevel) {
            case DEBUG:
                return Definitions.LogLevel.DEBUG;
            case INFO:
                return Definitions.LogLevel.INFO;
            case ERROR:
                return Definitions.LogLevel.ERROR;
            case FATAL:
                return Definitions.LogLevel.FATAL;
            default:
                return Definitions.LogLevel.WARNING;
        }

    }

    @JavascriptInterface
    public void abrSession(String source, String sourceConfiguration) {
        if (empClient == null) {
            return;
        }

        // Both arguments are JSON parsed with ValsaFenSerializer into the player's source and
        // source-configuration types.
        TypedSource agamaSource = ValsaFenSerializer.fromJson(source, TypedSource.class);
        AgamaSourceConfiguration agamaSourceConfiguration = ValsaFenSerializer.fromJson(sourceConfiguration, AgamaSourceConfiguration.class);

        // Only VOD maps to VOD. Every other stream type, null included, is reported as LIVE.
        Definitions.DsPlaylistType streamType = agamaSourceConfiguration.getStreamType() == StreamType.VOD ?
                Definitions.DsPlaylistType.VOD : Definitions.DsPlaylistType.LIVE;

        // Registering before the session starts means pause and resume reach JavaScript for as
        // long as the session lasts. exitSession undoes this, and the session always begins in
        // INITIAL_BUFFERING.
        LifecycleManager.getInstance().addListener(this);
        empClient.abrSession(agamaSource.getSrc(), getProtocol(agamaSource.getType()), agamaSourceConfiguration.getAsset(), streamType, Definitions.ViewStates.INITIAL_BUFFERING);
    }

    @JavascriptInterface
    public void event(String eventType, String eventMetadata) {
        if (empClient == null) {
            return;
        }

        empClient.event(eventType, eventMetadata);
    }

    @JavascriptInterface
    public void exitSession() {
        if (empClient == null) {
            return;
        }
        // The listener is removed first, so no background or foreground calls reach JavaScript
        // once the session is closed.
        LifecycleManager.getInstance().removeListener(this);

        empClient.exitSession();
    }

    @JavascriptInterface
    public void initialise(String agamaPlayerConfiguration) {
        // Preferences are fetched again because unload sets this field to null, and
        // signalDeviceMetadata needs it to store a device ID.
        sharedPreferences = context.getSharedPreferences(AGAMA_SHARED_FILE, Context.MODE_PRIVATE);
        try {
            this.agamaPlayerConfiguration = ValsaFenSerializer.fromJson(agamaPlayerConfiguration, AgamaPlayerConfiguration.class);
            AgamaLogLevel logLevel = this.agamaPlayerConfiguration.getLogLevel();
            // Without a log level, the client is built with its single-argument constructor.
            if (logLevel != null) {
                empClient = new EMPClient(this.agamaPlayerConfiguration.getConfig(), transformLoglevel(logLevel));
            } else {
                empClient = new EMPClient(this.agamaPlayerConfiguration.getConfig());
            }
        } catch (AgamaException e) {
            Log.e(TAG, "Failed to initialise EMPClient.");
        }
    }

    @Override
    public void onTPVActivityPause() {
        // Registration happens in abrSession, so these scripts run only between abrSession and
        // exitSession.
        javaScript.execute("agamaUpwardBridge.goingToBackground();");
    }

    @Override
    public void onTPVActivityResume() {
        javaScript.execute("agamaUpwardBridge.comingToForeground();");
    }

    @JavascriptInterface
    public void setMeasurement(String measurement, int value) {
        if (empClient == null) {
            return;
        }

        // valueOf needs the exact enum constant name, and an unknown name throws
        // IllegalArgumentException back into the interface call.
        Definitions.Measurement agamaMeasurement = Definitions.Measurement.valueOf(measurement);
        empClient.setMeasurement(agamaMeasurement, value);
    }

    @JavascriptInterface
    public void setSessionMetadataNumber(String sessionMetaData, int value) {
        if (empClient == null) {
            return;
        }
        // Same name rule as setMeasurement. The number and string variants differ only in the type
        // of value passed on.
        Definitions.SessionMetadata agamaSessionMetadata = Definitions.SessionMetadata.valueOf(sessionMetaData);
        empClient.setSessionMetadata(agamaSessionMetadata, value);
    }

    @JavascriptInterface
    public void setSessionMetadataString(String sessionMetaData, String value) {
        if (empClient == null) {
            return;
        }
        Definitions.SessionMetadata agamaSessionMetadata = Definitions.SessionMetadata.valueOf(sessionMetaData);
        empClient.setSessionMetadata(agamaSessionMetadata, value);
    }

    @JavascriptInterface
    public void shutdown(String type) {
        if (empClient == null) {
            return;
        }
        // Only "shutdown_normal_shutdown" is acted on. Any other type string does nothing.
        switch (type) {
            case "shutdown_normal_shutdown":
                empClient.shutdown(Definitions.ShutdownType.NORMAL_SHUTDOWN);
        }
    }

    @JavascriptInterface
    public void signalDeviceMetadata(String deviceId, String empIntegrationVersion, String empIntegrationBuildDate) {
        if (empClient == null) {
            return;
        }

        // The first ID kept wins: after deviceId is set, from preferences or from an earlier call,
        // the deviceId argument is ignored. apply writes the value without blocking the caller.
        if (this.deviceId == null) {
            this.deviceId = deviceId;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(AGAMA_DEVICE_ID, this.deviceId);
            editor.apply();
        }

        // Sends the stored ID together with values read from DeviceUtil, Build and fixed strings,
        // then the integration version and build date exactly as JavaScript passed them.
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_ID, this.deviceId);
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_TYPE, DeviceUtil.getDeviceType(context));
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_MANUFACTURER, Build.MANUFACTURER);
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_MODEL, Build.MODEL);
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_IP, DeviceUtil.getIPaddress());
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_OS, "Android");
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.DEVICE_OS_VERSION, DeviceUtil.getOSMajorMinorPatch());
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.PLAYER, "ValsaFen");
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.PLAYER_VERSION, "2.82.0");
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.EMPCLIENT_INTEGRATION_VERSION, empIntegrationVersion);
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.EMPCLIENT_INTEGRATION_BUILDDATE, empIntegrationBuildDate);
        // Application name and version from the configuration take precedence, and DeviceUtil
        // values are used only when those are null.
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.APPLICATION, agamaPlayerConfiguration.getApplication() == null ? DeviceUtil.getApplicationName(context) : agamaPlayerConfiguration.getApplication());
        empClient.setDeviceMetadata(Definitions.DeviceMetadata.APPLICATION_VERSION, agamaPlayerConfiguration.getApplicationVersion() == null ? DeviceUtil.getApplicationVersion(context) : agamaPlayerConfiguration.getApplicationVersion());

        // The connection type is sent only when DeviceUtil reports one. It is queried twice, once
        // for the check and once for the value.
        if (DeviceUtil.getConnectionType(context) != null) {
            empClient.setDeviceMetadata(Definitions.DeviceMetadata.DATA_CONNECTION_TYPE, DeviceUtil.getConnectionType(context));
        }

        // The user account ID is optional and is left out when the configuration has none.
        if (agamaPlayerConfiguration.getUserAccountID() != null) {
            empClient.setDeviceMetadata(Definitions.DeviceMetadata.USER_ACCOUNT_ID, agamaPlayerConfiguration.getUserAccountID());
        }
    }

    @JavascriptInterface
    public void unload() {
        // Drops the client so later calls do nothing. sharedPreferences also becomes null until
        // initialise obtains it again.
        empClient = null;
        sharedPreferences = null;
    }

    @JavascriptInterface
    public void viewStateChanged(String viewState) {
        if (empClient == null) {
            return;
        }
        Definitions.ViewStates agamaViewState = Definitions.ViewStates.valueOf(viewState);
        empClient.viewStateChanged(agamaViewState);
    }

    @JavascriptInterface
    public void viewStateExtended(String viewState, String param1, String param2) {
        if (empClient == null) {
            return;
        }
        // param1 and param2 are passed through unchanged, under the same enum-name rule as
        // viewStateChanged.
        Definitions.ViewStates agamaViewState = Definitions.ViewStates.valueOf(viewState);
        empClient.viewStateExtended(agamaViewState, param1, param2);
    }

}
