package com.valsafen.android.internal.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.valsafen.android.api.ValsaFenGlobal;
import com.valsafen.android.internal.util.Settings;
import com.valsafen.android.internal.util.http.SSLContext;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.lang.reflect.Field;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the player's web view and serves as the JavaScript bridge object; its listener lists
 * fire once per registration and are then emptied.
 */
public class WebViewHelper {

    public static final String LOG_TAG = "ValsaFenView";

    private static final int XWALK_CHROMIUM_VERSION = 53;
    private final List<OnLoadStoppedListener> onValsaFenCreatedInJsListeners = new ArrayList<>();
    private final List<OnLoadStoppedListener> onUserScriptExecutedInJSListeners = new ArrayList<>();
    private final Context appContext;

    /**
     * @param context the Context whose application context is kept by this helper
     */
    public WebViewHelper(Context context) {
        // The application context is kept so the helper does not hold an activity, and so that
        // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Instantiate a new CustomWebView under the given {@link Context}.
     *
     * A {@link CustomStdWebView} is returned if the current Android version is at least Android
     * Lollipop (API 21), Crosswalk is not better than the built-in WebView, and neither Crosswalk nor
     * a custom web view is forced. Otherwise a {@link CustomXWalkView} is returned.
     *
     * @param ctx  current activity context
     * @param itcp the WebInterceptor to intercept the request to certain routes
     * @param allowUniversalAccessFromFileURLs passed on to the standard web view only.
     * @param uiFree passed on to the created web view.
     * @return the newly created CustomWebView instance
     */
    public static CustomWebView createView(Context ctx, WebInterceptor itcp, boolean allowUniversalAccessFromFileURLs, boolean uiFree) {
        WebViewHelper instance = new WebViewHelper(ctx);
        // Every condition must hold for the built-in WebView to be used; failing any one of them,
        // including a pre-Lollipop device, selects the Crosswalk view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                !xwalkBetterThanBuiltinWebview(ctx.getApplicationContext()) &&
                !Settings.FORCE_XWALK &&
                !ValsaFenGlobal.getSharedInstance(ctx).getWebViewSettings().isCustomWebViewForced()
        ) {
            return new CustomStdWebView(ctx, instance, itcp, allowUniversalAccessFromFileURLs, uiFree);
        } else {
            return new CustomXWalkView(ctx, instance, itcp, uiFree);
        }
    }

    /**
     * Verify whether the specified {@link X509Certificate} instance is trusted or not.
     * @param x509Cert the X509Certificate instance to be verified
     * @return true if the X509Certificate is trusted, false otherwise
     */
    private boolean isX509CertificateTrusted(X509Certificate x509Cert) {
        try {
            X509Certificate[] x509CertArray = {x509Cert};
            // The authType value should not be farther specified since the "generic" value
            // is ignored, and the usual default value is "RSA" while the X509Cert's type
            // is mostly "X.509" (which would cause troubles if used as the authType value).
            SSLContext.getSharedInstance(appContext).getX509TrustManager().checkServerTrusted(x509CertArray, "generic");
            return true;
        } catch (CertificateException certExceptionGeneric) {
            return false;
        }
    }

    /**
     * Verify whether XWalkView is better than the built-in WebView (XWalkView may be better if the
     * Chromium version of the latter is lower than XWALK_CHROMIUM_VERSION).
     * @param ctx application context
     * @return true if using XWalkView is better than using built-in WebView, false otherwise.
     */
    private static boolean xwalkBetterThanBuiltinWebview(Context ctx) {
        // Crosswalk only wins when it is bundled in the build; otherwise the built-in WebView's
        // Chromium version is never compared against 53.
        return CustomXWalkView.XWALK_IN_BUILD && CustomStdWebView.getChromiumVersion(ctx) < XWALK_CHROMIUM_VERSION;
    }

    /**
     * This method should be called before launching page loading for the underlying web view
     * instance. Each time, it allows to add an event listener that will be called once when Web
     * front-end sends an event to notify that ValsaFen has been created successfully.
     *
     * @param onLoadStoppedListener event listener for showing event
     */
    public void addOnLoadStoppedListener(OnLoadStoppedListener onLoadStoppedListener) {
        onValsaFenCreatedInJsListeners.add(onLoadStoppedListener);
    }

    /**
     * This method should be called before launching page loading for the underlying web view
     * instance. Each time, it allows to add an event listener that will be called once when Web
     * front-end notifies that a user-defined script has been executed.
     *
     * @param onLoadStoppedListener event listener for showing event
     */
    public void addOnUserScriptExecutedListener(OnLoadStoppedListener onLoadStoppedListener) {
        onUserScriptExecutedInJSListeners.add(onLoadStoppedListener);
    }

    /**
     * Verify whether the specified {@link SslCertificate} instance represents a trusted certificate.
     *
     * @param sslCert the SslCertificate instance to be verified
     * @return true if the SslCertificate represents a trusted certificate, false otherwise
     */
    boolean isSslCertificateTrusted(SslCertificate sslCert) {
        try {
            // We must get the X509Certificate instance, which will be checked against the trust manager.
            Field certField = sslCert.getClass().getDeclaredField("mX509Certificate");
            certField.setAccessible(true); // bypass private access protection on the field
            X509Certificate x509Cert = (X509Certificate) certField.get(sslCert);
            // A null certificate is treated as untrusted instead of being passed to the trust
            // manager.
            return (x509Cert != null) && isX509CertificateTrusted(x509Cert);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }

    /**
     * Moves the ExoPlayer View into the given container for rendering as native video.
     * 
     * @param nativeRendererPlayerContainer  The container that receives the player surface
     * @param exoPlayerLocalSurface  The player surface to be placed in the container
     */
    public void moveExoPlayerTo(ViewGroup nativeRendererPlayerContainer, View exoPlayerLocalSurface) {
        // Android cannot handle adding a view once it is already a child to a given container.
        // Therefore remove the view from its current container before adding it to the native player container.
        ViewGroup viewContainer = (ViewGroup) exoPlayerLocalSurface.getParent();
        if (viewContainer != null) {
            viewContainer.removeView(exoPlayerLocalSurface);
        }

        // Insert at index 0 so the surface lies beneath the container's other children
        nativeRendererPlayerContainer.addView(exoPlayerLocalSurface, 0);
    }

    /**
     * Notify the ValsaFen Java object that its internal JS object has been successfully created.
     * This function is not intended to be called directly by ValsaFen application. It is called
     * from the Web front-end.
     */
    @JavascriptInterface
    public void onValsaFenCreatedInJS() {
        // Listeners run while the list is locked and are cleared afterwards, so each registered
        // listener fires at most once; registration does not take this lock.
        synchronized (onValsaFenCreatedInJsListeners) {
            for (OnLoadStoppedListener listener : onValsaFenCreatedInJsListeners) {
                listener.handleEvent();
            }

            // Clearing after the loop makes a second call from the front-end a no-op until new
            // listeners are added.
            this.onValsaFenCreatedInJsListeners.clear();
        }
    }

    /**
     * Notify that the user script has been executed in the JS context. It is called from the
     * Web front-end.
     */
    @JavascriptInterface
    public void onUserScriptExecutedInJS() {
        // Same one-shot rule as onValsaFenCreatedInJS: listeners run under the lock, then the
        // list is emptied.
        synchronized (onUserScriptExecutedInJSListeners) {
            for (OnLoadStoppedListener listener : onUserScriptExecutedInJSListeners) {
                listener.handleEvent();
            }

            this.onUserScriptExecutedInJSListeners.clear();
        }
    }

    /**
     * Only http and https links are handed to an external activity and reported as handled; any
     * other scheme, or null, returns false so the web view keeps the load.
     */
    public boolean shouldOverrideUrlLoading(String url) {
        if ((url != null && (url.startsWith("http://") || url.startsWith("https://")))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent is started from the application context, which has no task of its own, so
            // NEW_TASK is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Called when an instance of WebViewHelper is associated with a new created web view instance.
     *
     * @param customWebView the recently created CustomWebView associated with this instance.
     */
    public void init(CustomWebView customWebView) {
        // Doing nothing.
    }

}
