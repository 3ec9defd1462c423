/*
 * Runs one HttpURLConnection call described by a method, a URL and a header map, which can also be
 * parsed from JSON. The expected order is open(), then optionally send() to stream a request body,
 * then receive() to stream a successful body, then createResponse() to package status, headers and
 * body, and finally close(). Apart from the simple getters and parse, each of these reads the
 * connection that open() creates. For https URLs the connection takes its socket factory from the
 * shared SSLContext when one already exists. Cookies held by the WebView cookie store for the URL
 * are attached to the request.
 */
package com.valsafen.android.internal.util.http;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

public class HTTPRequest {
    private static final int READ_TIMEOUT_IN_MS = 30000;
    private static final String TAG = "HTTPRequest";
    private HttpURLConnection connection;
    @NonNull
    private Map<String, String> headers;
    private String method;
    private URL url;

    public HTTPRequest(String method, URL remoteUrl, @NonNull Map<String, String> headers) {
        this.method = method;
        this.url = remoteUrl;
        this.headers = headers;
    }

    /**
     * Joins each header's values with commas, so ["a=1", "b=2"] becomes "a=1,b=2", and an empty
     * value list yields an empty string.
     */
    private Map<String, String> flattenHeaders(Map<String, List<String>> responseHeaders) {
        Map<String, String> returnHeaders = new HashMap<>();

        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            StringBuilder flattenedHeaderString = new StringBuilder();
            for (String s : header.getValue()) {
                if (flattenedHeaderString.length() != 0) {
                    flattenedHeaderString.append(',');
                }
                flattenedHeaderString.append(s);
            }

            returnHeaders.put(header.getKey(), flattenedHeaderString.toString());
        }
        return returnHeaders;
    }

    private HttpURLConnection openConnection() throws IOException {

        final HttpURLConnection openedConnection = (HttpURLConnection) url.openConnection();
        // Caching is turned off and reads time out after 30 seconds. No connect timeout is set
        // here.
        openedConnection.setUseCaches(false);
        openedConnection.setReadTimeout(READ_TIMEOUT_IN_MS);


        // If connecting over https
        if (isHttps()) {
            return upgradeToHttps(openedConnection);
        }
        return openedConnection;
    }

    /**
     * Expects an object with string fields "method" and "url" and an object field "headers". A
     * missing field throws JSONException, and an unparseable url throws MalformedURLException.
     */
    public static HTTPRequest parse(String json) throws JSONException, MalformedURLException {
        final JSONObject obj = new JSONObject(json);
        return new HTTPRequest(obj.getString("method"), new URL(obj.getString("url")), parseHeaders(obj.getJSONObject("headers")));
    }

    private static Map<String, String> parseHeaders(JSONObject headers) throws JSONException {
        Map<String, String> parsedHeaders = new HashMap<>();
        Iterator<String> iterator = headers.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            parsedHeaders.put(key, headers.getString(key));
        }
        return parsedHeaders;
    }

    /**
     * Returns an empty string when the connection has no error stream. Otherwise each line gets a
     * trailing newline, a read failure keeps whatever was read so far, and decoding uses the
     * platform default charset.
     */
    private String readErrorStream() {
        InputStream errorStream = this.connection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader rd = new BufferedReader(new InputStreamReader(errorStream));

        String line;
        StringBuilder buffer = new StringBuilder();
        try {
            while ((line = rd.readLine()) != null) {
                buffer.append(line).append("\n");
            }
        } catch (Exception e) {
            // do nothing
        }
        line = buffer.toString();
        return line;
    }

    /**
     * Copies in 8 KB chunks until end of stream and returns the byte total, so a 10000-byte stream
     * returns 10000. Neither stream is closed here.
     */
    private int transfer(@NonNull InputStream source, @NonNull OutputStream destination) throws IOException {
        byte[] buffer = new byte[8192];
        int count = 0;
        int n;

        while ((n = source.read(buffer)) != -1) {
            count += n;
            destination.write(buffer, 0, n);
        }

        return count;
    }

    private HttpURLConnection upgradeToHttps(HttpURLConnection openedConn) {
        // If connecting over https
        final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) openedConn;

        // getSharedInstance with a null context never creates the instance, so this yields one
        // only if it was created earlier with a context. Otherwise the connection keeps its
        // default socket factory.
        final SSLContext sslContext = SSLContext
                .getSharedInstance(null);
        if (sslContext != null) {
            // Upgrade the socket factory
            httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
        }
        // Each hostname check is delegated to the default hostname verifier, which is looked up at
        // the moment of verification.
        httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        });
        return httpsURLConnection;
    }

    public void close() {
        connection.disconnect();

    }

    public HTTPResponse createResponse(String responseBody) {
        // A null responseBody is replaced by the error stream's text, or by an empty string when
        // there is no error stream.
        return new HTTPResponse(url.toString(), this, flattenHeaders(connection.getHeaderFields()), getResponseCode(), responseBody == null ? readErrorStream() : responseBody);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    /**
     * An IOException is mapped to -1, so callers still get a number when no response could be
     * read.
     */
    public int getResponseCode() {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public String getResponseMessage() {
        try {
            return connection.getResponseMessage();
        } catch (IOException e) {
            return "";
        }
    }

    public URL getURL() {
        return url;
    }

    public boolean isHttps() {
        // java.net.URL stores the protocol in lower case, so a URL written with "HTTPS" also
        // matches.
        return url.getProtocol().equals("https");
    }

    public void open() throws IOException {
        connection = openConnection();
        connection.setRequestMethod(method);
        // The cookie store is queried twice. A null result means no cookies are stored for this
        // URL, and then no Cookie header is set.
        if (CookieManager.getInstance().getCookie(url.toString()) != null) {
            connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url.toString()));
        }
        // These are added after the cookie, so a Cookie entry in the header map is appended as an
        // extra value rather than replacing it.
        for (Map.Entry<String, String> header : this.headers.entrySet()) {
            connection.addRequestProperty(header.getKey(), header.getValue());
        }
        connection.setInstanceFollowRedirects(true);
        // Only these exact upper-case methods enable a request body. This has to happen before
        // connect() for send() to obtain an output stream.
        if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
            connection.setDoOutput(true);
        }
        connection.connect();
    }

    public int receive(@NonNull OutputStream destination) throws IOException {
        // A non-2xx status returns -1 without reading the body, leaving it for readErrorStream().
        // A 2xx body is streamed into destination, and its byte count is returned.
        if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
            return -1;
        } else {
            return transfer(connection.getInputStream(), destination);
        }
    }

    public int send(@NonNull InputStream source) throws IOException {
        // connection stays null until open() runs.
        if (connection == null) {
            throw new IllegalStateException("Connection closed");
        } else {
            return transfer(source, connection.getOutputStream());
        }
    }
}
