/*
 * Process-wide object that exposes the global Chromecast controller through the GlobalCast
 * interface.
 */
package com.valsafen.android.internal.cast;

import com.valsafen.android.api.cast.GlobalCast;
import com.valsafen.android.api.cast.chromecast.GlobalChromecast;
import com.valsafen.android.internal.cast.chromecast.GlobalChromecastImpl;

/**
 * Implementation of {@link GlobalCast}.
 */
public class GlobalCastImpl implements GlobalCast {

    private static GlobalCastImpl singleton;

    private GlobalCastImpl() {
    }

    /**
     * Created on the first call and reused afterwards; the private constructor prevents other
     * instances.
     */
    public static GlobalCastImpl getInstance() {
        if (singleton == null) {
            singleton = new GlobalCastImpl();
        }
        return singleton;
    }

    @Override
    public GlobalChromecast getChromeCast() {
        // Delegates to GlobalChromecastImpl's own singleton, so every caller reaches the same
        // controller.
        return GlobalChromecastImpl.getInstance();
    }

}
