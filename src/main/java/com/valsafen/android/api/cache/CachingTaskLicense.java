/*
 * Renews a cached source's license, either without arguments or with a given DRMConfiguration.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.source.drm.DRMConfiguration;

/**
 * The license of a cached source.
 */
public interface CachingTaskLicense {
    void renew();

    void renew(DRMConfiguration drmConfiguration);
}
