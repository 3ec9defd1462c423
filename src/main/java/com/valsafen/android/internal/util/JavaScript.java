/*
 * Runs JavaScript in a custom web view once the page is ready, and fetches the device advertising
 * id. The constructor registers two listeners that set readiness flags: one when loading stops and
 * one when user scripts have run. execute waits on the first flag and executeUserScript on the
 * second. Before its flag is set, each hands its runnable to a further listener; after that, each
 * runs the runnable on the main thread at once or by posting it. getAdvertisingId answers from
 * static cached state or starts a background fetch.
 */
package com.valsafen.android.internal.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.internal.InternalValsaFenDestroyedException;
import com.valsafen.android.internal.utils.ThreadUtil;
import com.valsafen.android.internal.webview.CustomWebView;
import com.valsafen.android.internal.webview.OnLoadStoppedListener;

public class JavaScript {
    /**
     * Shared callback that discards the script result.
     */
    public static final ValueCallback<String> NOOP_HANDLER = new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String s) {
        }
    };

    private final CustomWebView webview;
    /**
     * Set by the load-stopped listener and never cleared here, so later execute calls skip the
     * listener step.
     */
    private boolean valsafenReadyInJS = false;
    private boolean userScriptsExecutedInJS = false;

    public JavaScript(CustomWebView webview) {
        this.webview = webview;
        webview.getWebViewHelper().addOnLoadStoppedListener(new OnLoadStoppedListener() {
            @Override
            public void handleEvent() {
                valsafenReadyInJS = true;
            }
        });
        webview.getWebViewHelper().addOnUserScriptExecutedListener(new OnLoadStoppedListener() {
            @Override
            public void handleEvent() {
                userScriptsExecutedInJS = true;
            }
        });
    }

    public void addJavaScriptInterface(final Object object, final String name) {
        ThreadUtil.runOrPostToMainThread(new Runnable() {
            @Override
            public void run() {
                webview.addJavascriptInterface(object, name);
            }
        });
    }

    /**
     * Replaces each character that is not an ASCII letter or digit with an underscore, e.g.
     * "my-key.1" becomes "my_key_1".
     */
    private static String toValidJsMapKey(String key) {
        return key.replaceAll("[^\\dA-Za-z]", "_");
    }

    /**
     * A null key returns null instead of throwing; otherwise "a b" gives "'a_b'".
     */
    public static String toValidQuotedJsMapKey(String key) {
        return key != null ? "'" + toValidJsMapKey(key) + "'" : null;
    }

    public void execute(String jsCode) {
        execute(jsCode, NOOP_HANDLER);
    }

    /**
     * Same deferral as execute, but gated on the user-script event rather than on the end of
     * loading.
     */
    public void executeUserScript(String jsCode, @Nullable final ValueCallback<String> callback) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (webview != null) {
                    webview.evaluateJavascript(jsCode, callback);
                }
            }
        };
        if (userScriptsExecutedInJS) {
            ThreadUtil.runOrPostToMainThread(runnable);
        } else {
            webview.getWebViewHelper().addOnUserScriptExecutedListener(new OnLoadStoppedListener() {
                @Override
                public void handleEvent() {
                    ThreadUtil.runOrPostToMainThread(runnable);
                }
            });
        }
    }

    /**
     * Execute javascript using loadUrl method.
     */
    public void executeUsingLoadUrl(final String jsCode) {
        // Always posted, even when called from the main thread; "f()" becomes
        // "javascript:(function() {f()})()".
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl("javascript:(function() {" + jsCode + "})()");
            }
        });
    }

    /**
     * A recorded failure or a cached id answers at once; otherwise a task fetches the id. A
     * destroyed web view ends the call without the callback ever being invoked.
     */
    public void getAdvertisingId(RequestCallback<String> callback) {
        if (AdvertisingIdFetcher.isAdvertisingIdFetchFailed()) {
            callback.handleResult(null);
        } else {
            if (AdvertisingIdFetcher.getAdvertisingID() != null) {
                callback.handleResult(AdvertisingIdFetcher.getAdvertisingID());
            } else {
                final AsyncTask<Void, Void, String> task;
                try {
                    task = new AdvertisingIdFetcher(webview.getAsView().getContext(), callback);
                } catch (InternalValsaFenDestroyedException e) {
                    return;
                }

                task.execute();
            }
        }
    }

    public String getUserAgentString() {
        return webview.getUserAgentString();
    }

    /**
     * The script's string result is dropped, and a null callback makes completion silent.
     */
    public void execute(String jsCode, @Nullable final DoneCallback callback) {
        execute(jsCode, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                if (callback == null) {
                    return;
                }
                callback.handleResult();
            }
        });
    }

    public void execute(String jsCode, @Nullable final ValueCallback<String> callback) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (webview != null) {
                    webview.evaluateJavascript(jsCode, callback);
                }
            }
        };
        // Scripts sent before loading stops are held by a listener and run when the page is ready.
        if (valsafenReadyInJS) {
            ThreadUtil.runOrPostToMainThread(runnable);
        } else {
            webview.getWebViewHelper().addOnLoadStoppedListener(new OnLoadStoppedListener() {
                @Override
                public void handleEvent() {
                    ThreadUtil.runOrPostToMainThread(runnable);
                }
            });
        }
    }

    /**
     * Its static fields cache success and failure across all instances and calls.
     */
    private static class AdvertisingIdFetcher extends AsyncTask<Void, Void, String> {

        private static String advertisingID;
        private static boolean advertisingIdFetchFailed;
        private Context context;
        private RequestCallback callback;

        public AdvertisingIdFetcher(Context context, RequestCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public static String getAdvertisingID() {
            return advertisingID;
        }

        private static boolean isAdvertisingIdFetchFailed() {
            return advertisingIdFetchFailed;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                advertisingID = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                return advertisingID;
            } catch (Exception | NoClassDefFoundError e) {
                Log.d("", "Error retrieving advertising id");
                advertisingIdFetchFailed = true;
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // AsyncTask calls this on the main thread, so the callback receives the id there, or
            // null after a failure.
            callback.handleResult(result);
        }
    }
}
