/*
 * Describes the device for analytics and turns it into a JSON string. Builder starts model, brand
 * and OS version from android.os.Build and lets callers override any field. build then copies
 * everything into a new DeviceInfo, whose properties can only be set from inside the class.
 * mapToJSONString writes those properties as JSON keys, leaving out type, code and OS name when
 * they are null.
 */
package com.npaw.core.options

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import org.json.JSONObject

/**
 * Every public property has a private setter, so outside code can only read them and the nested
 * Builder fills them in.
 */
open class DeviceInfo {
    var deviceModel : String? = null
        private set
    var deviceBrand : String? = null
        private set
    var deviceType : String? = null
        private set
    var deviceName : String? = null
        private set
    var deviceCode : String? = null
        private set
    var deviceOsName : String? = null
        private set
    var deviceOsVersion : String? = null
        private set
    var deviceBrowserName : String? = null
        private set
    var deviceBrowserVersion : String? = null
        private set
    var deviceBrowserType : String? = null
        private set
    var deviceBrowserEngine : String? = null
        private set

    class Builder() {
        // Default values
        private var deviceModel : String? = Build.MODEL
        private var deviceBrand : String? = Build.BRAND
        private var deviceOsVersion: String? = Build.VERSION.RELEASE

        // Values set by builder
        private var deviceType : String? = null
        private var deviceCode : String? = null
        private var deviceName: String? = null
        private var deviceOsName : String? = null
        /**
         * Browser fields are non-null and start as empty strings, so their keys are always written
         * to the JSON.
         */
        private var deviceBrowserName : String = ""
        private var deviceBrowserVersion : String = ""
        private var deviceBrowserType : String = ""
        private var deviceBrowserEngine : String = ""
        /**
         * Like the other nullable setters here, a null argument is ignored and the current value
         * is kept, so null can never clear a default such as Build.MODEL.
         */
        fun setDeviceModel( model : String?): Builder {
            if (model != null) {
                deviceModel = model
            }
            return this
        }

        fun setDeviceBrand(brand : String?): Builder {
            if (brand != null) {
                deviceBrand = brand
            }
            return this
        }

        /**
         * Sets the device type if provided.
         *
         * If the device type is provided explicitly (i.e not `null`), it gets set.
         * Otherwise, if device type is `null`, we try to detect whether device is an Android TV or a Fire TV.
         * To detect if a device is a Fire TV, we query the devices `Build.MODEL` property and check if
         * the name begins with AFT* (e.g AFTMM).
         *
         * @see detectDeviceType:
         */
        fun setDeviceType(
            type: String?,
            context: Context
        ) = this.apply {
            // An explicit type always wins and only null triggers detection. For example,
            // setDeviceType(null, context) yields "Fire TV" on a device whose model starts with
            // AFT, and null on an ordinary phone.
            deviceType = type ?: detectDeviceType(context)
        }
        private fun detectDeviceType(context: Context): String?
        {
            val model: String = Build.MODEL
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // Fire TV is tested first, so an Amazon device that also reports television UI mode is
            // still labelled Fire TV. A device matching neither case gets null, and its deviceType
            // key is left out of the JSON.
            return when {
                model.startsWith("AFT") || context.packageManager.hasSystemFeature("amazon.hardware.fire_tv") -> {
                    "Fire TV"
                }
                uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> {
                    "Android TV"
                }
                else -> null
            }
        }

        fun setDeviceCode( code : String?): Builder {
            if (code != null) {
                deviceCode = code
            }
            return this
        }

        fun setDeviceName( name : String?): Builder {
            if (name != null) {
                deviceName = name
            }
            return this
        }
        fun setDeviceOsName(name : String?): Builder {
            if (name != null) {
                deviceOsName = name
            }
            return this
        }

        fun setDeviceOsVersion(version : String?): Builder {
            if (version != null) {
                deviceOsVersion = version
            }
            return this
        }
        /**
         * Browser setters take non-null strings and overwrite the field every time, unlike the
         * nullable setters above.
         */
        fun setDeviceBrowserName(name : String): Builder {
            deviceBrowserName = name
            return this
        }

        fun setDeviceBrowserVersion(version : String): Builder {
            deviceBrowserVersion = version
            return this
        }
        fun setDeviceBrowserType(type : String): Builder {
            deviceBrowserType = type
            return this
        }

        fun setDeviceBrowserEngine(engine : String): Builder {
            deviceBrowserEngine = engine
            return this
        }
        fun build (): DeviceInfo {
            // Inside apply, the bare names refer to the new DeviceInfo's properties, whose private
            // setters the nested Builder may use. Each call creates a fresh instance, so later
            // setter calls on the same Builder don't alter instances already built.
            var deviceInfo = DeviceInfo().apply {
                deviceModel = this@Builder.deviceModel
                deviceBrand = this@Builder.deviceBrand
                deviceType = this@Builder.deviceType
                deviceName = this@Builder.deviceName
                deviceCode = this@Builder.deviceCode
                deviceOsName = this@Builder.deviceOsName
                deviceOsVersion = this@Builder.deviceOsVersion
                deviceBrowserName = this@Builder.deviceBrowserName
                deviceBrowserVersion = this@Builder.deviceBrowserVersion
                deviceBrowserType = this@Builder.deviceBrowserType
                deviceBrowserEngine = this@Builder.deviceBrowserEngine
            }
            return deviceInfo
        }
    }

    fun mapToJSONString(): String {
        return JSONObject().apply {
            // When the value is null, org.json's put removes the key, so model, osVersion or brand
            // would be absent if Build reported null.
            put("model", deviceModel)
            put("osVersion", deviceOsVersion)
            put("brand", deviceBrand)
            if(deviceType != null ) put("deviceType", deviceType)
            if(deviceCode != null ) put("deviceCode", deviceCode)
            if(deviceOsName != null ) put("osName", deviceOsName)
            put("browserName", deviceBrowserName)
            put("browserVersion", deviceBrowserVersion)
            put("browserType", deviceBrowserType)
            put("browserEngine", deviceBrowserEngine)
        }.toString()
    }

}
