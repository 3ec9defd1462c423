/*
 * Mapper that ignores its argument and always returns null.
 */
package com.brinotix.common.ui.view.eventsdistributive

object NullResultFunction :  Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing?
    {
        return null
    }

}
