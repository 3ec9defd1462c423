/*
 * Lists the event kinds the bridge can send; each @SerializedName gives the lowercase name Gson
 * writes for its constant, such as METRICS_CHANGE as "metricschange".
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import com.google.gson.annotations.SerializedName;

public enum ExoPlayerEventType {
	
	/**
	 * When serialized with Gson, the annotation value, not the constant name, appears in the JSON,
	 * so changing a value alters the output while renaming a constant does not.
	 */
	@SerializedName("error")
	ERROR,
	@SerializedName("ended")
	ENDED,
	@SerializedName("play")
	PLAY,
	@SerializedName("pause")
	PAUSE,
	@SerializedName("seeking")
	SEEKING,
	@SerializedName("seeked")
	SEEKED,
	@SerializedName("metricschange")
	METRICS_CHANGE,
	@SerializedName("durationchange")
	DURATION_CHANGE,
	@SerializedName("waiting")
	WAITING,
	@SerializedName("playing")
	PLAYING,
	@SerializedName("volumechange")
	VOLUME_CHANGE,
    @SerializedName("ratechange")
    RATECHANGE,
	@SerializedName("readystatechange")
	READYSTATE_CHANGE,
	// drm error codes
	@SerializedName("nokey")
    NO_KEY,
	/**
	 * From NO_KEY on, each constant matches one MediaCodec.CryptoException error code, chosen in
	 * the listener.
	 */
	@SerializedName("keyexpired")
    KEY_EXPIRED,
	@SerializedName("sessionnotopened")
    SESSION_NOT_OPENED,
	@SerializedName("insufficientoutputprotection")
    INSUFFICIENT_OUTPUT_PROTECTION,	
	@SerializedName("insufficientsecurity")
    INSUFFICIENT_SECURITY,
	@SerializedName("frametoolarge")
    FRAME_TOO_LARGE,
	@SerializedName("loststate")
    LOST_STATE,
	@SerializedName("resourcebusy")
    RESOURCE_BUSY,
	@SerializedName("unsupportedoperation")
    UNSUPPORTED_OPERATION,

  }
