/*
 * Request body holding one email, sent under the key email.
 */
package com.brinotix.common.framework.api.request

data class IdentitiesBody(val email: String)
