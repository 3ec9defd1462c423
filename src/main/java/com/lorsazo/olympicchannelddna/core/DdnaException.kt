/*
 * An Exception subclass that carries only a message and no cause.
 */
package com.lorsazo.olympicchannelddna.core

class DdnaException(message: String) : Exception(message)
