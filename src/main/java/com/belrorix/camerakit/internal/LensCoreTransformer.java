/*
 * Single-method interface that takes the current registrations and the applied lenses.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Keeps the lens core's registrations in step with the lenses that were applied.
 */
public interface LensCoreTransformer {
    void updateRegistrations(List registrations, List applied);
}
