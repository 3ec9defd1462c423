/*
 * Null inputs count as 0, and the result is true only when total minus current exceeds 10.
 */
package org.belratro.media.fragment

internal class SeekForwardEnabledCheck : suspend (Int?, Int?) -> Boolean {
    override suspend fun invoke(total: Int?, current: Int?): Boolean {
        val total = total ?: 0
        val current = current ?: 0

        // For example, total 20 with current 10 gives false, while total 15 with a null current
        // gives true.
        return total - current > 10
    }
}
