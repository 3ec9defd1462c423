// Stand-in for the RMA results library (not served): its data manager, which holds no data here
// (the results server is not reachable): a reset ends at once.
package library.rma.atos.com.rma.app.manager

import android.content.Context
import library.rma.atos.com.rma.ResetCallback

class Manager {
    fun init(context: Context) {}

    fun reset(callback: ResetCallback) {
        callback.clearEnded()
    }
}

object ManagerProvider {
    private val manager = Manager()

    @JvmStatic
    fun getManager(): Manager = manager
}
