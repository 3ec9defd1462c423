package com.android.app.entity.gigya

/**
 * Interface for entities that provide parameters
 */
interface ParamsSupplier {
    /**
     * Parameters returned as a map whose values may be null.
     */
    fun getParams(): Map<String, Any?>
}
