/*
 * Holds a staging and a production URL and write key, each readable only through its own getter.
 */
package com.android.app.entity

class EnvironmentConfig(
    private val urlStg: String,
    private val urlProd: String,
    private val writeKeyStg: String,
    private val writeKeyProd: String
    ) {

    fun getUrlProd(): String = urlProd
    fun getUrlStg(): String = urlStg
    fun getWriteKeyProd(): String = writeKeyProd
    fun getWriteKeyStg(): String = writeKeyStg

}
