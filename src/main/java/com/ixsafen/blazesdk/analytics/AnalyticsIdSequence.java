/*
 * Process-wide AtomicInteger starting at 1, so concurrent increments from any thread never return
 * the same value.
 */
package com.ixsafen.blazesdk.analytics;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AnalyticsIdSequence {

    public static final AtomicInteger idSequence = new AtomicInteger(1);
}
