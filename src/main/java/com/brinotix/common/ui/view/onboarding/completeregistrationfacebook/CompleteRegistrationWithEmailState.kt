/*
 * Immutable UI state for the email-completion step, holding the typed email, an error message and
 * a loading flag. Every change goes through copyWith, which builds a new instance, so observers
 * see a fresh value each time. Equality and the hash cover all three fields.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook

import com.android.app.entity.LoadableState

class CompleteRegistrationWithEmailState(
    val email: String? = null,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false
) : LoadableState<CompleteRegistrationWithEmailState>() {

    /**
     * Generic loading and error handling updates only these two flags. Routing the call through
     * copyWith keeps the current email.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): CompleteRegistrationWithEmailState =
        copyWith(
            errorMessage = errorMessage,
            isLoading = isLoading
        )

    /**
     * These operator functions allow destructuring in declaration order: email, errorMessage,
     * isLoading.
     */
    operator fun component1(): String? = email

    operator fun component2(): String? = errorMessage

    operator fun component3(): Boolean = isLoading

    fun copyWith(
        email: String? = this.email,
        errorMessage: String? = this.errorMessage,
        isLoading: Boolean = this.isLoading
    ): CompleteRegistrationWithEmailState =
        CompleteRegistrationWithEmailState(
            email = email,
            errorMessage = errorMessage,
            isLoading = isLoading
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteRegistrationWithEmailState) return false

        if (this.email != other.email) return false
        if (this.errorMessage != other.errorMessage) return false
        if (this.isLoading != other.isLoading) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later field multiplies the running result by 31, so the same
        // values in a different order hash differently.
        var result = email?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        return result
    }

    override fun toString(): String =
        "CompleteRegistrationWithEmailState(email=$email, errorMessage=$errorMessage, isLoading=$isLoading)"

}
