/*
 * The two FastData defaults are read from system properties when an instance is built. Changing a
 * property later affects only instances made afterwards.
 */
package com.npaw.core.options;

/**
 * Options of the analytics module: where FastData is asked for (host, and whether over https) and
 * the app and user values sent with every view. The FastData host and scheme default to the
 * settings {@code npaw.host} and {@code npaw.https} (system properties), then to NPAW's own host.
 */
public class AnalyticsOptions {
    private String host = System.getProperty("npaw.host", "lma.npaw.com");
    /**
     * Only the exact string "false" turns https off; an unset property, "FALSE" or "no" all keep
     * it on.
     */
    private boolean httpSecure = !"false".equals(System.getProperty("npaw.https"));
    private String appName;
    private String appReleaseVersion;
    private String username;

    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }

    public boolean isHttpSecure() { return httpSecure; }
    public void setHttpSecure(boolean httpSecure) { this.httpSecure = httpSecure; }

    /**
     * Null until set. VideoAdapter adds appName, appReleaseVersion and username to a view's params
     * only when they are non-null.
     */
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }

    public String getAppReleaseVersion() { return appReleaseVersion; }
    public void setAppReleaseVersion(String appReleaseVersion) { this.appReleaseVersion = appReleaseVersion; }

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
}
