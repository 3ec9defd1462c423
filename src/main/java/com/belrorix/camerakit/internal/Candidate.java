package com.belrorix.camerakit.internal;

/**
 * An item that a filter (AlwaysTrueFilter) decides on.
 */
public interface Candidate {
}
