/*
 * Moat analytics settings, built only through the nested Builder because the constructor is
 * private. The Builder takes a namespace and a partner code and passes false for all three flags.
 * Every built instance therefore reports isAdIdCollectionDisabled, isLocationServicesDisabled and
 * isLoggingEnabled as false. All fields are final, so an instance never changes once built.
 */
package com.valsafen.android.api.source.analytics;

/**
 * The configuration of Moat analytics.
 */
public class MoatOptions extends AnalyticsDescription {
    private final String namespace;
    private final String partnerCode;
    private final boolean adIdCollectionDisabled;
    private final boolean locationServicesDisabled;
    private final boolean loggingEnabled;

    private MoatOptions(
            String namespace,
            String partnerCode,
            boolean adIdCollectionDisabled,
            boolean locationServicesDisabled,
            boolean loggingEnabled) {
        super(AnalyticsIntegration.MOAT);
        this.namespace = namespace;
        this.partnerCode = partnerCode;
        this.adIdCollectionDisabled = adIdCollectionDisabled;
        this.locationServicesDisabled = locationServicesDisabled;
        this.loggingEnabled = loggingEnabled;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public boolean isAdIdCollectionDisabled() {
        return adIdCollectionDisabled;
    }

    public boolean isLocationServicesDisabled() {
        return locationServicesDisabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /** Builds the options of a namespace and partner code; ad id collection and location services stay on, logging off. */
    public static class Builder {
        private final String namespace;
        private final String partnerCode;

        public Builder(String namespace, String partnerCode) {
            // The namespace and partner code are stored without checks, so null values pass
            // straight through to the built options.
            this.namespace = namespace;
            this.partnerCode = partnerCode;
        }

        public MoatOptions build() {
            // Each call builds a new instance with the same values, so one Builder can produce
            // several identical option objects.
            return new MoatOptions(namespace, partnerCode, false, false, false);
        }
    }
}
