/*
 * Base for ad events that concern a whole ad break rather than one ad.
 */
package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.ads.AdBreak;

/**
 * An ad event about an ad break.
 */
public interface AdBreakEvent<E extends AdBreakEvent<E>> extends AdEvent<E> {
    AdBreak getAdBreak();
}
