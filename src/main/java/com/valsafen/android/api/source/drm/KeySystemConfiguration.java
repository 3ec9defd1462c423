/*
 * The license server URL and license type of one key system. The type is read in JSON as
 * "temporary" or "persistent" through LicenseType.
 */
package com.valsafen.android.api.source.drm;

/**
 * The license server of a key system, and the kind of license it gives.
 */
public class KeySystemConfiguration {
    private String licenseAcquisitionURL;
    private LicenseType licenseType;

    public String getLicenseAcquisitionURL() {
        return licenseAcquisitionURL;
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }
}
