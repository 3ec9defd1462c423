/*
 * Holds a pair of YouBora keys, one for development and one for production.
 */
package com.android.app.entity

class YouBoraConfig(
    val youBoraKeyDev: String,
    val youBoraKeyProd: String,
)
