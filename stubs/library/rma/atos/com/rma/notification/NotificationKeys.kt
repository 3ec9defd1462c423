// Stand-in for the RMA results library (not served): the keys of a results push's arguments.
package library.rma.atos.com.rma.notification

object NotificationKeys {
    @JvmStatic
    fun rscKey(): String = "rsc"

    @JvmStatic
    fun eventKey(): String = "event"
}
