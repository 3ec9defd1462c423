/*
 * Activity hosting the Unity player that copies the language and deepLink launch extras into
 * static fields in onCreate. When OnUnityReady runs with a language set, it sends a start command
 * as JSON to a Unity bridge object through UnityPlayer.UnitySendMessage. Tracking callbacks and
 * player quit are re-sent as app broadcasts, and an intent carrying a doQuit extra finishes the
 * activity once a player exists.
 */
package com.android.library.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.company.product.OverrideUnityActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class MainUnityActivity extends OverrideUnityActivity {
    static final String onUnityCloseEvent = "onUnityClosed";
    static final String initMethod = "init";
    static final String startMethod = "start";
    // This corresponds to the name used when creating the 'NativeBridge' object in Unity
    static final String bridgeObject = "(singleton) Samxioc.Native.NativeBridge";
    // Function of the bridge that receives messages from Android
    static final String bridgeMethod = "OnNativeMessage";

    /**
     * Static, so shared by every instance; onCreate overwrites both only when the launch intent
     * has extras, and otherwise earlier values remain.
     */
    static String language;
    static String deepLinkContentId;

    @Override
    protected void showMainActivity(String uriString) {
    }

    @Override
    protected void OnUnityInit() {
        // Empty strings keep all three JSON keys present, because JSONObject.put with a null value
        // removes the key instead of storing it.
        SendBridgeCall(initMethod, "", "");
    }

    @Override
    protected void OnUnityReady() {
        if (language != null)
        {
            // A null deep link is replaced by an empty string so that contentId is always sent;
            // for example, language "en" with no deepLink sends action start, language en and an
            // empty contentId.
            if (deepLinkContentId != null && deepLinkContentId != "")
                SendBridgeCall(startMethod, language, deepLinkContentId);
            else
                SendBridgeCall(startMethod, language, "");
        }

    }

    public void SendBridgeCall(String id, String message, String messageB) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("action", id);
            obj.put("language", message);
            obj.put("contentId", messageB);
            UnityPlayer.UnitySendMessage(bridgeObject, bridgeMethod, obj.toString());
        } catch (JSONException e) {
            // On failure the stack trace is printed and no message reaches Unity.
            e.printStackTrace();
        }
    }

    @Override
    public void onUnityPlayerQuitted() {
        Intent intent = new Intent("WorldLensOnDestroyEvent");
        sendBroadcast(intent);

        super.onUnityPlayerQuitted();
    }

    @Override
    protected void OnUnityMessage(String message) {
        Log.v("OnUnityMessage", message);
    }

    @Override
    protected void OnTrackingPage(String pageName, String data) {
        Intent intent = new Intent("WorldLensAnalyticsPage");
        intent.putExtra("pageName", pageName);
        intent.putExtra("data", data);
        sendBroadcast(intent);
    }

    @Override
    protected void OnTrackingEvent(String eventName, String data) {
        Intent intent = new Intent("WorldLensAnalyticsEvent");
        intent.putExtra("eventName", eventName);
        intent.putExtra("data", data);
        sendBroadcast(intent);
    }

    void handleIntent(Intent intent) {
        // Only the presence of the doQuit key matters, not its value; while the inherited
        // mUnityPlayer is null, the request is ignored.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("doQuit")) {
            if (mUnityPlayer != null)
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        handleIntent(intent);
        if (intent.getExtras() != null)
        {
            language = intent.getExtras().getString("language");
            deepLinkContentId = intent.getExtras().getString("deepLink");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        // Only doQuit is checked for a new intent; its language and deepLink are not read,
        // although setIntent makes later getIntent calls return it.
        setIntent(intent);
    }
}
