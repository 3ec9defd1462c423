/*
 * Each function returns a modified copy of an Event and leaves the original unchanged. Every
 * context step writes its own key through withContext, so the steps can be chained in any order.
 * finalizeEvent reads the traits entry of the context, so it can find a user id there only after
 * enrichContext has run.
 */
package com.lorsazo.olympicchannelddna.common.events

import com.lorsazo.olympicchannelddna.data.DeviceInfo

/**
 * The steps that complete a stored event before it is sent. Each step returns a copy; a step whose
 * skip flag is true returns the event unchanged. Context entries go under the event's context map.
 */
object EventEnricher {

    /**
     * Starts from an empty map when context is null. The plus operator builds a new map, so the
     * event's old map is not changed; a repeated key takes the new value.
     */
    private fun Event.withContext(key: String, value: Any): Event =
        copy(context = (context ?: emptyMap()) + (key to value))

    /**
     * Adds six context entries. The locale joins language and country with a hyphen: en and US
     * give "en-US", and an empty country gives "en-".
     */
    fun enrichDeviceInfo(event: Event, skip: Boolean, deviceInfo: DeviceInfo): Event =
        if (skip) event else event
            .withContext("app", deviceInfo.appInfo)
            .withContext("device", mapOf(
                "id" to deviceInfo.androidId,
                "manufacturer" to deviceInfo.manufacturer,
                "model" to deviceInfo.model
            ))
            .withContext("library", mapOf(
                "name" to deviceInfo.libraryName,
                "version" to deviceInfo.libraryVersion
            ))
            .withContext("locale", "${deviceInfo.language}-${deviceInfo.countryCode}")
            .withContext("timezone", deviceInfo.timeZoneId)
            .withContext("userAgent", deviceInfo.userAgent)

    /**
     * Adds the OS name and release under the os key.
     */
    fun enrichPlatform(event: Event, skip: Boolean, deviceInfo: DeviceInfo): Event =
        if (skip) event else event.withContext("os", mapOf(
            "name" to deviceInfo.osName,
            "version" to deviceInfo.osVersion
        ))

    /**
     * adTrackingEnabled is the negation of the limit flag, so without advertising info it is true
     * and advertisingId is empty.
     */
    fun enrichAdvertising(event: Event, skip: Boolean, deviceInfo: DeviceInfo): Event =
        if (skip) event else event.withContext("advertising", mapOf(
            "advertisingId" to deviceInfo.advertisingId,
            "adTrackingEnabled" to !deviceInfo.isAdTrackingLimited
        ))

    /**
     * The carrier entry is added even when the name is empty.
     */
    fun enrichCarrier(event: Event, skip: Boolean, deviceInfo: DeviceInfo): Event =
        if (skip) event else event.withContext("carrier", deviceInfo.carrierName)

    /**
     * Records the three network flags as read at the moment of the call.
     */
    fun enrichNetwork(event: Event, skip: Boolean, deviceInfo: DeviceInfo): Event =
        if (skip) event else event.withContext("network", mapOf(
            "bluetooth" to deviceInfo.isBluetoothEnabled,
            "cellular" to deviceInfo.isCellularConnected,
            "wifi" to deviceInfo.isWifiEnabled
        ))

    /**
     * The density value is stored as read, which is Int 0 when it cannot be read.
     */
    fun enrichScreen(event: Event, skip: Boolean, deviceInfo: DeviceInfo): Event =
        if (skip) event else event.withContext("screen", mapOf(
            "density" to deviceInfo.screenDensity,
            "height" to deviceInfo.screenHeight,
            "width" to deviceInfo.screenWidth
        ))

    /**
     * The anonymous id is added to the traits under "anonymousId" and replaces a trait of that
     * name.
     */
    fun enrichContext(event: Event, skip: Boolean, traits: Map<String, Any>, anonymousId: String): Event =
        if (skip) event else event.withContext("traits", traits + ("anonymousId" to anonymousId))

    /**
     * Replaces any existing timestamp; originalTimestamp keeps its creation value.
     */
    fun enrichTimestamp(event: Event, skip: Boolean, timestamp: String): Event =
        if (skip) event else event.copy(timestamp = timestamp)

    /**
     * Only identify events carry traits at top level; the event's own traits win over the
     * current ones.
     */
    fun enrichUserTraits(event: Event, traits: Map<String, Any>): Event =
        if (event.type != "identify") event else event.copy(traits = traits + (event.traits ?: emptyMap()))

    /**
     * Runs unconditionally and replaces the event's anonymous id.
     */
    fun enrichAnonymousId(event: Event, anonymousId: String): Event =
        event.copy(anonymousId = anonymousId)

    /**
     * Copies the user id from the traits when the event has none.
     */
    fun finalizeEvent(event: Event): Event =
        if (event.userId != null) event
        else event.copy(userId = (event.context?.get("traits") as? Map<*, *>)?.get("userId") as? String)

    /**
     * Returns the same Event type, with writeKey set unless skip is true.
     */
    fun toRecord(event: Event, skip: Boolean, writeKey: String): Event =
        if (skip) event else event.copy(writeKey = writeKey)
}
