// Stand-in for the Agama EMP client (video analytics; not in the tree, not served): only the members the player SDK calls. Nothing is reported: there is no Agama server here.
package tv.agama.emp.client.exception

/** Thrown when a client cannot be made from its configuration. */
class AgamaException(message: String) : Exception(message)
