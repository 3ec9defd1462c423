/*
 * Drives an external analytics SDK purely through reflection, with no direct type references to
 * it. Each class name is built from a fixed package, the namespace given at construction and a
 * simple class name. start must run first: it stores the options, starts the SDK's analytics
 * singleton and keeps a factory. trackVideoAd then uses that factory and the stored options to
 * build a tracker, which dispatchEvent, setPlayerVolume and stopTracking call into. Reflective
 * failures are caught and only logged when the debug tag is loggable, so callers get false or a
 * silent no-op instead of an exception.
 */
package com.valsafen.android.internal.source.moat;

import static com.valsafen.android.internal.util.reflection.ReflectionUtil.callFirstMethod;
import static com.valsafen.android.internal.util.reflection.ReflectionUtil.callMethod;
import static com.valsafen.android.internal.util.reflection.ReflectionUtil.callStaticMethod;
import static com.valsafen.android.internal.util.reflection.ReflectionUtil.getClassForName;
import static com.valsafen.android.internal.util.reflection.ReflectionUtil.setFieldValue;

import android.app.Application;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.internal.source.moat.reflection.MoatAdEventTypeEnum;
import com.valsafen.android.internal.source.moat.reflection.MoatClassHelper;
import com.valsafen.android.internal.util.reflection.ReflectionException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class MoatHelper implements MoatInterface {
    /**
     * Tag for every debug log in this class; messages are written only when Log.isLoggable reports
     * DEBUG for it.
     */
    static final String MOAT_DEBUG_TAG = "MOAT_DEBUG_TAG";

    @NonNull
    private final String namespace;
    @Nullable
    private MoatOptions theoMoatOptions;
    @Nullable
    private Object moatFactory;
    @Nullable
    private Object videoTracker;

    MoatHelper(@NonNull final String namespace) {
        this.namespace = namespace;
    }

    @Nullable
    private Object createMoatFactory() throws ReflectionException {
        return callStaticMethod(getFullMoatClassName(MoatClassHelper.MoatFactory.CLASS_NAME),
                MoatClassHelper.MoatFactory.METHOD_STATIC_CREATE, null);
    }

    @Nullable
    private Object createMoatOptions(@NonNull final MoatOptions options) throws ReflectionException {
        final Class<?> moatOptionsClass = getClassForName(getFullMoatClassName(MoatClassHelper.MoatOptions.CLASS_NAME));
        try {
            final Object moatOptionsObject = moatOptionsClass.newInstance();
            setFieldValue(moatOptionsObject, MoatClassHelper.MoatOptions.FIELD_DISABLEADIDCOLLECTION,
                    options.isAdIdCollectionDisabled());
            setFieldValue(moatOptionsObject, MoatClassHelper.MoatOptions.FIELD_DISABLELOCATIONSERVICES,
                    options.isLocationServicesDisabled());
            setFieldValue(moatOptionsObject, MoatClassHelper.MoatOptions.FIELD_LOGGINGENABLED,
                    options.isLoggingEnabled());
            return moatOptionsObject;
        } catch (final InstantiationException | IllegalAccessException e) {
            throw new ReflectionException("Cannot create MoatOptions", e);
        }
    }

    @Nullable
    private Object createReactiveVideoTrackerPlugin(@NonNull final MoatOptions options) throws ReflectionException {
        final Class<?> moatReactiveVideoTrackerPluginClass = getClassForName(getFullMoatClassName(MoatClassHelper.ReactiveVideoTrackerPlugin.CLASS_NAME));
        try {
            final Constructor<?> declaredConstructor = moatReactiveVideoTrackerPluginClass.getConstructor(String.class);
            declaredConstructor.setAccessible(true);
            return declaredConstructor.newInstance(options.getPartnerCode());
        } catch (final NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new ReflectionException("Cannot create ReactiveVideoTrackerPlugin", e);
        }
    }

    @Nullable
    private Object createVideoTrackerWithMoatFactory(@Nullable Object moatFactory, @NonNull MoatOptions theoMoatOptions) throws ReflectionException {
        return callFirstMethod(moatFactory, MoatClassHelper.MoatFactory.METHOD_CREATECUSTOMTRACKER,
                createReactiveVideoTrackerPlugin(theoMoatOptions));
    }

    @NonNull
    private String getFullMoatClassName(@NonNull final String className) {
        return MoatClassHelper.MOAT_PACKAGE_NAME + "." + this.namespace + "." + className;
    }

    /**
     * Gets the analytics singleton through its static getInstance, then calls start on it with the
     * options object and the application.
     */
    private void startMoatAnalytics(@Nullable final Object moatOptions, final Application application) throws ReflectionException {
        final Object instance = callStaticMethod(getFullMoatClassName(MoatClassHelper.MoatAnalytics.CLASS_NAME),
                MoatClassHelper.MoatAnalytics.METHOD_STATIC_GETINSTANCE, null);
        callMethod(instance, MoatClassHelper.MoatAnalytics.METHOD_START, moatOptions, application);
    }

    @Override
    public void dispatchEvent(@NonNull final MoatAdEventTypeEnum event, final int percentComplete) {
        try {
            final Class<?> moatAdEventClass = getClassForName(getFullMoatClassName(MoatClassHelper.MoatAdEvent.CLASS_NAME));
            final Class<?> moatAdEventTypeClass = getClassForName(getFullMoatClassName(MoatClassHelper.MoatAdEventType.CLASS_NAME));
            final Object sourceMoatAdEventType = callStaticMethod(moatAdEventTypeClass, MoatClassHelper.MoatAdEventType.METHOD_FROMSTRING, event.getValue());
            final Constructor<?> constructor = moatAdEventClass.getConstructor(moatAdEventTypeClass, Integer.class);
            final Object moatAdEventInstance = constructor.newInstance(sourceMoatAdEventType, percentComplete);
            callMethod(this.videoTracker, MoatClassHelper.ReactiveVideoTracker.METHOD_DISPATCHEVENT, moatAdEventInstance);
        } catch (final ReflectionException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling dispatchEvent() failed!", e);
            }
        }
    }

    @Override
    public void setPlayerVolume(final double volume) {
        try {
            callMethod(this.videoTracker, MoatClassHelper.ReactiveVideoTracker.METHOD_SETPLAYERVOLUME, volume);
        } catch (final ReflectionException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling setPlayerVolume() failed!", e);
            }
        }
    }

    @Override
    public boolean start(@NonNull final MoatOptions theoMoatOptions, final Application application) {
        this.theoMoatOptions = theoMoatOptions;
        try {
            startMoatAnalytics(createMoatOptions(theoMoatOptions), application);
            this.moatFactory = createMoatFactory();
            return true;
        } catch (final ReflectionException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling start() failed! - ReflectionException", e);
            }
        } catch (final NullPointerException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling start() failed! - NullPointerException", e);
            }
        }
        return false;
    }

    @Override
    public void stopTracking() {
        try {
            // Forwards the stop to the current tracker; a ReflectionException is only logged.
            callMethod(this.videoTracker, MoatClassHelper.ReactiveVideoTracker.METHOD_STOPTRACKING, null);
        } catch (final ReflectionException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling stopTracking() failed!", e);
            }
        }
    }

    @Override
    public boolean trackVideoAd(final Map<String, String> metadata, final int playerHeight, final View playerView) {
        try {
            this.videoTracker = createVideoTrackerWithMoatFactory(this.moatFactory, theoMoatOptions);
            return (boolean) callMethod(this.videoTracker, MoatClassHelper.ReactiveVideoTracker.METHOD_TRACKVIDEOAD,
                    new Pair<>(Map.class, metadata),
                    new Pair<>(Integer.class, playerHeight),
                    new Pair<>(View.class, playerView));
        } catch (final ReflectionException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling trackVideoAd() failed! - ReflectionException", e);
            }
        } catch (final NullPointerException e) {
            if (Log.isLoggable(MOAT_DEBUG_TAG, Log.DEBUG)) {
                Log.d(MOAT_DEBUG_TAG, "Calling trackVideoAd() failed! - NullPointerException", e);
            }
        }
        return false;
    }
}
