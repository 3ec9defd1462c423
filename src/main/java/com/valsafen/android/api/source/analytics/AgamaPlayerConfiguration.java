/*
 * Agama analytics settings. The public no-argument constructor fixes the integration to AGAMA and
 * leaves the config string, log level, application, application version and user account id null.
 * No method in the class assigns these fields; there are only getters.
 */
package com.valsafen.android.api.source.analytics;

/**
 * The configuration of the Agama client: its configuration string, log level and the application it reports for.
 */
public class AgamaPlayerConfiguration extends AnalyticsDescription {
    private String config;
    private AgamaLogLevel logLevel;
    private String application;
    private String applicationVersion;
    private String userAccountID;

    public AgamaPlayerConfiguration() {
        super(AnalyticsIntegration.AGAMA);
    }

    public String getConfig() {
        return config;
    }

    public AgamaLogLevel getLogLevel() {
        return logLevel;
    }

    public String getApplication() {
        return application;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getUserAccountID() {
        return userAccountID;
    }
}
