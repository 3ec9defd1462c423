/*
 * Routes messages from JavaScript to native listeners by a type string. Native code registers
 * listeners per type, and scripts call sendMessage. sendMessage posts a task to the main thread,
 * which then notifies each listener for that type in the order they were added.
 */
package com.valsafen.android.internal.message;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.valsafen.android.api.message.MessageListener;
import com.valsafen.android.internal.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes messages sent from JavaScript to the native listeners registered for the message type.
 * Listeners are called on the main thread.
 */
public class JavaScriptMessageBus {

    /**
     * A list is created on the first add for a type and its key is removed when the last listener
     * goes, so with only these methods a stored list is never empty.
     */
    private Map<String, List<MessageListener>> messageListenersPerType = new HashMap<>();

    @NonNull
    private List<MessageListener> getMessageListenersForType(String type) {
        final List<MessageListener> listeners = messageListenersPerType.get(type);
        // Unknown types yield an empty list, so sendMessage can loop without a null check, and a
        // message with no listeners is dropped.
        return listeners == null ? Collections.emptyList() : listeners;
    }

    public void addMessageListener(String type, MessageListener messageListener) {
        if (messageListenersPerType.get(type) == null) {
            messageListenersPerType.put(type, new ArrayList<>());
        }
        // Adding the same listener twice puts it in the list twice, so it runs twice per message;
        // remove takes out only the first occurrence.
        messageListenersPerType.get(type).add(messageListener);
    }

    public void removeMessageListener(String type, MessageListener messageListener) {
        final List<MessageListener> listeners = messageListenersPerType.get(type);
        if (listeners != null) {
            listeners.remove(messageListener);
            if (listeners.isEmpty()) {
                messageListenersPerType.remove(type);
            }
        }
    }

    @JavascriptInterface
    public void sendMessage(String type, String message) {
        // WebView calls JavaScript interface methods on a background thread, so listeners are
        // moved to the main thread. The lookup happens when the task runs, so it uses the
        // listeners registered at that moment.
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : getMessageListenersForType(type)) {
                    listener.handleMessage(message);
                }
            }
        });
    }
}
