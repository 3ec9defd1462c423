/*
 * Callback contract that receives an error payload map, which may be null.
 */
package com.android.library.view

interface WorldLensErrors {
    fun onError(payload: Map<String, *>?)
}
