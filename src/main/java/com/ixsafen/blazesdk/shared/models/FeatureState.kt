/*
 * Subclasses supply isEnabled; the base class holds nothing else.
 */
package com.ixsafen.blazesdk.shared.models

/** Whether a feature is on: [EnabledState], [ActiveState] or [DisabledState]. */
abstract class FeatureState {
    abstract val isEnabled: Boolean
}
