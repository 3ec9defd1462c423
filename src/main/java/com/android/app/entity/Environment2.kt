package com.android.app.entity

/**
 * Each object carries a fixed value string; compare objects, not strings, when branching.
 */
sealed class Environment2(val value: String) {
    object Production : Environment2("prod")

    object PreProduction : Environment2("ppp")

    object Uat : Environment2("uat")

    object Staging : Environment2("stg")
}
