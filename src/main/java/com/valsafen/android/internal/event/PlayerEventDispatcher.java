package com.valsafen.android.internal.event;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;
import com.valsafen.android.internal.utils.ThreadUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public abstract class PlayerEventDispatcher {

    /**
     * Keyed by dispatcher JS reference. Listeners and processors are tracked apart, but each
     * dispatcher and type pair shares one JS listener.
     */
    protected final Map<String, PlayerEventListeners<? extends Event, EventListener>> eventListenersMap;
    protected final Map<String, PlayerEventListeners<? extends Event, EventProcessor>> eventProcessorsMap;

    protected final JavaScript javaScript;

    /**
     * Create a new PlayerEventDispatcher.
     */
    public PlayerEventDispatcher(JavaScript javaScript) {
        this.javaScript = javaScript;
        eventListenersMap = new HashMap<>();
        eventProcessorsMap = new HashMap<>();
    }

    /**
     * Constructs the actual event listener function. For this the functionality exposed
     * from another JavascriptInterface object with name valsafenJsToJavaEventDispatcher, which is injected from
     * the subclass implementing this method.
     *
     * @param dispatcherRef The reference to the dispatcher.
     * @param eventType The actual SDK event type.
     */
    abstract protected void addJavaScriptEventListenerFunction(String dispatcherRef, EventTypeImpl eventType);

    abstract protected void cleanValsafenJsToJavaEventListeners(String dispatcherRef);

    abstract protected void removeJavaScriptEventListenerFunction(String dispatcherRef, EventType type);

    /**
     * The JS listener is added only on the transition from no handlers to one, across both maps.
     * This check must run before the handler is stored.
     */
    private <E extends Event, D extends InternalEventDispatcher<? super E>, EH extends EventHandlerInterface<? extends Event>> void
    addEventHandler(D dispatcher, EventType<E> type, EH handler, Map<String, PlayerEventListeners<? extends Event, EH>> map) {
        String dispatcherRef = dispatcher.getJsRef();
        if (map.get(dispatcherRef) == null) {
            map.put(dispatcherRef, new PlayerEventListeners<>(dispatcher));
        }
        if (dispatcherHasNoListenersForType(dispatcher, type)) {
            addJavaScriptEventListenerFunction(dispatcherRef, (EventTypeImpl) type);
        }
        ((PlayerEventListeners) map.get(dispatcherRef)).addListener(type, handler);
    }

    private Event createEvent(EventTypeImpl eventType, InternalEventDispatcher<?> dispatcher, String jsonObjectString) {
        // The JS side may serialize an absent event as the string "undefined". No event is built
        // and nothing is dispatched.
        if ("undefined".equals(jsonObjectString)) {
            return null;
        }
        ExceptionPrintingJSONObject jsonObject = new ExceptionPrintingJSONObject(jsonObjectString);
        return ((EventFactory<?, InternalEventDispatcher<?>>) eventType.getEventFactory()).createEvent(javaScript, eventType, jsonObject.getInternalJSONObject(), dispatcher);
    }

    private <E extends Event, D extends InternalEventDispatcher<? super E>> boolean dispatcherHasNoListenersForType(D dispatcher, EventType<E> type) {
        PlayerEventListeners listeners = eventListenersMap.get(dispatcher.getJsRef());
        PlayerEventListeners processors = eventProcessorsMap.get(dispatcher.getJsRef());

        return
                (listeners == null || !listeners.hasListeners(type)) &&
                (processors == null || !processors.hasListeners(type));
    }

    private PlayerEventListeners getListenersForDispatcher(String dispatcher) {
        return eventListenersMap.get(dispatcher);
    }

    private PlayerEventListeners getProcessorsForDispatcher(String dispatcher) {
        return eventProcessorsMap.get(dispatcher);
    }

    /**
     * Execute onto the main thread each event handler
     */
    private <E extends Event> void handleEventWithListenerOnMainThread(E event, List<EventListener<? super E>> handlers) {
        if (handlers == null) {
            return;
        }
        for (EventListener<? super E> handler : handlers) {
            handler.handleEvent(event);
        }
    }

    /**
     * Execute onto the main thread each event handler
     */
    private <E extends Event> void handleEventWithProcessorOnMainThread(E event, List<EventProcessor<? super E>> handlers, String jsonString) {
        if (handlers == null) {
            return;
        }
        for (EventProcessor<? super E> handler : handlers) {
            // Each processor receives a fresh JSON object parsed from the same string.
            handler.handle(event, new ExceptionPrintingJSONObject(jsonString));
        }
    }

    /**
     * Add an event listener on this dispatcher for the given event type.
     *
     * @param dispatcher The dispatcher.
     * @param type       The event type. @see com.valsafen.android.api.event.EventType
     * @param listener   The event listener.
     * @param <E>        The valid event type.
     * @param <D>        The dispatcher that can broadcast this event.
     */
    public <E extends Event, D extends InternalEventDispatcher<? super E>> void addEventListener(D dispatcher,
                                                                                                  EventType<E> type,
                                                                                                  EventListener<? super E> listener) {
        addEventHandler(dispatcher, type, listener, eventListenersMap);
    }

    /**
     * Add an event processor on this dispatcher for a given event type.
     *
     * @param dispatcher The dispatcher.
     * @param type       The event type. @see com.valsafen.android.api.event.EventType
     * @param processor  The event processor.
     * @param <E>        The valid event type.
     * @param <D>        The dispatcher that can broadcast this event.
     */
    public <E extends Event, D extends InternalEventDispatcher<? super E>> void addEventProcessor(D dispatcher,
                                                                                                  EventType<E> type,
                                                                                                  EventProcessor processor) {
        addEventHandler(dispatcher, type, processor, eventProcessorsMap);
    }


    /**
     * Processors are checked first. The holder only supplies the type object and dispatcher, and
     * both maps hold the same dispatcher for a given ref.
     */
    protected PlayerEventListeners getAnyoneInterestedInDispatcherAndType(String dispatcherRef, String typeName) {
        PlayerEventListeners processors = getProcessorsForDispatcher(dispatcherRef);
        if (processors != null && processors.getType(typeName) != null) {
            return processors;
        } else {
            PlayerEventListeners listeners = getListenersForDispatcher(dispatcherRef);
            if (listeners != null && listeners.getType(typeName) != null) {
                return listeners;
            }
        }
        return null;
    }


    /**
     * Handles an event occur on the player (JS).
     *
     */
    @JavascriptInterface
    @SuppressWarnings({"unused", "unchecked"}) // called from the JS listener
    public void handleEvent(final String dispatcherRef, final String typeName, final String jsonString) {

        // Called on a JavaScript bridge thread. All map access and handler calls are moved to the
        // main thread, where the maps are otherwise used.
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                PlayerEventListeners handlersHolder = getAnyoneInterestedInDispatcherAndType(dispatcherRef, typeName);
                if (handlersHolder == null) {
                    return;
                }

                EventTypeImpl eventType = (EventTypeImpl) handlersHolder.getType(typeName);

                PlayerEventListeners processorsHolder = getProcessorsForDispatcher(dispatcherRef);
                PlayerEventListeners listenersHolder = getListenersForDispatcher(dispatcherRef);
                List<EventListener<? super Event>> listenersList = null;
                List<EventProcessor<? super Event>> processorsList = null;
                if (listenersHolder != null) {
                    // Snapshots are taken before any handler runs, so handlers that add or remove
                    // handlers only affect later events.
                    listenersList = listenersHolder.getListenersCopy(eventType);
                }
                if (processorsHolder != null) {
                    processorsList = processorsHolder.getListenersCopy(eventType);
                }

                Event event = (Event) createEvent(eventType,
                        handlersHolder.getDispatcher(), jsonString);
                if (event == null) {
                    return;
                }

                // Processors always run before listeners for the same event.
                if (processorsHolder != null) {
                    handleEventWithProcessorOnMainThread(event, processorsList, jsonString);
                }
                if (listenersHolder != null) {
                    handleEventWithListenerOnMainThread(event, listenersList);
                }
            }
        });
    }

    public void removeAllEventListeners(InternalEventDispatcher dispatcher) {
        eventListenersMap.remove(dispatcher.getJsRef());
        eventProcessorsMap.remove(dispatcher.getJsRef());
        // Java-side handlers are dropped before the JS listeners, so an event already posted to
        // the main thread finds no holder and is ignored.
        cleanValsafenJsToJavaEventListeners(dispatcher.getJsRef());
    }


    /**
     * Removes a previously added event listener from this {@link EventDispatcher}.
     *
     * @param dispatcher The dispatcher
     * @param type       The event type. @see com.valsafen.android.api.event.EventType
     * @param listener   The event listener.
     * @param <E>        The valid event type.
     * @param <D>        The dispatcher that can broadcast this event.
     */
    public <E extends Event, D extends InternalEventDispatcher<? super E>> void removeEventListener(D dispatcher,
                                                                                                     EventType<E> type,
                                                                                                     EventListener<? super E> listener) {
        String dispatcherRef = dispatcher.getJsRef();
        PlayerEventListeners listeners = eventListenersMap.get(dispatcher.getJsRef());
        PlayerEventListeners<? extends Event, EventProcessor> processors = eventProcessorsMap.get(dispatcher.getJsRef());
        if (listeners != null && listeners.hasListeners(type)) {
            listeners.removeListener(type, listener);

            // The JS listener is removed only when neither listeners nor processors remain for
            // this type.
            if (!listeners.hasListeners(type) && (processors == null || !processors.hasListeners(type))) {
                removeJavaScriptEventListenerFunction(dispatcherRef, type);
            }
        }
    }

    /**
     * Removes a previously added event processor from this {@link EventDispatcher}.
     *
     * @param dispatcher The dispatcher
     * @param type       The event type. @see com.valsafen.android.api.event.EventType
     * @param processor  The event processor.
     * @param <E>        The valid event type.
     * @param <D>        The dispatcher that can broadcast this event.
     */
    public <E extends Event, D extends InternalEventDispatcher<? super E>> void removeEventProcessor(D dispatcher,
                                                                                                     EventType<E> type,
                                                                                                     EventProcessor processor) {
        String dispatcherRef = dispatcher.getJsRef();
        PlayerEventListeners listeners = eventListenersMap.get(dispatcher.getJsRef());
        PlayerEventListeners processors = eventProcessorsMap.get(dispatcher.getJsRef());
        if (processors != null && processors.hasListeners(type)) {
            processors.removeListener(type, processor);

            // Like removeEventListener, the JS listener stays while any listener of this type
            // remains.
            if ((listeners == null || !listeners.hasListeners(type)) && !processors.hasListeners(type)) {
                removeJavaScriptEventListenerFunction(dispatcherRef, type);
            }
        }
    }

    public void removeAllEventListeners() {
        Set<String> dispatchers = eventListenersMap.keySet();
        // Keys are copied to an array because removing entries while iterating the live key set
        // would throw.
        String[] dispatchersArray = dispatchers.toArray(new String[0]);
        for (String dispatcherRef : dispatchersArray) {
            eventListenersMap.remove(dispatcherRef);
            cleanValsafenJsToJavaEventListeners(dispatcherRef);
        }
        dispatchersArray = eventProcessorsMap.keySet().toArray(new String[0]);
        for (String dispatcherRef : dispatchersArray) {
            // A dispatcher present in both maps is cleaned twice. The second call finds nothing
            // left in JS.
            eventProcessorsMap.remove(dispatcherRef);
            cleanValsafenJsToJavaEventListeners(dispatcherRef);
        }
    }
}
