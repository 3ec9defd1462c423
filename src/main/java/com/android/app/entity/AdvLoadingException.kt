/*
 * An exception that carries only the message passed in, with no cause attached.
 */
package com.android.app.entity

class AdvLoadingException(message: String) : Exception(message)
