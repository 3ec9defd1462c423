/*
 * Wraps one int thread priority; no range check is made here.
 */
package com.belrorix.camerakit.internal;

/**
 * The Android thread priority ({@code android.os.Process}) that a {@link PriorityRunnableThread} runs at.
 */
public final class PriorityConfig {
    public final int value;

    public PriorityConfig(int value) {
        this.value = value;
    }
}
