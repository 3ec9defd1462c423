package com.android.app.entity

/**
 * Sealed class to access and use each client-website javascript message from inside the app
 * @property action Specific JS Action text handle. Example "getConsents"
 */
sealed class JsAction(val action: String) {
    /**
     * Each action string must match the exact message name sent by the website script, as a
     * mismatch leaves that message unhandled.
     */
    object SetEmblem : JsAction("setEmblem")
    object SetTitle : JsAction("setTitle")
    object TrackEvent : JsAction("trackEvent")
    object TrackScreen : JsAction("trackScreen")
    object GetConsents : JsAction("getConsents")
    object TriggerShare : JsAction("triggerShare")
    object SetAdData : JsAction("setAdData")
    object SetFavorites : JsAction("setFavorites")

    /**
     * Pairs with SetFavorites, letting the website both write and read favorites.
     */
    object GetFavorites : JsAction("getFavorites")
}
