// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.util.event

/** An event of the SDK: its payload. */
open class Event<T>(val payload: T)
