package com.ixsafen.blazesdk.shared.results;

/**
 * Error that occurs when the accessibility system is not available or not supported
 */
public final class AccessibilityUnavailableError extends SdkError {
    /**
     * Code 1001 sits in the general domain, beside the 1000 unexpected error.
     */
    public AccessibilityUnavailableError() {
        super(
                1001,
                ErrorDomain.GENERAL,
                ErrorReason.ACCESSIBILITY_SYSTEM_NOT_AVAILABLE,
                "Accessibility system is not available or not supported on this device",
                null
        );
    }
}
