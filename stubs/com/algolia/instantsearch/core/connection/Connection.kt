// Stand-in for InstantSearch core's connections (instantsearch-android is not served): a link
// between two parts that can be made and undone; the handler makes each link it is given and
// undoes them all together.
package com.algolia.instantsearch.core.connection

interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

abstract class AbstractConnection : Connection {
    override var isConnected: Boolean = false
        protected set

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
    }
}

class ConnectionHandler(vararg connections: Connection) {
    val connections: MutableSet<Connection> = connections.toMutableSet().onEach { it.connect() }

    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    fun disconnect() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
