package com.brinotix.common.framework.api.mapper

import javax.inject.Inject

/**
 * Collects the keys of nested preferences whose `isConsentGranted` flag is true,
 * each in the form "preferences.<path>.isConsentGranted".
 */
class ConsentKeysMapper @Inject constructor() {

    /**
     * A null map gives an empty list; the empty starting key makes paths begin with ".", which
     * fits the "preferences" prefix.
     */
    fun consentKeys(remote: Map<String, Any?>?): List<String> =
        collectConsentKeys(map = remote)

}
