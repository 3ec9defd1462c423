/*
 * Subclass of FeedLibraryException that carries only a message.
 */
package com.android.app

class ConfigException(message: String) : FeedLibraryException(message = message)
