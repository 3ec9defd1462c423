/*
 * Suspending predicate that is true only when progress exceeds 0.9.
 */
package com.brinotix.common.ui.viewmodel

class ProgressThresholdLambda : suspend (Float) -> Boolean {
    override suspend fun invoke(progress: Float): Boolean = progress > 0.9f
}
