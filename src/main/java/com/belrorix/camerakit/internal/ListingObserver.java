package com.belrorix.camerakit.internal;

/**
 * Watches a listing (ListingState's observer).
 */
public interface ListingObserver {
}
