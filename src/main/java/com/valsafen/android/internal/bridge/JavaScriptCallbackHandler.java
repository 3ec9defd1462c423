/*
 * Builds JavaScript call strings against a page-side handler object and runs them through
 * JavaScript. Every callback class of the bridge settles its calls through this one class.
 */
package com.valsafen.android.internal.bridge;

import com.valsafen.android.internal.util.JavaScript;

import org.json.JSONObject;

/**
 * Answers the JavaScript side's pending calls: a call that the page made with a callback id is
 * settled through the page's handler object (handle with the results, or error with a code and a
 * message). Every argument is sent as a quoted JavaScript string.
 */
public class JavaScriptCallbackHandler {

    private final JavaScript javaScript;
    /**
     * Script expression of the page's handler object. It is written into each call verbatim,
     * without quotes.
     */
    private final String jsHandlerRef;

    public JavaScriptCallbackHandler(JavaScript javaScript, String jsHandlerRef) {
        this.javaScript = javaScript;
        this.jsHandlerRef = jsHandlerRef;
    }

    /** Settles the call with the given results (none, one or several strings). */
    public void handle(int callbackId, String... results) {
        // Example: with ref "h", handle(7, "a", "b") runs h.handle(7, "a", "b"). With no results
        // it runs h.handle(7).
        StringBuilder call = new StringBuilder(jsHandlerRef).append(".handle(").append(callbackId);
        for (String result : results) {
            // quote escapes quotes, backslashes and control characters, so any result text stays a
            // single string argument.
            call.append(", ").append(JSONObject.quote(result));
        }
        javaScript.execute(call.append(")").toString());
    }

    /** Fails the call with the given code and message. */
    public void error(int callbackId, InternalErrorCode code, String message) {
        // The code is sent as its enum name, e.g. h.error(3, "SESSION_ERROR", "msg").
        javaScript.execute(
                jsHandlerRef
                        + ".error("
                        + callbackId
                        + ", "
                        + JSONObject.quote(code.name())
                        + ", "
                        + JSONObject.quote(message)
                        + ")");
    }
}
