package com.npaw.balancer.utils.extensions

import com.squareup.moshi.Moshi

/**
 * The plugin's one Moshi instance; the models' generated adapters are found through @JsonClass.
 */
internal val MOSHI: Moshi = Moshi.Builder().build()
