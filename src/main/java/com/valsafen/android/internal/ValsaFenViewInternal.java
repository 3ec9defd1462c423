/*
 * Concrete view that adds nothing to ValsaFenWebView; its one constructor forwards the holder,
 * container, context, attributes, config and full-screen flag unchanged.
 */
package com.valsafen.android.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valsafen.android.api.ValsaFenConfig;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class ValsaFenViewInternal extends ValsaFenWebView {
    public ValsaFenViewInternal(ValsaFenViewHolder holderView, FrameLayout container, Context context, AttributeSet attrs, ValsaFenConfig config, boolean fullscreenCapable) {
        super(holderView, container, context, attrs, config, fullscreenCapable);
    }


}
