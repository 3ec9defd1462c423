/*
 * Exposes the current fast-data config, which may be null.
 */
package com.npaw.core.fastdata.repository

import com.npaw.core.fastdata.FastDataConfig

interface FastDataConfigRepository {
    val fastDataConfig: FastDataConfig?
}
