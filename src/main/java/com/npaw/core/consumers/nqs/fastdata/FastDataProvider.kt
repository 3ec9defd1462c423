/*
 * Declares one read-only, nullable fast-data Config property for implementers to supply.
 */
package com.npaw.core.consumers.nqs.fastdata

import com.npaw.shared.core.nqs.Config

interface FastDataProvider {
    val fastDataConfig: Config?
}
