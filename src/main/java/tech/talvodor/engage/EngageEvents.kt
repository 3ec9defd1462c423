/*
 * Names each kind of event an Engage instance reports, from readiness through clicks and form
 * submits to teardown and errors.
 */
package tech.talvodor.engage

/**
 * The events that an Engage instance emits to its listeners. Element blocks name them in lower
 * case ("view", "click", "close"), which is upper-cased to find the constant.
 */
enum class EngageEvents {
    READY,
    SEEN,
    VIEW,
    CLICK,
    CLOSE,
    FORM_SUBMIT,
    DESTROY,
    ERROR,
}
