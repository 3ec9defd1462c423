/*
 * Announces each ContentProtectionIntegrationInit to the JavaScript player and builds a bridge
 * when the script asks for one. The constructor exposes this object to the WebView and creates the
 * shared callback handler. It then registers every init the provider already holds and subscribes
 * for inits added later. Each registration gives the init a numeric id and runs a script that has
 * the upward bridge create an integration with that id. The script later calls
 * buildContentProtectionIntegration with that id and a DRM configuration JSON. Call onDestroy to
 * stop listening to the provider.
 */
package com.valsafen.android.internal.contentprotection;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.ResultCallback;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.util.HashMap;
import java.util.Map;

public class ContentProtectionIntegrationFactoryBridge {

	private final static String CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE = "contentProtectionIntegrationDownwardBridge";
	private final static String CONTENT_PROTECTION_INTEGRATION_CALLBACK_HANDLER = "contentProtectionIntegrationCallbackHandler";

	/**
	 * Entries are only ever added, so ids run 0, 1, 2, … and the current size is always the next
	 * free id.
	 */
	private final Map<Integer, ContentProtectionIntegrationInit> idToInit = new HashMap<>();
	private final JavaScript javaScript;
	private final JavaScriptCallbackHandler callbackHandler;
	private final ContentProtectionIntegrationInitProvider initProvider;
	private final ResultCallback<ContentProtectionIntegrationInit> integrationInitResultCallback;

	public ContentProtectionIntegrationFactoryBridge(JavaScript javaScript, ContentProtectionIntegrationInitProvider initProvider) {
		this.javaScript = javaScript;
		this.initProvider = initProvider;
		this.callbackHandler = new JavaScriptCallbackHandler(javaScript, CONTENT_PROTECTION_INTEGRATION_CALLBACK_HANDLER);
		// Registered before any registration script runs, so the object is already reachable from
		// the WebView when a script calls back.
		this.javaScript.addJavaScriptInterface(this, CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE);
		this.integrationInitResultCallback = new ResultCallback<ContentProtectionIntegrationInit>() {
			@Override
			public void onResult(ContentProtectionIntegrationInit integrationInit) {
				setupContentProtectionIntegration(integrationInit);
			}
		};
		// Existing inits are registered before subscribing; with two present they receive ids 0
		// and 1, and the next one added gets 2.
		for (ContentProtectionIntegrationInit integrationInit : initProvider.getContentProtectionIntegrationInits()) {
			setupContentProtectionIntegration(integrationInit);
		}
		this.initProvider.addIntegrationInitCallback(integrationInitResultCallback);
	}

	private void setupContentProtectionIntegration(ContentProtectionIntegrationInit integrationInit) {
		// With three inits already stored, size() is 3, so the new init is stored and announced as
		// id 3.
		int id = idToInit.size();
		this.idToInit.put(id, integrationInit);
		// Integration id and key system are inserted with %s, so the key system appears as its
		// toString() inside the quoted script argument.
		String script = String.format("ValsaFen.registerContentProtectionIntegration(\"%s\",\"%s\",contentProtectionIntegrationUpwardBridge.createContentProtectionIntegration(%s));",
				integrationInit.getIntegrationId(), integrationInit.getKeySystem(), id);
		javaScript.execute(script);
	}

	@JavascriptInterface
	public ContentProtectionIntegrationBridge buildContentProtectionIntegration(int integrationId, String configString) {
		ContentProtectionIntegrationInit integrationInit = this.idToInit.get(integrationId);
		if (integrationInit == null) {
			// An id that was never announced to the script has no entry here.
			throw new IllegalArgumentException("No ContentProtectionIntegrationInit exists with the given id.");
		}
		try {
			DRMConfiguration configuration = ValsaFenSerializer.fromJson(configString, DRMConfiguration.class);
			return new ContentProtectionIntegrationBridge(integrationInit.buildContentProtectionIntegration(configuration), callbackHandler);
		} catch (Exception e) {
			throw new IllegalArgumentException("Could not deserialize DRMConfiguration.");
		}
	}

	/**
	 * Stops new inits from being announced; ids already handed to the script stay in the map and
	 * can still be built.
	 */
	public void onDestroy() {
		this.initProvider.removeIntegrationInitCallback(integrationInitResultCallback);
	}

}
