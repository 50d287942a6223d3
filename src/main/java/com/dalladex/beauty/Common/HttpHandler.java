/*
 * Performs a blocking HTTP GET and returns the body as text, or null on any failure, so callers
 * must handle null. The connection is opened, checked for a 2xx status, read through
 * convertStreamToString, and disconnected in the finally block on every path. Because the call
 * runs synchronously it belongs off the main thread; if it is made there, Android throws, the
 * catch logs the exception and null comes back.
 */
package com.dalladex.beauty.Common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a catalogue over HTTP for the content-pack downloads.
 */
public class HttpHandler {

    private static final String TAG = HttpHandler.class.getSimpleName();

    /**
     * Makes a GET request to reqUrl and returns the response body. Any error, including a status
     * other than 2xx, gives null.
     */
    public String makeServiceCall(String reqUrl) {
        String response = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(reqUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Connecting and reading each wait at most 15 seconds; a timeout throws, ends in the
            // catch and gives null.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // getResponseCode sends the request, and the status is checked before the body stream
            // is touched.
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                response = convertStreamToString(conn.getInputStream());
            } else {
                Log.e(TAG, "HTTP " + code + " from " + reqUrl);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    private String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine strips the line endings, so each line gets a '\n' back; a body without
                // a final newline gains one, and an empty body gives an empty string.
                sb.append(line).append('\n');
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }
}
