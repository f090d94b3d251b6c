/*
 * Opens an HttpURLConnection, writes the JSON body for POST, checks the status and reads the whole
 * reply as text before parsing it. Every exception is caught and logged with Timber, so callers
 * only ever see null, and finally closes the connection on every path.
 */
package com.zenlalix.jmmessage.Modal;

import timber.log.Timber;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The blocking JSON call that the AsyncTasks of the app use: posts the object as JSON and returns the reply's
 * object, or null when the call fails (no connection, a status other than 2xx, or a reply that is no JSON object).
 */
public class JSONParser {

    public JSONParser() {
    }

    public JSONObject makeHttpRequest(String url, String method, JSONObject params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 30000 ms to connect and 60000 ms to read, so a stalled call ends in a timeout and
            // null instead of hanging.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            // Headers and setDoOutput must be set before getOutputStream connects; other methods
            // send no body and ignore params, and a null params on POST sends "{}".
            if ("POST".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                byte[] body = (params == null ? "{}" : params.toString()).getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // Sends the request if not yet sent; a 404, for example, returns null without reading
            // the body.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Timber.d("JSONParser: %s answered %s", url, code);
                return null;
            }
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line ends, so a newline is put back to keep lines apart.
                    text.append(line).append('\n');
                }
            }
            // An empty reply or a top-level JSON array throws here and is caught, giving null.
            return new JSONObject(text.toString());
        } catch (Exception e) {
            Timber.d("JSONParser: %s failed: %s", url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
