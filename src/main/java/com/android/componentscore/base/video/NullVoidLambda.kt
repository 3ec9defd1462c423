/*
 * Single shared function object that ignores its argument and always returns null.
 */
package com.android.componentscore.base.video

internal object NullVoidLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
