/*
 * Forwards each named event and its optional data to dispatchEvent with the stored config.
 */
package tech.talvodor.blocks

class ElementTriggerEventAction(val dataConfig: EngageDataConfig) : Function2<String, Map<String, Any>?, Unit> {
    override fun invoke(event: String, data: Map<String, Any>?) {
        dispatchEvent(dataConfig, event, data)
    }
}
