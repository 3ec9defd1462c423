/*
 * A suspend wrapper that runs DataStoreHandle initialization when invoked.
 */
package com.ixsafen.blazesdk.initialization

import com.ixsafen.blazesdk.datastore.DataStoreHandle

internal object DatastoreInitLambda  {
    suspend operator fun invoke() {
        DataStoreHandle.initialize()
    }
}
