/*
 * Each constant is a plain value with no fields; the load that receives it decides what to read.
 */
package org.belratro.app.data.model

/**
 * How a paged load reads its source: the cached pages when there are any, a fresh first page, or
 * the page after the last one loaded.
 */
enum class FetchMode {
    CACHE_IF_POSSIBLE,
    FORCE_REFRESH,
    NEXT_PAGE,
}
