package com.android.app.entity.gigya

/**
 * Generic interface for entities that provide parameters
 */
interface ParamsProvider {
    /**
     * Same contract as ParamsSupplier; ContinueWatchingEntity implements this one.
     */
    fun getParams(): Map<String, Any?>
}
