/*
 * Callback pair that signals when an overscroll starts and when it ends.
 */
package com.ixsafen.blazesdk.utils.overscroll;

public interface OverscrollListener {
    void onStartOverscroll();

    void onEndOverscroll();
}
