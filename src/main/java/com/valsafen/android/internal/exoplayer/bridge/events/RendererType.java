/*
 * Names the renderer a DRM error came from, serialized as audio or video.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import com.google.gson.annotations.SerializedName;

public enum RendererType {
	@SerializedName("audio")
	AUDIO,
	@SerializedName("video")
	VIDEO
  }
