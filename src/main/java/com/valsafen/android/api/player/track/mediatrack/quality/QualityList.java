package com.valsafen.android.api.player.track.mediatrack.quality;

import com.valsafen.android.api.util.SimpleList;

/**
 * A list of qualities.
 */
public interface QualityList<Q extends Quality> extends SimpleList<Q> {}
