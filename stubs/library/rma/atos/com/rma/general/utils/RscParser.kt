// Stand-in for the RMA results library (not served): reads an ODF result code (RSC: discipline 3
// characters, gender 1, event 18, phase 4, unit 8).
package library.rma.atos.com.rma.general.utils

object RscParser {
    private const val EVENT_LENGTH = 22

    /** The event part of [rsc] (its discipline, gender and event), or [rsc] when shorter. */
    @JvmStatic
    fun eventCode(rsc: String?): String = rsc.orEmpty().take(EVENT_LENGTH)
}

object DisciplineParser {
    private const val DISCIPLINE_LENGTH = 3

    /** The discipline code that [rsc] starts with. */
    @JvmStatic
    fun disciplineFrom(rsc: String?): String = rsc.orEmpty().take(DISCIPLINE_LENGTH)
}
