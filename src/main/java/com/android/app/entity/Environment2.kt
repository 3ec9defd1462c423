/*
 * Defines the fixed environments, each holding its short string value.
 */
package com.android.app.entity

sealed class Environment(val value: String) {
    object Production : Environment("prod")

    object PreProduction : Environment("ppp")

    object Uat : Environment("uat")

    object Staging : Environment("stg")
}
