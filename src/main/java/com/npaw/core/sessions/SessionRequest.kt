/*
 * Holds one service request with its params and session; both callbacks default to no-ops.
 */
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

internal data class SessionRequest(
    val service: String,
    val params: Map<String, String>,
    val session: Session,
    val onSuccessCallback: () -> Unit = {},
    val onFailCallback: () -> Unit = {},
)
