/*
 * Immutable pair of application id and API token, both fixed in the constructor.
 */
package com.belrorix.camerakit.internal;

/**
 * The application id and API token that the lens service's calls carry; an unauthorized answer
 * names them.
 */
public final class AppCredentials {
    public final String applicationId;
    public final String apiToken;

    public AppCredentials(String applicationId, String apiToken) {
        this.applicationId = applicationId;
        this.apiToken = apiToken;
    }
}
