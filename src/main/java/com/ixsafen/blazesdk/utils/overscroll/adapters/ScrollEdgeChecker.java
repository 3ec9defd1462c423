/*
 * Edge-detection contract: whether a scrollable view is at its start or its end.
 */
package com.ixsafen.blazesdk.utils.overscroll.adapters;

public interface ScrollEdgeChecker {
    boolean isAtEnd();

    boolean isAtStart();
}
