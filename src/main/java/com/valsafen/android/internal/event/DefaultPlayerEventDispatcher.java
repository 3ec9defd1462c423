/*
 * Bridges player events from JavaScript to Java handlers. The constructor exposes this object to
 * the page as valsafenJsToJavaEventDispatcher, so each generated JavaScript listener can call the
 * inherited handleEvent with the dispatcher reference, the type name and the serialized event. The
 * base class decides when a JavaScript listener is needed for a dispatcher and type. The overrides
 * here only build and run the JavaScript that adds, removes or clears those listeners.
 */
package com.valsafen.android.internal.event;

import androidx.annotation.NonNull;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.util.JavaScript;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class DefaultPlayerEventDispatcher extends PlayerEventDispatcher {

    private static final String INJECTED_JS_TO_JAVA_EVENT_DISPATCHER = "valsafenJsToJavaEventDispatcher";

    private final Map<String, PlayerEventListeners<? extends Event, EventListener>> eventListenersMap;
    private final Map<String, PlayerEventListeners<? extends Event, EventProcessor>> eventProcessorsMap;

    private final JavaScript javaScript;

    /**
     * Create a new PlayerEventDispatcher.
     */
    public DefaultPlayerEventDispatcher(JavaScript javaScript) {
        super(javaScript);
        this.javaScript = javaScript;
        // Registered in the constructor because every generated listener function calls
        // handleEvent through this injected name.
        javaScript.addJavaScriptInterface(this, INJECTED_JS_TO_JAVA_EVENT_DISPATCHER);
        eventListenersMap = new HashMap<>();
        eventProcessorsMap = new HashMap<>();
    }


    /**
     * Constructs the actual event listener function.
     * The valsafenJsToJavaEventDispatcher object is injected from this class and exposes its
     * handleEvent function as callback for the actual SDK event (to Java).
     *
     * @param dispatcherRef The reference to the dispatcher.
     * @param eventType The actual SDK event type.
     * @return The event listener javascript function.
     */
    @NonNull
    private String createJavaScriptEventListenerFunction(String dispatcherRef, EventTypeImpl eventType) {
        // Relies on EventTypeImpl.toString returning the bare name, so a type named play becomes
        // 'play'.
        String eventTypeString = "'" + eventType + "'";
        String dispatcherRefString = "\"" + dispatcherRef + "\"";
        String eventListenerJsFunction =
                "function(event) {" +
                        INJECTED_JS_TO_JAVA_EVENT_DISPATCHER + ".handleEvent(" + dispatcherRefString + ", " + eventTypeString + ", AndroidSdkSerializer.jsonToString(event));" +
                        "}";
        // dispatcherRef is used twice: quoted, it is the string handed back to handleEvent;
        // unquoted, it is evaluated as the JavaScript dispatcher object passed to
        // combineEventFuncs.
        return "valsafenEventProcessors.combineEventFuncs( " + eventType.getJsEventProcessorFunc() + ", " + eventListenerJsFunction + ", " + dispatcherRef + ")";
    }

    @Override
    protected void addJavaScriptEventListenerFunction(String dispatcherRef, EventTypeImpl eventType) {
        // The base class calls this only when the dispatcher has neither a listener nor a
        // processor for the type, so each pair gets one JavaScript listener.
        String listenerFunction = createJavaScriptEventListenerFunction(dispatcherRef, eventType);
        String mapKey = JavaScript.toValidQuotedJsMapKey(dispatcherRef);
        String eventTypeString = "'" + eventType + "'";
        javaScript.execute("valsafenSdkUtils.addSdkEventListener(" + eventTypeString + "," + dispatcherRef + ","+ mapKey + "," + listenerFunction + ",false)");
    }

    @Override
    protected void cleanValsafenJsToJavaEventListeners(String dispatcherRef) {
        String mapKey = JavaScript.toValidQuotedJsMapKey(dispatcherRef);
        javaScript.execute("valsafenSdkUtils.removeAllSdkEventListeners(" + dispatcherRef + "," + mapKey + ");");
    }


    @Override
    protected void removeJavaScriptEventListenerFunction(String dispatcherRef, EventType type) {
        String mapKey = JavaScript.toValidQuotedJsMapKey(dispatcherRef);
        String typeName = "\'" + type.getName() + "\'";
        // Called by the base class once the last listener and the last processor for this type on
        // the dispatcher are gone.
        javaScript.execute("valsafenSdkUtils.removeSdkEventListener(" + typeName + "," + dispatcherRef + "," + mapKey + ");");
    }
}
