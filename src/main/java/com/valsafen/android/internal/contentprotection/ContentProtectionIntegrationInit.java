/*
 * Holds what one content protection integration needs to be registered and built: its id, its key
 * system and the factory that creates it. The factory bridge reads the id and key system to
 * announce the integration to the script. It calls buildContentProtectionIntegration once for each
 * DRM configuration the script sends back.
 */
package com.valsafen.android.internal.contentprotection;

import androidx.annotation.NonNull;

import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory;
import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.api.source.drm.DRMConfiguration;

public class ContentProtectionIntegrationInit {

	@NonNull
	private final String integrationId;
	@NonNull
	private final KeySystemId keySystem;
	@NonNull
	private final ContentProtectionIntegrationFactory factory;

	public ContentProtectionIntegrationInit(
			@NonNull String integrationId,
			@NonNull KeySystemId keySystem,
			@NonNull ContentProtectionIntegrationFactory factory) {
		this.integrationId = integrationId;
		this.keySystem = keySystem;
		this.factory = factory;
	}

	/**
	 * Each call asks the factory anew, so every configuration gets whatever instance the factory
	 * returns.
	 */
	@NonNull
	public ContentProtectionIntegration buildContentProtectionIntegration(DRMConfiguration configuration) {
		return factory.build(configuration);
	}

	@NonNull
	public String getIntegrationId() {
		return integrationId;
	}

	@NonNull
	public KeySystemId getKeySystem() {
		return keySystem;
	}

}
