/*
 * Wraps a platform WebView that is set up for script-driven media playback and implements
 * CustomWebView on top of it. The constructor builds the view on the application context and loads
 * an empty URL. It then initialises the helper with this wrapper, installs the inner chrome and
 * view clients, and applies JavaScript, cache, storage, file-access and cookie settings. After
 * onDestroy, getInternalView throws, and each caller swallows that exception, so most later calls
 * do nothing. The inner clients send page console output to the log and grant only protected-media
 * permission. SSL decisions and URL overriding go to WebViewHelper, and request interception goes
 * to WebInterceptor.
 */
package com.valsafen.android.internal.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CustomStdWebView implements CustomWebView {

    private static final String TAG = CustomStdWebView.class.getSimpleName();

    private final WebInterceptor interceptor;
    private final WebViewHelper webViewHelper;
    /**
     * Not final because onDestroy sets it to null. Every access except getUserAgentString goes
     * through the destroyed check first.
     */
    private WebView webview;

    /**
     * Once set to true, this flag is never reset, so destruction is permanent for this wrapper.
     */
    private boolean destroyed = false;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomStdWebView(Context context, WebViewHelper webViewHelper, WebInterceptor webInterceptor, boolean allowMixedContent, boolean willNotDraw) {
        webview = new WebView(context.getApplicationContext());
        initWebViewForConsistentWidevineExperience(webview);
        interceptor = webInterceptor;
        final AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
        webview.setLayoutParams(params);
        this.webViewHelper = webViewHelper;
        // The helper receives this wrapper before the clients and settings below are applied, so
        // at that moment the view still has its defaults.
        webViewHelper.init(this);
        webview.setWebChromeClient(new CustomWebChromeClient());
        webview.setWebViewClient(new CustomWebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        // Lets page scripts start playback without a user tap.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        // Every resource is fetched without using the HTTP cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webview.getSettings().setAllowFileAccess(true);

        // When the flag is false, the platform's default mixed-content mode stays in effect.
        if (allowMixedContent) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.setFocusable(false);
        // Neither the view nor its children can take focus away from the host layout.
        webview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The caller's initial drawing flag; show and hide later set it to false and true.
        webview.setWillNotDraw(willNotDraw);

        // CookieManager is process-wide, so accepting cookies here affects every WebView in the
        // app. File-scheme cookies and third-party cookies for this view are enabled as well.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
    }

    /**
     * Reads the major version from the default user agent. For example, "… Chrome/87.0.4280.101 …"
     * gives 87. If "Chrome/" is not found, it returns Integer.MAX_VALUE, which compares higher
     * than any real version.
     */
    static int getChromiumVersion(Context context) {
        Pattern pattern = Pattern.compile("Chrome/([0-9]*)");
        Matcher matcher = pattern.matcher(WebSettings.getDefaultUserAgent(context));
        if (!matcher.find() || matcher.groupCount() < 1) {
            return Integer.MAX_VALUE;
        }
        return Integer.parseInt(matcher.group(1));
    }

    /**
     * The single gate used by the guarded operations; it throws instead of returning the nulled
     * view.
     */
    private WebView getInternalView() throws InternalValsaFenDestroyedException {
        if (isDestroyed()) {
            throw new InternalValsaFenDestroyedException();
        }
        return webview;
    }

    /**
     * Request return whether this object is destroyed.
     *
     * @return whether this object is destroyed.
     */
    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Loads an empty URL on the freshly created WebView, to keep Widevine behavior consistent.
     *
     * @param webView the WebView to prepare
     */
    private static void initWebViewForConsistentWidevineExperience(WebView webView) {
        webView.loadUrl("");
    }

    /**
     * 		{@inheritDoc}
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object object, String name) {
        try {
            // If the view is destroyed, the exception is swallowed and the interface is never
            // added.
            getInternalView().addJavascriptInterface(object, name);
        } catch (InternalValsaFenDestroyedException e) {
        }
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        try {
            getInternalView().evaluateJavascript(script, resultCallback);
        } catch (InternalValsaFenDestroyedException e) {
        }
    }

    /**
     * Returns a reference to this {@link CustomWebView} as a {@link View}
     *
     * @return a reference to this {@link CustomWebView} as a {@link View}
     */
    @Override
    public View getAsView() throws InternalValsaFenDestroyedException {
        if (isDestroyed()) {
            throw new InternalValsaFenDestroyedException();
        }
        return webview;
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public String getUserAgentString() {
        return webview.getSettings().getUserAgentString();
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public WebViewHelper getWebViewHelper() {
        return webViewHelper;
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void hide() {
        try {
            getInternalView().setVisibility(View.GONE);
            // Setting GONE together with willNotDraw means the hidden view takes no layout space
            // and skips drawing.
            getInternalView().setWillNotDraw(true);
        } catch (InternalValsaFenDestroyedException e) {
        }
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public boolean isHidden() {
        // Starts as true so that a destroyed view reports itself hidden. INVISIBLE also counts as
        // hidden, because only VISIBLE returns false.
        boolean hidden = true;
        try {
            hidden = getInternalView().getVisibility() == View.VISIBLE ? false : true;
        } catch (InternalValsaFenDestroyedException e) {
        }
        return hidden;
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data) {
        try {
            // Passing null for MIME type, encoding and history URL leaves those choices to
            // WebView's defaults.
            getInternalView().loadDataWithBaseURL(baseUrl, data, null, null, null);
        } catch (InternalValsaFenDestroyedException e) {
        }
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void loadUrl(String url) {
        try {
            getInternalView().loadUrl(url);
        } catch (InternalValsaFenDestroyedException e) {
        }
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // A second call does nothing, because the flag keeps destroy from running twice on the
        // nulled view.
        if (!destroyed) {
            webview.destroy();
            webview = null;
            destroyed = true;
        }
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void onResume() {
        try {
            // In the platform, resumeTimers applies to all WebViews in the process, not just this
            // one.
            getInternalView().resumeTimers();
        } catch (InternalValsaFenDestroyedException e) {
        }
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void setChromeDebugEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static switch, so it turns debugging on or off for every WebView in the
            // app.
            WebView.setWebContentsDebuggingEnabled(enabled);
        }
    }

    /**
     * 		{@inheritDoc}
     */
    @Override
    public void show() {
        try {
            getInternalView().setVisibility(View.VISIBLE);
            getInternalView().setWillNotDraw(false);
        } catch (InternalValsaFenDestroyedException e) {
        }
    }

    //----------------------------------------------------------------------------------------------
    //
    // INNER CLASS(ES) : CustomWebChromeClient, CustomWebViewClient
    //
    //----------------------------------------------------------------------------------------------

    class CustomWebChromeClient extends WebChromeClient {

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Creates a blank 10×10 bitmap in place of the default poster image. An ARGB_8888
            // bitmap starts with all pixels zero, which is fully transparent.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public boolean onConsoleMessage(@androidx.annotation.NonNull ConsoleMessage consoleMessage) {
            final String message = consoleMessage.message();
            // Each console level goes to the log method of matching severity. Returning true marks
            // the message as handled.
            switch (consoleMessage.messageLevel()) {
                case DEBUG:
                    Log.d("ValsaFenView", message);
                    break;
                case ERROR:
                    Log.e("ValsaFenView", message);
                    break;
                case LOG:
                    Log.i("ValsaFenView", message);
                    break;
                case TIP:
                    Log.v("ValsaFenView", message);
                    break;
                case WARNING:
                    Log.w("ValsaFenView", message);
                    break;
            }
            return true;
        }

        // Grants protected media (DRM) requests, passes all others on
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(PermissionRequest request) {

            // Logs the requested resources only when DEBUG logging is enabled for the "PERMISSION"
            // tag.
            boolean log = Log.isLoggable("PERMISSION", Log.DEBUG);
            if (log) {
                Log.d("PERMISSION", "onPermissionRequest" + request + "RESOURCES:");
                String[] resources = request.getResources();
                for (String res : resources) {
                    Log.d("PERMISSION", "RES: " + res);
                }
            }

            // Only the protected-media resource is granted, even when the request asks for more.
            // For example, a request for video capture plus protected media is granted protected
            // media only.
            if (Arrays.asList(request.getResources()).contains(android.webkit.PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)) {
                request.grant(new String[]{android.webkit.PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID});
                if (log) Log.d("PERMISSION", "PERMISSION Granted");
            } else {
                if (log) Log.d("PERMISSION", "PERMISSION request passed on");
                // Requests without protected media fall back to WebChromeClient's default
                // handling.
                super.onPermissionRequest(request);
            }
        }

    }

    class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Only an untrusted-certificate error can be let through. Other errors, such as an
            // expired certificate or a host mismatch, always cancel the load.
            boolean isUntrustedError = error.getPrimaryError() == SslError.SSL_UNTRUSTED;

            // Only proceed for an untrusted certificate that the helper explicitly trusts
            if (isUntrustedError && webViewHelper.isSslCertificateTrusted(error.getCertificate())) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            final WebInterceptor.WebInterceptorRequest webInterceptorRequest = new WebInterceptor.WebInterceptorRequest(request.getUrl(), request.getMethod(), request.getRequestHeaders());
            final WebInterceptor.WebInterceptorResponse webInterceptorResponse = interceptor.shouldInterceptRequest(webInterceptorRequest);
            // When the interceptor returns null, WebView loads the request itself. Otherwise its
            // MIME type, encoding, status, reason, headers and stream become the response.
            if (webInterceptorResponse != null) {
                return new WebResourceResponse(webInterceptorResponse.getMimeType(),
                        webInterceptorResponse.getEncoding(),
                        webInterceptorResponse.getStatusCode(),
                        webInterceptorResponse.getReasonPhrase(),
                        webInterceptorResponse.getResponseHeaders(),
                        webInterceptorResponse.getInputStream()
                );
            } else {
                return null;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The platform calls this request-based overload only on API 24 and later, which is
            // why the string overload below is also kept.
            return getWebViewHelper().shouldOverrideUrlLoading(request.getUrl().toString());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Handles API 21 to 23, where only this string form is called, and gives the same
            // answer as the overload above.
            return getWebViewHelper().shouldOverrideUrlLoading(url);
        }
    }

}
