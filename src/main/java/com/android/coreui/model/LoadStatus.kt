/*
 * Three states of a page load, with no data attached to any of them.
 */
package com.android.coreui.model

/**
 * Where a page load stands: still loading, finished, or failed.
 */
enum class LoadStatus {
    Loading,
    Finished,
    Error,
}
