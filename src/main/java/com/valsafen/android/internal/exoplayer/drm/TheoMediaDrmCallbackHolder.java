/*
 * Forwards ExoPlayer's key and provision requests to a replaceable MediaDrmCallback, so the real
 * handler can be swapped after this holder has been given to the player. setCallbackHandler must
 * be called before the first request arrives.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

public class TheoMediaDrmCallbackHolder implements MediaDrmCallback {

	private MediaDrmCallback handler;

	@Override
	public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
		return handler.executeKeyRequest(uuid, request);
	}

	@Override
	public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
		return handler.executeProvisionRequest(uuid, request);
	}

	public void setCallbackHandler(MediaDrmCallback handler) {
		this.handler = handler;
	}
}
