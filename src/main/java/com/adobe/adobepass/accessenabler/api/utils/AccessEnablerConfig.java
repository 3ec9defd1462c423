/*
 * Holds the SDK's API and client version strings as compile-time constants.
 */
package com.adobe.adobepass.accessenabler.api.utils;

public class AccessEnablerConfig {
    // SDK versions
    public static final String API_VERSION      = "1.0";
    public static final String CLIENT_VERSION   = "3.6.1";
}
