package com.belrorix.camerakit.internal;

/**
 * The build of the kit that a {@link UserAgent} describes.
 */
public interface SdkBuildInfo {
}
