package com.android.coreui.ext

/**
 * Only adjacent elements group together, so [a, a, b, a] gives three groups, not two.
 */
fun <T, C> Iterable<T>.groupConsecutiveBy(
    comparisonSelector: (T) -> C,
): List<List<T>> {
    if (none()) return emptyList()

    val result = mutableListOf<MutableList<T>>()

    var lastComparison: C? = null

    forEach {
        val comparison = comparisonSelector(it)
        // The isNotEmpty check stops a first element whose key is null from matching the initial
        // null lastComparison.
        if ((comparison == lastComparison) && result.isNotEmpty()) {
            result.last().add(it)
        } else {
            result.add(mutableListOf(it))
        }
        lastComparison = comparison
    }

    return result
}

// Returns the first element that is an instance of R, or null if there is none.
inline fun <reified R> Iterable<*>.firstNotNull(): R? = filterIsInstance<R>().firstOrNull()
