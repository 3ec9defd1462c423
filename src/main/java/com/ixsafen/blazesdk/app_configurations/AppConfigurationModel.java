/*
 * Empty interface that gives app configuration models a shared type.
 */
package com.ixsafen.blazesdk.app_configurations;

public interface AppConfigurationModel {
}
