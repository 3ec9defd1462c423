// Stand-in for the RMA results library (not served): where the library reports its errors.
package library.rma.atos.com.rma.general.errors

import library.rma.atos.com.rma.RMAAplicationInterface

object ErrorHandler {
    var callback: RMAAplicationInterface? = null
        private set

    @JvmStatic
    fun setCallback(callback: RMAAplicationInterface) {
        this.callback = callback
    }
}
