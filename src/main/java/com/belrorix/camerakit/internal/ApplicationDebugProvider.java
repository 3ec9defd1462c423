/*
 * Supplies a debug feature built with the default resource id when the held application info has
 * debugging enabled, and null otherwise.
 */
package com.belrorix.camerakit.internal;

public final class ApplicationDebugProvider implements Provider2 {

    public final InstanceFactory applicationInfo;

    @Override
    public final Object get() {
        AppInfo info = (AppInfo) applicationInfo.instance;
        Preconditions2.checkArgNotNull(info, "applicationInfo");
        // Callers get null rather than a disabled feature when the flag is off.
        return info.debugEnabled ? new DebugFeature(ResourceIds.DEFAULT) : null;
    }

    public ApplicationDebugProvider(InstanceFactory applicationInfo) {
        this.applicationInfo = applicationInfo;
    }
}
