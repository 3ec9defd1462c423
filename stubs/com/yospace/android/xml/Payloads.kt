// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.android.xml

/** A VAST document received by a session. */
class VastPayload

/** A VMAP timeline received by a session. */
class VmapPayload
