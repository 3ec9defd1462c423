/*
 * Feed library error that carries only a message, so its feed URL stays empty.
 */
package com.renrovo.android.feed

class ConfigException(message: String) : FeedLibraryException(message = message)
