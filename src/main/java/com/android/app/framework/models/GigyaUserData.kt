/*
 * Mutable data class with three nullable fields: two flags and one comment string.
 */
package com.android.app.framework.models

data class GigyaUserData(
        var subscribe: Boolean?,
        var terms: Boolean?,
        var comment: String?)
