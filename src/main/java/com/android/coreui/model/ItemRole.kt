/*
 * Restricts item roles to Checkbox and Switch, each carrying its Compose semantics Role.
 */
package com.android.coreui.model

import androidx.compose.ui.semantics.Role

sealed class ItemRole(val value: Role) {
    /**
     * Checkbox role.
     */
    object Checkbox : ItemRole(Role.Checkbox)

    /**
     * Switch role.
     */
    object Switch : ItemRole(Role.Switch)

}
