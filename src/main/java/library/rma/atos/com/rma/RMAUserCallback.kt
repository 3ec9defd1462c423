/*
 * Lets the host app supply a user identifier and a country.
 */
package library.rma.atos.com.rma

import androidx.annotation.Keep

@Keep
interface RMAUserCallback {
    fun gigyaUID(): String
    fun country(): String
}
