/*
 * Holds the string names used to find the analytics SDK's classes, methods and fields by
 * reflection. Each nested class groups the names for one SDK class. Full class names are formed as
 * the package, then the namespace, then CLASS_NAME. The file holds constants only.
 */
package com.valsafen.android.internal.source.moat.reflection;

public class MoatClassHelper {

    /**
     * Prefix of every reflected class name; a namespace segment goes between it and each
     * CLASS_NAME.
     */
    public static final String MOAT_PACKAGE_NAME = "com.moat.analytics.mobile";

    public class MoatAnalytics {
        public static final String CLASS_NAME = "MoatAnalytics";

        public static final String METHOD_STATIC_GETINSTANCE = "getInstance";
        public static final String METHOD_START = "start";
    }

    /**
     * These must match the SDK's field names exactly, because option values are written to the
     * fields by name.
     */
    public class MoatOptions {
        public static final String CLASS_NAME = "MoatOptions";
        public static final String FIELD_LOGGINGENABLED = "loggingEnabled";
        public static final String FIELD_DISABLELOCATIONSERVICES = "disableLocationServices";
        public static final String FIELD_DISABLEADIDCOLLECTION = "disableAdIdCollection";
    }

    public class MoatFactory {
        public static final String CLASS_NAME = "MoatFactory";

        public static final String METHOD_CREATECUSTOMTRACKER = "createCustomTracker";
        public static final String METHOD_STATIC_CREATE = "create";
    }

    /**
     * Method names called on the tracker object returned by the factory's createCustomTracker.
     */
    public class ReactiveVideoTracker {
        public static final String CLASS_NAME = "ReactiveVideoTracker";

        public static final String METHOD_DISPATCHEVENT = "dispatchEvent";
        public static final String METHOD_SETPLAYERVOLUME = "setPlayerVolume";
        public static final String METHOD_STOPTRACKING = "stopTracking";
        public static final String METHOD_TRACKVIDEOAD = "trackVideoAd";
    }

    public class ReactiveVideoTrackerPlugin {
        public static final String CLASS_NAME = "ReactiveVideoTrackerPlugin";
    }

    public class MoatAdEvent {
        public static final String CLASS_NAME = "MoatAdEvent";
    }

    /**
     * fromString turns an event's string value into the SDK's matching event-type object.
     */
    public class MoatAdEventType {
        public static final String CLASS_NAME = "MoatAdEventType";

        public static final String METHOD_FROMSTRING = "fromString";
    }
}
