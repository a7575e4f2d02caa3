/*
 * Downloads a task's current CDN address over HttpURLConnection and returns the status code, the
 * content length and a body stream that also disconnects when it is closed. fetch may first
 * upgrade the address to https. It then builds a GET through createConnection, which asks
 * openConnection for a plain or TLS connection. For https, that connection gets a socket factory
 * from createTrustingSocketFactory and a hostname verifier tied to the CDN host. One 301 or 302 is
 * followed by hand, opening a fresh connection to the Location target with no Host override.
 */
package com.kwai.magic.platform.android.download.http;

import android.text.TextUtils;
import android.util.Log;

import com.kwai.magic.platform.android.download.CdnInfo;
import com.kwai.magic.platform.android.download.DownloadResponse;
import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.download.network.HostKey;
import com.kwai.magic.platform.android.download.network.NetworkState;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HttpDownloader {

    /**
     * Uses fixed settings: 10 s to connect, 120 s for each read, and a GET that reads only and
     * bypasses caches.
     */
    private HttpURLConnection createConnection(URL url,String host, DownloadTask task) throws IOException {
        Log.d("DownloadNetWork"," url ===" +url);
        HttpURLConnection connection = openConnection(url,host);

        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(120 * 1000);
        connection.setRequestMethod("GET");
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setDoOutput(false);
        // A non-empty host is sent as the Host header, so the request goes to the address in url
        // while naming another server; null or empty leaves the header to the URL.
        if(!TextUtils.isEmpty(host)) {
            connection.addRequestProperty("Host", host);
        }
        return connection;
    }

    /**
     * Uses the default TrustManagerFactory, and initialising it with a null KeyStore makes it load
     * the system trust store. Any failure is printed and null is returned, so callers must check
     * for null, as openConnection does.
     */
    public static SSLSocketFactory createTrustingSocketFactory() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagerFactory.getTrustManagers(), null);
            return sc.getSocketFactory();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ignores null and swallows any exception from disconnect, so dropping the first leg of a
     * redirect cannot throw.
     */
    private static void disconnectQuietly(HttpURLConnection connection) {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Falls back to the error stream when the input stream is not available.
    private static InputStream getResponseStream(HttpURLConnection connection) {
        InputStream is;
        // getInputStream throws for error statuses such as 404, and the error body is read
        // instead; getErrorStream gives null when there is none, so the result may be null.
        try {
            is = connection.getInputStream();
        } catch (IOException e) {
            is = connection.getErrorStream();
        }
        return is;
    }

    /**
     * Returns without reading the body; the caller owns the stream and must close it to release
     * the connection. The status and length come from the final connection, and getContentLength
     * gives -1 when the length is unknown.
     */
    public DownloadResponse fetch(DownloadTask task) throws IOException {
        final CdnInfo cdnInfo = task.getCurrentCdnInfo();
        if(NetworkState.isCdnFallback() ){
            cdnInfo.url = cdnInfo.url.replaceFirst("http:","https:");
        }
        URL url = new URL(cdnInfo.url);
        HttpURLConnection urlConnection = createConnection(url,cdnInfo.host,task);
        // getResponseCode sends the request and blocks until the status line arrives or a timeout
        // fires.
        int responseCode = urlConnection.getResponseCode();
        // Only one hop of 302 or 301 is taken, when the connection did not follow it itself.
        // Location is parsed as an absolute URL and opened with an empty host, so no Host header
        // is sent and the certificate is checked against the new URL's own name.
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
            String location = urlConnection.getHeaderField("Location");
            disconnectQuietly(urlConnection);
            urlConnection = null;
            if (location != null) {
                url = new URL(location);
                urlConnection = createConnection(url, "", task);
            }
        }
        return new DownloadResponse(urlConnection.getResponseCode(), urlConnection.getContentLength(), new ConnectionInputStream(urlConnection));
    }
    /**
     * host is the name the server certificate is checked against. Whether the URL is https is
     * decided by a plain prefix test on its text.
     */
    protected HttpURLConnection openConnection(URL url,String host) throws IOException {
        boolean isHttps = url.toString().startsWith("https");
        URLConnection conn = url.openConnection();
        if(isHttps){
            HttpsURLConnection sslConn = (HttpsURLConnection) conn;
            SSLSocketFactory sslSocketFactory = createTrustingSocketFactory();
            // A null factory, left by a failed context setup, keeps the connection's default
            // factory.
            if(sslSocketFactory != null) {
                try{
                    sslConn.setSSLSocketFactory(sslSocketFactory);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With a non-empty host, the platform default verifier checks the certificate against
            // host rather than the name the connection reached (arg0), and every branch of the
            // name test makes that same call. With no host, arg0 itself is checked.
            sslConn.setHostnameVerifier(new HostKey(host) {
                @Override
                public boolean verify(String arg0, SSLSession arg1) {
                    Log.d("DownloadNetWork"," veriy ==" + arg0);
                    boolean res = false;
                    if(!TextUtils.isEmpty(host)) {
                        if(host.toLowerCase().contains("cdn-one.example") ){
                            res = HttpsURLConnection.getDefaultHostnameVerifier().verify(host,arg1);
                            Log.d("DownloadNetWork"," veriy ==+++++" + arg0);
                        } else if(host.toLowerCase().contains("static.cdn-one.example")) {
                            res = HttpsURLConnection.getDefaultHostnameVerifier().verify(host,arg1);
                            Log.d("DownloadNetWork"," veriy ==+++++" + arg0);
                        } else if(host.toLowerCase().contains("dl.cdn-two.example")) {
                            res = HttpsURLConnection.getDefaultHostnameVerifier().verify(host,arg1);
                            Log.d("DownloadNetWork"," veriy ==+++++" + arg0);
                        } else {
                            res = HttpsURLConnection.getDefaultHostnameVerifier().verify(host,arg1);
                        }
                    } else {
                        res = HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0,arg1);
                    }
                    return res;
                }
            });
            // Copies the process-wide redirect setting onto this connection.
            sslConn.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
            return sslConn;
        }else {
            HttpURLConnection urlConn = (HttpURLConnection) conn;
            urlConn.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
            return urlConn;
        }
    }


    /**
     * 封装了{@link URLConnection}的{@link InputStream}。
     */
    public static class ConnectionInputStream extends FilterInputStream {

        /**
         * Kept so that close can disconnect it and callers can reach headers through
         * getConnection.
         */
        private final HttpURLConnection connection;

        /**
         * Picks the input stream, or the error stream for error statuses, once at construction.
         */
        ConnectionInputStream(HttpURLConnection connection) {
            super(getResponseStream(connection));
            this.connection = connection;
        }
        public HttpURLConnection getConnection() {
            return connection;
        }

        /**
         * Closes the body first, then disconnects. Without close, this class never disconnects the
         * connection.
         */
        @Override
        public void close() throws IOException {
            super.close();
            connection.disconnect();
        }
    }
}
