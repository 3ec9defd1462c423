package com.npaw.shared.core.sessions

import com.npaw.shared.core.nqs.Config
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class Session(
    config: Config,
    private val parentSession: Session?
) {
    /**
     * Lifecycle is INIT, READY, WILL_STOP, then STOPPED or EXPIRED; the last two are terminal for
     * children.
     */
    sealed class State {
        object INIT : State()
        object READY : State()
        object WILL_STOP : State()
        object STOPPED : State()
        object EXPIRED : State()
    }
    
    private val lock = ReentrantLock()
    private val childSessionList = mutableListOf<Session>()
    private val listeners = mutableListOf<(oldState: State, newState: State) -> Unit>()
    private var localConfig: Config = config
    
    // The config is taken from the root session when there is one, otherwise the local one is used
    open val config: Config
        get() = parentSession?.config ?: localConfig
    
    open val root: String
        get() = parentSession?.root ?: value
    
    open val value: String
        get() = config.token ?: ""
    
    protected open var currentState: State = State.INIT
        set(value) {
            // The field is written before taking the lock, so listeners may run after another
            // thread already changed the state again.
            val oldState = field
            field = value
            
            lock.withLock {
                listeners.forEach { listener ->
                    listener(oldState, value)
                }
                
                // Propagate state change to all child sessions
                propagateStateToChildren(value)
                
                // Terminal states drop listeners and children and detach from the parent, so later
                // changes reach nobody.
                if (value == State.EXPIRED || value == State.STOPPED) {
                    disposed()
                }
            }
        }
    
    open val state: State
        get() = currentState
    
    init {
        // Registering here immediately pushes the parent's current state into this child.
        parentSession?.addChildSession(this)
    }
    
    private fun propagateStateToChildren(newState: State) {
        lock.withLock {
            // Iterate over a copy, children may detach themselves while handling the change
            childSessionList.toList().forEach {
                it.onParentStateChanged(newState)
            }
        }
    }
    
    open fun init() {
        // Init must always happen on root session, the root session will propagate it down the tree
        parentSession?.init()
    }
    
    open fun isActive(): Boolean {
        val currentValue = state
        // A child is active only if every ancestor is active too.
        return (currentValue == State.READY || currentValue == State.WILL_STOP) &&
                (parentSession == null || parentSession.isActive())
    }
    
    open fun isExpired(): Boolean {
        return state == State.EXPIRED || (parentSession != null && parentSession.isExpired())
    }
    
    protected open fun onParentStateChanged(newState: State) {
        // Changing the state will propagate down the tree of sessions
        
        // Once expired, cannot be reverted
        if (currentState == State.EXPIRED) return
        
        // Once stopped, cannot be changed by the parent session
        if (currentState == State.STOPPED) return
        
        // Parent session can propagate ready down only if it's already init
        if (newState == State.READY && currentState == State.INIT) {
            // READY is only taken from INIT; a session in WILL_STOP is not revived by the parent.
            updateState(newState)
            return
        }
        
        // Parent session can propagate specific states
        if (newState == State.EXPIRED || newState == State.STOPPED || newState == State.WILL_STOP) {
            updateState(newState)
        }
    }
    
    /**
     * Gets called when a request of this session has been sent.
     */
    open fun onRequestSent() {
        // Call root session, so that if this one has grandparent sessions, we let them know too.
        parentSession?.onRequestSent()
    }
    
    fun addStateListener(listener: (oldState: State, newState: State) -> Unit) {
        lock.withLock {
            listeners.add(listener)
        }
    }
    
    fun removeStateListener(listener: (oldState: State, newState: State) -> Unit) {
        lock.withLock {
            listeners.remove(listener)
        }
    }
    
    protected fun getRootSession(): Session? = parentSession
    
    fun getChildSessions(): List<Session> = lock.withLock {
        ArrayList(childSessionList)
    }
    
    fun areAllChildrenDone(): Boolean = lock.withLock {
        childSessionList.all { child ->
            child.state == State.STOPPED || child.state == State.EXPIRED
        }
    }
    
    fun updateState(newState: State) {
        // Setting the same state again is skipped so listeners and children are not notified
        // twice.
        if (currentState == newState) return
        currentState = newState
    }
    
    fun addChildSession(childSession: Session) {
        lock.withLock {
            childSessionList.add(childSession)
            // Propagate current state to the children, including the new one
            propagateStateToChildren(state)
        }
    }
    
    fun removeChildSession(childSession: Session) {
        lock.withLock {
            childSessionList.remove(childSession)
        }
    }
    
    protected open fun setConfig(newConfig: Config) {
        // Method used on subclasses to change the current config of the views
        localConfig = newConfig
    }
    
    fun disposed() {
        lock.withLock {
            listeners.clear()
            childSessionList.clear()
            // ReentrantLock allows the parent to lock its own list while this lock is held; the
            // order child-then-parent must be kept everywhere to avoid deadlock.
            parentSession?.removeChildSession(this)
        }
    }
}
