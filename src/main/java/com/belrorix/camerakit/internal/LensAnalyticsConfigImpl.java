/*
 * Holds lens analytics settings: whether analytics should be reported and which consumer receives
 * analytics events. The constructors set both values, and the setters can change them later.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensAnalyticsConfig;
import com.belrorix.camerakit.lenses.LensAnalyticsEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LensAnalyticsConfigImpl implements LensAnalyticsConfig {
    private boolean analyticsEnabled;
    private Consumer<LensAnalyticsEvent> eventConsumer;

    public LensAnalyticsConfigImpl() {
        // Mask 3 sets both bits, so both arguments fall back to their defaults: analytics off and
        // no consumer.
        this(false, null, 3, null);
    }

    public Consumer<LensAnalyticsEvent> getLensAnalyticsEventConsumer() {
        return this.eventConsumer;
    }

    public boolean getShouldReportAnalytics() {
        return this.analyticsEnabled;
    }

    public void setEventConsumer(Consumer<LensAnalyticsEvent> consumer) {
        this.eventConsumer = consumer;
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }

    public LensAnalyticsConfigImpl(boolean analyticsEnabled, Consumer<LensAnalyticsEvent> consumer) {
        this.analyticsEnabled = analyticsEnabled;
        this.eventConsumer = consumer;
    }

    // bits of defaultsMask select which arguments fall back to their defaults
    public LensAnalyticsConfigImpl(
            boolean analyticsEnabled, Consumer consumer, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given flag but forces the consumer to null, and mask 0
        // keeps both arguments.
        this((defaultsMask & 1) != 0 ? false : analyticsEnabled, (defaultsMask & 2) != 0 ? null : consumer);
    }
}
