/*
 * Turns each metrics event into a nested protobuf report and passes it on to another
 * MetricsEventSink. Every report call builds a ClientInfo (locale, fixed product type, version,
 * the event's timestamp). It nests that in a CameraKitEventBase, which also takes values read from
 * the injected sources at call time (session count, connectivity, vendor uuid, user id) and fields
 * from the UserAgent config. The event's runtime class then picks one event message, which wraps
 * the base and goes into an EventEnvelope inside a ReportEnvelope that also carries OS release and
 * boot time. All fields are final and report only reads them, so calls share no changing state.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

/**
 * Has the same MetricsEventSink interface that it forwards to: callers hand it plain events, and
 * the next sink gets the built report alongside each event.
 */
public final class AnalyticsEventReporter implements MetricsEventSink {
    /**
     * Application id, copied unchanged into the app id field of every event base.
     */
    public final String appId;
    /**
     * Gives the device model, OS release and config id for each report; report also dereferences
     * its app field three times, so a null app fails there.
     */
    public final UserAgent config;
    /**
     * Read with get() on every report; a null result leaves the vendor uuid unset rather than
     * failing. The constructor passes it to NullChecks.checkParameterIsNotNull before storing it.
     */
    public final ResourceResponse vendorUuid;
    /**
     * Read on each report and cast to String; a null value leaves the user id unset in the event
     * base.
     */
    public final tc userId;
    /**
     * Next sink in the chain; it gets one MetricEventSink wrapper for each report call that gets
     * past all type and enum checks.
     */
    public final MetricsEventSink sink;
    /**
     * Read on each report, cast to Number, and written as a long to the outer ReportEnvelope's
     * boot time.
     */
    public final tc bootTime;
    /**
     * Read on each report and cast to NetworkStatus, which the switch in report maps to a
     * connectivity proto value.
     */
    public final tc connectivity;
    /**
     * Default locale taken once in the constructor, so a later change to Locale.getDefault does
     * not reach reports from this instance.
     */
    public final Locale locale;
    /**
     * Set to DefaultSource.INSTANCE in the constructor rather than passed in, so callers cannot
     * give an instance its own session count source.
     */
    public final tc sessionCount;

    /**
     * Stores its arguments and fills sessionCount and locale itself, since neither is a parameter.
     * The BootTimeSource argument is kept in a field of type tc. The default locale and vendorUuid
     * go through NullChecks before those fields are assigned.
     */
    public AnalyticsEventReporter(final String appId, final UserAgent config, final ResourceResponse vendorUuid, final MetricsEventSink sink, final BootTimeSource bootTime, final tc connectivity, final tc userId) {
        super();
        this.sessionCount = DefaultSource.INSTANCE;
        final Locale default1 = Locale.getDefault();
        NullChecks.checkExpressionValueIsNotNull(default1, "getDefault()");
        NullChecks.checkParameterIsNotNull(vendorUuid, "appVendorUuid");
        this.locale = default1;
        this.appId = appId;
        this.config = config;
        this.vendorUuid = vendorUuid;
        this.sink = sink;
        this.bootTime = bootTime;
        this.connectivity = connectivity;
        this.userId = userId;
    }

    /**
     * Builds and forwards one report for the given event, which must be a MetricEvent or the cast
     * throws ClassCastException. Messages are built inside out: ClientInfo, then the
     * CameraKitEventBase holding it, then the type-specific event holding the base, then
     * EventEnvelope and ReportEnvelope. An unsupported event class or enum constant throws
     * UnexpectedStateException before the sink is called, so the sink gets either a full report or
     * nothing for that event.
     */
    @Override
    public final void report(final Object o) {
        final MetricEvent metricsEvent = (MetricEvent)o;
        final MessageBuilder newBuilder = ClientInfo.newBuilder();
        // Locale.toString joins language and country with an underscore, so English in the United
        // States becomes "en_US".
        final String string = this.locale.toString();
        newBuilder.clear();
        ClientInfo.setLocale((ClientInfo)newBuilder.message, string);
        // Product type is a constant, the same in every report.
        final ProductProto camera_KIT = ProductProto.CAMERA_KIT;
        newBuilder.clear();
        ClientInfo.setProductType((ClientInfo)newBuilder.message, camera_KIT);
        // Only dereferences config.app: getClass throws NullPointerException when app is null, and
        // the returned class is thrown away.
        this.config.app.getClass();
        // Version comes from a fixed literal, not from config or the event, so it is the same in
        // every report from this class.
        final String version = lo.w("+", lo.x(lo.w("-", lo.x("1.42.0", "-")), "+"));
        newBuilder.clear();
        ClientInfo.setVersion((ClientInfo)newBuilder.message, version);
        // Timestamp is the only ClientInfo field taken from the event itself; locale, product and
        // version do not depend on the event.
        final long timestamp = metricsEvent.getTimestamp();
        newBuilder.clear();
        ClientInfo.setTimestamp((ClientInfo)newBuilder.message, timestamp);
        // Collects the base fields every event kind shares. This builder is built later, inside
        // whichever type branch matches.
        final MessageBuilder newBuilder2 = CameraKitEventBase.newBuilder();
        newBuilder2.clear();
        CameraKitEventBase.setClientInfo((CameraKitEventBase)newBuilder2.message, (ClientInfo)newBuilder.build());
        // Session count comes from the shared DefaultSource, not from the event.
        final long longValue = ((Number)this.sessionCount.a()).intValue();
        newBuilder2.clear();
        CameraKitEventBase.setSessionCount((CameraKitEventBase)newBuilder2.message, longValue);
        this.config.app.getClass();
        newBuilder2.clear();
        CameraKitEventBase.setDefaultConfig((CameraKitEventBase)newBuilder2.message);
        // Variant and flavor are fixed constants, so every report from this class carries the
        // partner variant and the release flavor.
        final VariantProto camera_KIT_VARIANT_PARTNER = VariantProto.CAMERA_KIT_VARIANT_PARTNER;
        newBuilder2.clear();
        CameraKitEventBase.setVariant((CameraKitEventBase)newBuilder2.message, camera_KIT_VARIANT_PARTNER);
        final FlavorProto camera_KIT_FLAVOR_RELEASE = FlavorProto.CAMERA_KIT_FLAVOR_RELEASE;
        newBuilder2.clear();
        CameraKitEventBase.setFlavor((CameraKitEventBase)newBuilder2.message, camera_KIT_FLAVOR_RELEASE);
        this.config.app.getClass();
        // Build number is the constant 321 turned into the string "321", not a value read from
        // config.
        final String string2 = String.valueOf(321L);
        newBuilder2.clear();
        CameraKitEventBase.setBuildNumber((CameraKitEventBase)newBuilder2.message, string2);
        final String model = this.config.model;
        newBuilder2.clear();
        CameraKitEventBase.setModel((CameraKitEventBase)newBuilder2.message, model);
        // Reads through two levels of config on each call, so a null config.config throws
        // NullPointerException here.
        final String id = this.config.config.id;
        newBuilder2.clear();
        CameraKitEventBase.setConfigId((CameraKitEventBase)newBuilder2.message, id);
        // Connectivity is read when report runs, not when the event happened, so it gives the
        // network state at send time.
        final NetworkStatus networkStatus = (NetworkStatus)this.connectivity.a();
        final ConnectivityTypeProto connectivityType;
        // Maps each NetworkStatus constant to one proto value, for example WWAN to the mobile type
        // and UNAVAILABLE to the unreachable type. A null status throws NullPointerException at
        // the switch. A constant not listed reaches the default branch and throws
        // UnexpectedStateException, so a new NetworkStatus value needs a new case here.
        switch (networkStatus) {
            case WWAN: {
                connectivityType = ConnectivityTypeProto.CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE;
                break;
            }
            case WIFI: {
                connectivityType = ConnectivityTypeProto.CAMERA_KIT_CONNECTIVITY_TYPE_WIFI;
                break;
            }
            case UNAVAILABLE: {
                connectivityType = ConnectivityTypeProto.CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE;
                break;
            }
            case UNRECOGNIZED: {
                connectivityType = ConnectivityTypeProto.CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN;
                break;
            }
            default: {
                throw new UnexpectedStateException();
            }
        }
        newBuilder2.clear();
        CameraKitEventBase.setConnectivityType((CameraKitEventBase)newBuilder2.message, connectivityType);
        final String appId = this.appId;
        newBuilder2.clear();
        CameraKitEventBase.setAppId((CameraKitEventBase)newBuilder2.message, appId);
        // Vendor uuid and user id are optional: each is set only when its source gives a non-null
        // string, otherwise that field keeps its default in the built base.
        final String s = (String)this.vendorUuid.get();
        if (s != null) {
            newBuilder2.clear();
            CameraKitEventBase.setVendorUuid((CameraKitEventBase)newBuilder2.message, s);
        }
        final String s2 = (String)this.userId.a();
        if (s2 != null) {
            newBuilder2.clear();
            CameraKitEventBase.setUserId((CameraKitEventBase)newBuilder2.message, s2);
        }
        // The outer envelope gets its non-event fields first. Its event field is set only at the
        // end, once a type branch has filled the EventEnvelope.
        final MessageBuilder newBuilder3 = ReportEnvelope.newBuilder();
        newBuilder3.clear();
        ReportEnvelope.setEmpty((ReportEnvelope)newBuilder3.message);
        // OS release from config and boot time from the boot time source go on the outer envelope,
        // not into the per-event base, so they sit beside the event rather than inside it.
        final String osRelease = this.config.release;
        newBuilder3.clear();
        ReportEnvelope.setOsRelease((ReportEnvelope)newBuilder3.message, osRelease);
        final long longValue2 = ((Number)this.bootTime.a()).longValue();
        newBuilder3.clear();
        ReportEnvelope.setBootTime((ReportEnvelope)newBuilder3.message, longValue2);
        // Each call runs one setter on this builder: the one in the branch that matches the
        // event's class.
        final MessageBuilder newBuilder4 = EventEnvelope.newBuilder();
        // Branches are tested top to bottom and the first instanceof match wins, so if one listed
        // event class extends another, the earlier branch handles it. Each branch builds the
        // shared base into its own message, copies its event's fields, and stores the result in
        // the event envelope.
        if (metricsEvent instanceof ScreenEventData) {
            final MessageBuilder newBuilder5 = ScreenEvent.newBuilder();
            newBuilder5.clear();
            // The base is built here rather than before the chain; only one branch runs, so it is
            // built once per call.
            ScreenEvent.setCameraKitEventBase((ScreenEvent)newBuilder5.message, (CameraKitEventBase)newBuilder2.build());
            final ScreenEventData screenEventData = (ScreenEventData)metricsEvent;
            final String id2 = screenEventData.id;
            // Id and name are optional: a null leaves each one unset, while type below is set with
            // no null check.
            if (id2 != null) {
                newBuilder5.clear();
                ScreenEvent.setId((ScreenEvent)newBuilder5.message, id2);
            }
            final String name = screenEventData.name;
            if (name != null) {
                newBuilder5.clear();
                ScreenEvent.setName((ScreenEvent)newBuilder5.message, name);
            }
            final String type = screenEventData.type;
            newBuilder5.clear();
            ScreenEvent.setType((ScreenEvent)newBuilder5.message, type);
            final ScreenEvent screenEvent = (ScreenEvent)newBuilder5.build();
            newBuilder4.clear();
            EventEnvelope.setScreenEvent((EventEnvelope)newBuilder4.message, screenEvent);
        }
        else if (metricsEvent instanceof ShareEventData) {
            final MessageBuilder newBuilder6 = ShareEvent.newBuilder();
            newBuilder6.clear();
            ShareEvent.setCameraKitEventBase((ShareEvent)newBuilder6.message, (CameraKitEventBase)newBuilder2.build());
            final ShareEventData shareEventData = (ShareEventData)metricsEvent;
            // Content and destination pass through Encoding.encode before being set, while ids and
            // names in other branches are set as they are.
            final String content = Encoding.encode(shareEventData.content);
            newBuilder6.clear();
            ShareEvent.setContent((ShareEvent)newBuilder6.message, content);
            final String destination = Encoding.encode(shareEventData.destination);
            newBuilder6.clear();
            ShareEvent.setDestination((ShareEvent)newBuilder6.message, destination);
            final ShareEvent shareEvent = (ShareEvent)newBuilder6.build();
            newBuilder4.clear();
            EventEnvelope.setShareEvent((EventEnvelope)newBuilder4.message, shareEvent);
        }
        else if (metricsEvent instanceof ActionEventData) {
            final MessageBuilder newBuilder7 = ActionEvent.newBuilder();
            newBuilder7.clear();
            ActionEvent.setCameraKitEventBase((ActionEvent)newBuilder7.message, (CameraKitEventBase)newBuilder2.build());
            final ActionEventData actionEventData = (ActionEventData)metricsEvent;
            final String name2 = actionEventData.name;
            newBuilder7.clear();
            ActionEvent.setName((ActionEvent)newBuilder7.message, name2);
            // Name, value, count and enabled are copied one for one; value stays a double and
            // count a long, with no conversion.
            final double value = actionEventData.value;
            newBuilder7.clear();
            ActionEvent.setValue((ActionEvent)newBuilder7.message, value);
            final long count = actionEventData.count;
            newBuilder7.clear();
            ActionEvent.setCount((ActionEvent)newBuilder7.message, count);
            final boolean enabled = actionEventData.enabled;
            newBuilder7.clear();
            ActionEvent.setEnabled((ActionEvent)newBuilder7.message, enabled);
            final ActionEvent actionEvent = (ActionEvent)newBuilder7.build();
            newBuilder4.clear();
            EventEnvelope.setActionEvent((EventEnvelope)newBuilder4.message, actionEvent);
        }
        else if (metricsEvent instanceof ClickEventData) {
            final MessageBuilder newBuilder8 = ClickEvent.newBuilder();
            newBuilder8.clear();
            ClickEvent.setCameraKitEventBase((ClickEvent)newBuilder8.message, (CameraKitEventBase)newBuilder2.build());
            // Apart from the base, a click carries only its target string.
            final String target = ((ClickEventData)metricsEvent).target;
            newBuilder8.clear();
            ClickEvent.setTarget((ClickEvent)newBuilder8.message, target);
            final ClickEvent clickEvent = (ClickEvent)newBuilder8.build();
            newBuilder4.clear();
            EventEnvelope.setClickEvent((EventEnvelope)newBuilder4.message, clickEvent);
        }
        else if (metricsEvent instanceof ViewEventData) {
            // Same shape as the action branch, with duration and visible in place of value and
            // enabled.
            final MessageBuilder newBuilder9 = ViewEvent.newBuilder();
            newBuilder9.clear();
            ViewEvent.setCameraKitEventBase((ViewEvent)newBuilder9.message, (CameraKitEventBase)newBuilder2.build());
            final ViewEventData viewEventData = (ViewEventData)metricsEvent;
            final String name3 = viewEventData.name;
            newBuilder9.clear();
            ViewEvent.setName((ViewEvent)newBuilder9.message, name3);
            final double duration = viewEventData.duration;
            newBuilder9.clear();
            ViewEvent.setDuration((ViewEvent)newBuilder9.message, duration);
            final long count2 = viewEventData.count;
            newBuilder9.clear();
            ViewEvent.setCount((ViewEvent)newBuilder9.message, count2);
            final boolean visible = viewEventData.visible;
            newBuilder9.clear();
            ViewEvent.setVisible((ViewEvent)newBuilder9.message, visible);
            final ViewEvent viewEvent = (ViewEvent)newBuilder9.build();
            newBuilder4.clear();
            EventEnvelope.setViewEvent((EventEnvelope)newBuilder4.message, viewEvent);
        }
        else if (metricsEvent instanceof AssetEventData) {
            // Carries only the asset id on top of the base. The message type is
            // AssetCameraKitEvent, while the envelope setter is setAssetEvent.
            final MessageBuilder newBuilder10 = AssetCameraKitEvent.newBuilder();
            newBuilder10.clear();
            AssetCameraKitEvent.setCameraKitEventBase((AssetCameraKitEvent)newBuilder10.message, (CameraKitEventBase)newBuilder2.build());
            final String assetId = ((AssetEventData)metricsEvent).assetId;
            newBuilder10.clear();
            AssetCameraKitEvent.setAssetId((AssetCameraKitEvent)newBuilder10.message, assetId);
            final AssetCameraKitEvent assetCameraKitEvent = (AssetCameraKitEvent)newBuilder10.build();
            newBuilder4.clear();
            EventEnvelope.setAssetEvent((EventEnvelope)newBuilder4.message, assetCameraKitEvent);
        }
        else if (metricsEvent instanceof LensSwipe) {
            // A LensSwipe becomes a LensStats message, and field names change on the way:
            // frameProcessingTimeMillisAverage goes to LensFrameProcessingTimeMsAvg,
            // cameraFpsAverage to AvgFps and viewTimeSeconds to ViewTimeSec. Values are copied
            // unchanged as doubles and booleans, so the units are whatever the event holds.
            final MessageBuilder newBuilder11 = LensStats.newBuilder();
            newBuilder11.clear();
            LensStats.setCameraKitEventBase((LensStats)newBuilder11.message, (CameraKitEventBase)newBuilder2.build());
            final LensSwipe lensSwipe = (LensSwipe)metricsEvent;
            final String lensId = lensSwipe.lensId;
            newBuilder11.clear();
            LensStats.setLensId((LensStats)newBuilder11.message, lensId);
            final String lensGroupId = lensSwipe.lensGroupId;
            newBuilder11.clear();
            LensStats.setLensGroupId((LensStats)newBuilder11.message, lensGroupId);
            final double frameProcessingTimeMillisAverage = lensSwipe.frameProcessingTimeMillisAverage;
            newBuilder11.clear();
            LensStats.setLensFrameProcessingTimeMsAvg((LensStats)newBuilder11.message, frameProcessingTimeMillisAverage);
            final double frameProcessingTimeMillisStandardDeviation = lensSwipe.frameProcessingTimeMillisStandardDeviation;
            newBuilder11.clear();
            LensStats.setLensFrameProcessingTimeMsStd((LensStats)newBuilder11.message, frameProcessingTimeMillisStandardDeviation);
            final double cameraFpsAverage = lensSwipe.cameraFpsAverage;
            newBuilder11.clear();
            LensStats.setAvgFps((LensStats)newBuilder11.message, cameraFpsAverage);
            final double viewTimeSeconds = lensSwipe.viewTimeSeconds;
            newBuilder11.clear();
            LensStats.setViewTimeSec((LensStats)newBuilder11.message, viewTimeSeconds);
            final double recordingTimeSeconds = lensSwipe.recordingTimeSeconds;
            newBuilder11.clear();
            LensStats.setRecordingTimeSec((LensStats)newBuilder11.message, recordingTimeSeconds);
            final double applyDelaySeconds = lensSwipe.applyDelaySeconds;
            newBuilder11.clear();
            LensStats.setApplyDelaySec((LensStats)newBuilder11.message, applyDelaySeconds);
            final boolean isFirstWithinDay = lensSwipe.isFirstWithinDay;
            newBuilder11.clear();
            LensStats.setIsLensFirstWithinDay((LensStats)newBuilder11.message, isFirstWithinDay);
            final boolean isFirstWithinMonth = lensSwipe.isFirstWithinMonth;
            newBuilder11.clear();
            LensStats.setIsLensFirstWithinMonth((LensStats)newBuilder11.message, isFirstWithinMonth);
            final LensStats lensStats = (LensStats)newBuilder11.build();
            newBuilder4.clear();
            EventEnvelope.setLensStats((EventEnvelope)newBuilder4.message, lensStats);
        }
        else if (metricsEvent instanceof LensSpinEvent) {
            // Lens spin carries lens id, group id and view time, without the frame timing fields
            // of the LensStats branch.
            final MessageBuilder newBuilder12 = LensSpinProto.newBuilder();
            newBuilder12.clear();
            LensSpinProto.setCameraKitEventBase((LensSpinProto)newBuilder12.message, (CameraKitEventBase)newBuilder2.build());
            final LensSpinEvent lensSpinEvent = (LensSpinEvent)metricsEvent;
            final String lensId2 = lensSpinEvent.lensId;
            newBuilder12.clear();
            LensSpinProto.setLensId((LensSpinProto)newBuilder12.message, lensId2);
            final String lensGroupId2 = lensSpinEvent.lensGroupId;
            newBuilder12.clear();
            LensSpinProto.setLensGroupId((LensSpinProto)newBuilder12.message, lensGroupId2);
            final double viewTimeSeconds2 = lensSpinEvent.viewTimeSeconds;
            newBuilder12.clear();
            LensSpinProto.setViewTimeSeconds((LensSpinProto)newBuilder12.message, viewTimeSeconds2);
            final LensSpinProto lensSpinProto = (LensSpinProto)newBuilder12.build();
            newBuilder4.clear();
            EventEnvelope.setLensSpin((EventEnvelope)newBuilder4.message, lensSpinProto);
        }
        else if (metricsEvent instanceof CameraEventData) {
            // Camera events need two enum mappings plus an encoded payload before the message can
            // be built.
            final MessageBuilder newBuilder13 = CameraEvent.newBuilder();
            newBuilder13.clear();
            CameraEvent.setCameraKitEventBase((CameraEvent)newBuilder13.message, (CameraKitEventBase)newBuilder2.build());
            final CameraEventData cameraEventData = (CameraEventData)metricsEvent;
            final CameraFacing position = cameraEventData.position;
            final CameraTypeProto cameraType;
            // FRONT, BACK and UNKNOWN map to the matching camera type value. A null position
            // throws NullPointerException at the switch, and any other constant throws
            // UnexpectedStateException.
            switch (position) {
                case FRONT: {
                    cameraType = CameraTypeProto.CAMERA_KIT_CAMERA_TYPE_FRONT;
                    break;
                }
                case BACK: {
                    cameraType = CameraTypeProto.CAMERA_KIT_CAMERA_TYPE_BACK;
                    break;
                }
                case UNKNOWN: {
                    cameraType = CameraTypeProto.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
                    break;
                }
                default: {
                    throw new UnexpectedStateException();
                }
            }
            newBuilder13.clear();
            CameraEvent.setCameraType((CameraEvent)newBuilder13.message, cameraType);
            final CaptureMediaKind mediaType = cameraEventData.mediaType;
            final MediaTypeProto mediaTypeProto;
            // Same pattern for media kind: IMAGE, VIDEO and UNKNOWN each have a proto value; null
            // or any other constant throws as above.
            switch (mediaType) {
                case IMAGE: {
                    mediaTypeProto = MediaTypeProto.CAMERA_KIT_MEDIA_TYPE_IMAGE;
                    break;
                }
                case VIDEO: {
                    mediaTypeProto = MediaTypeProto.CAMERA_KIT_MEDIA_TYPE_VIDEO;
                    break;
                }
                case UNKNOWN: {
                    mediaTypeProto = MediaTypeProto.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
                    break;
                }
                default: {
                    throw new UnexpectedStateException();
                }
            }
            newBuilder13.clear();
            CameraEvent.setMediaType((CameraEvent)newBuilder13.message, mediaTypeProto);
            final double durationSeconds = cameraEventData.durationSeconds;
            newBuilder13.clear();
            CameraEvent.setDurationSeconds((CameraEvent)newBuilder13.message, durationSeconds);
            // Payload is encoded before being set, while duration is copied as a raw double.
            final String payload = Encoding.encode(cameraEventData.payload);
            newBuilder13.clear();
            CameraEvent.setPayload((CameraEvent)newBuilder13.message, payload);
            final CameraEvent cameraEvent = (CameraEvent)newBuilder13.build();
            newBuilder4.clear();
            EventEnvelope.setCameraEvent((EventEnvelope)newBuilder4.message, cameraEvent);
        }
        else if (metricsEvent instanceof LensPerformanceEventData) {
            // Copies every lens performance metric one for one as doubles, badFrames included.
            // withRecording goes to the field spelled WithRecordingOccuring, and nothing here is
            // encoded.
            final MessageBuilder newBuilder14 = LensPerformanceEvent.newBuilder();
            newBuilder14.clear();
            LensPerformanceEvent.setCameraKitEventBase((LensPerformanceEvent)newBuilder14.message, (CameraKitEventBase)newBuilder2.build());
            final LensPerformanceEventData lensPerformanceEventData = (LensPerformanceEventData)metricsEvent;
            final String lensId3 = lensPerformanceEventData.lensId;
            newBuilder14.clear();
            LensPerformanceEvent.setLensId((LensPerformanceEvent)newBuilder14.message, lensId3);
            final boolean withRecording = lensPerformanceEventData.withRecording;
            newBuilder14.clear();
            LensPerformanceEvent.setWithRecordingOccuring((LensPerformanceEvent)newBuilder14.message, withRecording);
            final double frameTimeMs = lensPerformanceEventData.frameTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensFrameTimeMs((LensPerformanceEvent)newBuilder14.message, frameTimeMs);
            final double frameTimeWarmMs = lensPerformanceEventData.frameTimeWarmMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensFrameTimeWarmMs((LensPerformanceEvent)newBuilder14.message, frameTimeWarmMs);
            final double stdFrameTimeMs = lensPerformanceEventData.stdFrameTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensStdFrameTimeMs((LensPerformanceEvent)newBuilder14.message, stdFrameTimeMs);
            final double stdFrameTimeWarmMs = lensPerformanceEventData.stdFrameTimeWarmMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensStdFrameTimeWarmMs((LensPerformanceEvent)newBuilder14.message, stdFrameTimeWarmMs);
            final double trackingTimeMs = lensPerformanceEventData.trackingTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensTrackingTimeMs((LensPerformanceEvent)newBuilder14.message, trackingTimeMs);
            final double engineTimeMs = lensPerformanceEventData.engineTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensEngineTimeMs((LensPerformanceEvent)newBuilder14.message, engineTimeMs);
            final double scriptTimeMs = lensPerformanceEventData.scriptTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensScriptTimeMs((LensPerformanceEvent)newBuilder14.message, scriptTimeMs);
            final double badFrames = lensPerformanceEventData.badFrames;
            newBuilder14.clear();
            LensPerformanceEvent.setLensBadFrames((LensPerformanceEvent)newBuilder14.message, badFrames);
            final double firstFrameMs = lensPerformanceEventData.firstFrameMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensFirstFrameMs((LensPerformanceEvent)newBuilder14.message, firstFrameMs);
            final double startFrameRatio = lensPerformanceEventData.startFrameRatio;
            newBuilder14.clear();
            LensPerformanceEvent.setLensStartFrameRatio((LensPerformanceEvent)newBuilder14.message, startFrameRatio);
            final double loadTimeMs = lensPerformanceEventData.loadTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensLoadTimeMs((LensPerformanceEvent)newBuilder14.message, loadTimeMs);
            final double loadTimeAndFiveFramesMs = lensPerformanceEventData.loadTimeAndFiveFramesMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensLoadTimeAndFiveFramesMs((LensPerformanceEvent)newBuilder14.message, loadTimeAndFiveFramesMs);
            final double loadTimeAndTwentyFramesMs = lensPerformanceEventData.loadTimeAndTwentyFramesMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensLoadTimeAndTwentyFramesMs((LensPerformanceEvent)newBuilder14.message, loadTimeAndTwentyFramesMs);
            final double unloadTimeMs = lensPerformanceEventData.unloadTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensUnloadTimeMs((LensPerformanceEvent)newBuilder14.message, unloadTimeMs);
            final double gpuTimeMs = lensPerformanceEventData.gpuTimeMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensGpuTimeMs((LensPerformanceEvent)newBuilder14.message, gpuTimeMs);
            final double gpuTimeWarmMs = lensPerformanceEventData.gpuTimeWarmMs;
            newBuilder14.clear();
            LensPerformanceEvent.setLensGpuTimeWarmMs((LensPerformanceEvent)newBuilder14.message, gpuTimeWarmMs);
            final double fps = lensPerformanceEventData.fps;
            newBuilder14.clear();
            LensPerformanceEvent.setLensFps((LensPerformanceEvent)newBuilder14.message, fps);
            final double fpsWarm = lensPerformanceEventData.fpsWarm;
            newBuilder14.clear();
            LensPerformanceEvent.setLensFpsWarm((LensPerformanceEvent)newBuilder14.message, fpsWarm);
            final LensPerformanceEvent lensPerformanceEvent = (LensPerformanceEvent)newBuilder14.build();
            newBuilder4.clear();
            EventEnvelope.setLensPerformanceEvent((EventEnvelope)newBuilder4.message, lensPerformanceEvent);
        }
        else if (metricsEvent instanceof SessionEventData) {
            final MessageBuilder newBuilder15 = SessionEvent.newBuilder();
            newBuilder15.clear();
            SessionEvent.setCameraKitEventBase((SessionEvent)newBuilder15.message, (CameraKitEventBase)newBuilder2.build());
            final SessionEventData sessionEventData = (SessionEventData)metricsEvent;
            final long dailySessionCount = sessionEventData.dailySessionCount;
            // Buckets the daily count. Zero or any negative count gives NO_SESSION_BUCKET, 1
            // through 9 each have their own bucket, and anything from 10 up falls into
            // TEN_OR_MORE_SESSION. For example 3 gives THREE_SESSION, 27 gives TEN_OR_MORE_SESSION
            // and -2 gives NO_SESSION_BUCKET.
            final SessionBucket sessionBucket = dailySessionCount <= 0L ? SessionBucket.NO_SESSION_BUCKET
                    : dailySessionCount == 0L ? SessionBucket.NO_SESSION_BUCKET
                    : dailySessionCount == 1L ? SessionBucket.ONE_SESSION
                    : dailySessionCount == 2L ? SessionBucket.TWO_SESSION
                    : dailySessionCount == 3L ? SessionBucket.THREE_SESSION
                    : dailySessionCount == 4L ? SessionBucket.FOUR_SESSION
                    : dailySessionCount == 5L ? SessionBucket.FIVE_SESSION
                    : dailySessionCount == 6L ? SessionBucket.SIX_SESSION
                    : dailySessionCount == 7L ? SessionBucket.SEVEN_SESSION
                    : dailySessionCount == 8L ? SessionBucket.EIGHT_SESSION
                    : dailySessionCount == 9L ? SessionBucket.NINE_SESSION : SessionBucket.TEN_OR_MORE_SESSION;
            newBuilder15.clear();
            SessionEvent.setSessionBucket((SessionEvent)newBuilder15.message, sessionBucket);
            final boolean isFirstWithinMonth2 = sessionEventData.isFirstWithinMonth;
            newBuilder15.clear();
            SessionEvent.setIsFirstWithinMonth((SessionEvent)newBuilder15.message, isFirstWithinMonth2);
            // Day, month and year are copied from the event as longs, with no range check.
            final long day = sessionEventData.day;
            newBuilder15.clear();
            SessionEvent.setDay((SessionEvent)newBuilder15.message, day);
            final long month = sessionEventData.month;
            newBuilder15.clear();
            SessionEvent.setMonth((SessionEvent)newBuilder15.message, month);
            final long year = sessionEventData.year;
            newBuilder15.clear();
            SessionEvent.setYear((SessionEvent)newBuilder15.message, year);
            final SessionEvent sessionEvent = (SessionEvent)newBuilder15.build();
            newBuilder4.clear();
            EventEnvelope.setSessionEvent((EventEnvelope)newBuilder4.message, sessionEvent);
        }
        else if (metricsEvent instanceof LegalPromptEventData) {
            final MessageBuilder newBuilder16 = LegalPromptEvent.newBuilder();
            newBuilder16.clear();
            LegalPromptEvent.setCameraKitEventBase((LegalPromptEvent)newBuilder16.message, (CameraKitEventBase)newBuilder2.build());
            final LegalPromptEventData legalPromptEventData = (LegalPromptEventData)metricsEvent;
            final String id3 = legalPromptEventData.id;
            newBuilder16.clear();
            LegalPromptEvent.setId((LegalPromptEvent)newBuilder16.message, id3);
            final LegalPromptAnswer promptState = legalPromptEventData.promptState;
            final LegalPromptState legalPromptState;
            // MISSING, ACCEPTED and DISMISSED each map to a legal prompt state. A null answer
            // throws NullPointerException at the switch, and any other constant throws
            // UnexpectedStateException.
            switch (promptState) {
                case MISSING: {
                    legalPromptState = LegalPromptState.CAMERA_KIT_LEGAL_PROMPT_MISSING;
                    break;
                }
                case ACCEPTED: {
                    legalPromptState = LegalPromptState.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED;
                    break;
                }
                case DISMISSED: {
                    legalPromptState = LegalPromptState.CAMERA_KIT_LEGAL_PROMPT_DISMISSED;
                    break;
                }
                default: {
                    throw new UnexpectedStateException();
                }
            }
            newBuilder16.clear();
            LegalPromptEvent.setState((LegalPromptEvent)newBuilder16.message, legalPromptState);
            final LegalPromptEvent legalPromptEvent = (LegalPromptEvent)newBuilder16.build();
            newBuilder4.clear();
            EventEnvelope.setLegalPromptEvent((EventEnvelope)newBuilder4.message, legalPromptEvent);
        }
        else if (metricsEvent instanceof PromptEventData) {
            // The prompt id is set as it is, while its content is encoded first.
            final MessageBuilder newBuilder17 = PromptEvent.newBuilder();
            newBuilder17.clear();
            PromptEvent.setCameraKitEventBase((PromptEvent)newBuilder17.message, (CameraKitEventBase)newBuilder2.build());
            final PromptEventData promptEventData = (PromptEventData)metricsEvent;
            final String id4 = promptEventData.id;
            newBuilder17.clear();
            PromptEvent.setId((PromptEvent)newBuilder17.message, id4);
            final String content2 = Encoding.encode(promptEventData.content);
            newBuilder17.clear();
            PromptEvent.setContent((PromptEvent)newBuilder17.message, content2);
            final PromptEvent promptEvent = (PromptEvent)newBuilder17.build();
            newBuilder4.clear();
            EventEnvelope.setPromptEvent((EventEnvelope)newBuilder4.message, promptEvent);
        }
        else if (metricsEvent instanceof ErrorEventData) {
            // Only the payload is encoded; id, category and source are set as given.
            final MessageBuilder newBuilder18 = ErrorEvent.newBuilder();
            newBuilder18.clear();
            ErrorEvent.setCameraKitEventBase((ErrorEvent)newBuilder18.message, (CameraKitEventBase)newBuilder2.build());
            final ErrorEventData errorEventData = (ErrorEventData)metricsEvent;
            final String id5 = errorEventData.id;
            newBuilder18.clear();
            ErrorEvent.setId((ErrorEvent)newBuilder18.message, id5);
            final String payload2 = Encoding.encode(errorEventData.payload);
            newBuilder18.clear();
            ErrorEvent.setPayload((ErrorEvent)newBuilder18.message, payload2);
            final String category = errorEventData.category;
            newBuilder18.clear();
            ErrorEvent.setCategory((ErrorEvent)newBuilder18.message, category);
            final String source = errorEventData.source;
            newBuilder18.clear();
            ErrorEvent.setSource((ErrorEvent)newBuilder18.message, source);
            final ErrorEvent errorEvent = (ErrorEvent)newBuilder18.build();
            newBuilder4.clear();
            EventEnvelope.setErrorEvent((EventEnvelope)newBuilder4.message, errorEvent);
        }
        else if (metricsEvent instanceof DataEventData) {
            // Data events carry an id as it is and an encoded payload.
            final MessageBuilder newBuilder19 = DataEvent.newBuilder();
            newBuilder19.clear();
            DataEvent.setCameraKitEventBase((DataEvent)newBuilder19.message, (CameraKitEventBase)newBuilder2.build());
            final DataEventData dataEventData = (DataEventData)metricsEvent;
            final String id6 = dataEventData.id;
            newBuilder19.clear();
            DataEvent.setId((DataEvent)newBuilder19.message, id6);
            final String payload3 = Encoding.encode(dataEventData.payload);
            newBuilder19.clear();
            DataEvent.setPayload((DataEvent)newBuilder19.message, payload3);
            final DataEvent dataEvent = (DataEvent)newBuilder19.build();
            newBuilder4.clear();
            EventEnvelope.setDataEvent((EventEnvelope)newBuilder4.message, dataEvent);
        }
        else {
            // Last fallback: the event must be a LensAnalytics, otherwise report throws
            // UnexpectedStateException and nothing is sent. A new MetricEvent subtype therefore
            // needs its own branch above this one.
            if (!(metricsEvent instanceof LensAnalytics)) {
                throw new UnexpectedStateException();
            }
            final MessageBuilder newBuilder20 = LensAnalyticsEvent.newBuilder();
            newBuilder20.clear();
            LensAnalyticsEvent.setCameraKitEventBase((LensAnalyticsEvent)newBuilder20.message, (CameraKitEventBase)newBuilder2.build());
            final LensAnalytics lensAnalytics = (LensAnalytics)metricsEvent;
            // This branch encodes the lens id, while the LensStats, lens spin and lens performance
            // branches set theirs unencoded.
            final String encode = Encoding.encode(lensAnalytics.lensId);
            newBuilder20.clear();
            LensAnalyticsEvent.setLensId((LensAnalyticsEvent)newBuilder20.message, encode);
            final String interactionName = lensAnalytics.interactionName;
            newBuilder20.clear();
            LensAnalyticsEvent.setInteractionName((LensAnalyticsEvent)newBuilder20.message, interactionName);
            final String interactionValue = lensAnalytics.interactionValue;
            newBuilder20.clear();
            LensAnalyticsEvent.setInteractionValue((LensAnalyticsEvent)newBuilder20.message, interactionValue);
            final long sessionTotalCount = lensAnalytics.sessionTotalCount;
            newBuilder20.clear();
            LensAnalyticsEvent.setSessionTotalCount((LensAnalyticsEvent)newBuilder20.message, sessionTotalCount);
            final long actionSequenceCount = lensAnalytics.actionSequenceCount;
            newBuilder20.clear();
            LensAnalyticsEvent.setActionSequenceCount((LensAnalyticsEvent)newBuilder20.message, actionSequenceCount);
            // The camera type on the event is already a CameraTypeProto, so it goes straight
            // through without the mapping the camera branch uses.
            final CameraTypeProto cameraType = lensAnalytics.cameraType;
            newBuilder20.clear();
            LensAnalyticsEvent.setCameraType((LensAnalyticsEvent)newBuilder20.message, cameraType);
            final LensAnalyticsEvent lensAnalyticsEvent = (LensAnalyticsEvent)newBuilder20.build();
            newBuilder4.clear();
            EventEnvelope.setLensAnalyticsEvent((EventEnvelope)newBuilder4.message, lensAnalyticsEvent);
        }
        // Reached only after a branch has set its event, so the built envelope holds exactly one
        // event.
        final EventEnvelope event = (EventEnvelope)newBuilder4.build();
        newBuilder3.clear();
        ReportEnvelope.setEvent((ReportEnvelope)newBuilder3.message, event);
        final ReportEnvelope reportEnvelope = (ReportEnvelope)newBuilder3.build();
        // The original event travels with the report inside a MetricEventSink wrapper, so the next
        // sink gets both.
        this.sink.report(new MetricEventSink(metricsEvent, reportEnvelope));
    }
}
