/*
 * Index-to-key function that reads items[index], throwing when out of range, then returns null.
 */
package com.android.componentscore.sections

class ItemKeyProvider(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
