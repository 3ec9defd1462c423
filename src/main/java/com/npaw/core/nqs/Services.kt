/*
 * Holds the string constants used to build requests. The first group are endpoint paths, all but
 * CONFIGURATION under infinity/video or infinity/session. The later groups are event names for
 * generic playback and for ads. The offline repository checks a request's event against START,
 * INIT, PING, OFFLINE_EVENTS and STOP to decide what it stores.
 */
package com.npaw.core.nqs

/**
 * Services contains all the endpoints that can be called
 */
object Services {
    /**
     * Values are relative paths with no leading slash, while the event names further down are
     * plain identifiers.
     */
    const val VIDEO_EVENT = "infinity/video/event"
    const val SESSION_START = "infinity/session/start"
    const val SESSION_STOP = "infinity/session/stop"
    const val SESSION_EVENT = "infinity/session/event"
    const val SESSION_NAV = "infinity/session/nav"
    const val SESSION_BEAT = "infinity/session/beat"
    const val SESSION_PLUGIN_LOGS = "infinity/session/pluginLogs"
    const val PLUGIN_LOGS = "infinity/video/pluginLogs"
    const val CONFIGURATION = "configuration"

    // available generic events
    const val START = "start"
    const val STOP = "stop"
    const val JOIN = "joinTime"
    const val BUFFER = "bufferUnderrun"
    const val SEEK = "seek"
    const val DATA = "data"
    const val ERROR = "error"
    const val RESUME = "resume"
    const val PAUSE = "pause"
    const val PING = "ping"
    const val CDN_PING = "cdn"
    const val INIT = "init"
    const val OFFLINE_EVENTS = "offlineEvents"

    // Ad events
    const val AD_MANIFEST = "adManifest"
    const val AD_JOIN = "adJoin"
    const val AD_INIT = "adInit"
    const val AD_BUFFER = "adBufferUnderrun"
    const val AD_PAUSE = "adPause"
    const val AD_RESUME = "adResume"
    const val AD_START = "adStart"
    const val AD_STOP = "adStop"
    const val AD_QUARTILE = "adQuartile"
    const val AD_CLICK = "adClick"
    const val AD_ERROR = "adError"
    const val AD_BREAK_START = "adBreakStart"
    const val AD_BREAK_STOP = "adBreakStop"
}
