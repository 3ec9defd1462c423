/*
 * Turns an item mapper into an index mapper by applying function to list[index].
 */
package com.brinotix.common.ui.view.eventsdistributive

class IndexMappingFunction(val function: Function1<Any?, Any?>, private val list: List<Any?>)  :  Function1<Int, Any?> {


    override fun invoke(index: Int) : Any? = function.invoke(list[index])
}
