/*
 * Common base for conditions, whose subclasses may narrow hide to non-null.
 */
package tech.talvodor.engage.network.responses

abstract class EngageElementCondition {
    abstract val hide: Boolean?
    abstract val type: String
}
