/* Backend replacement: one request to the stand-in server, its body read as JSON, form fields or query. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class Request {

    /** Thrown where a call's token is unknown or ended: the server answers Status "401" (Reply.unauthorized). */
    public static final class Unauthorized extends RuntimeException {
    }

    public final String method;
    public final String host;
    public final String path;
    /** The last segment of the path: "EmployeeLogin" for .../Mobile.svc/EmployeeLogin. */
    public final String endpoint;
    public final byte[] bytes;
    /** The posted fields: a JSON object, form fields and query parameters, all as one object. */
    public final JsonObject body;
    public final JsonElement json;

    Request(HttpExchange exchange) throws Exception {
        method = exchange.getRequestMethod();
        String h = exchange.getRequestHeaders().getFirst("Host");
        host = h == null ? "" : h.replaceAll(":\\d+$", "");
        path = exchange.getRequestURI().getPath();
        endpoint = path.substring(path.lastIndexOf('/') + 1);
        bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        JsonElement parsed = null;
        JsonObject fields = new JsonObject();
        if (text.startsWith("{") || text.startsWith("[")) {
            parsed = new JsonParser().parse(text);
            if (parsed.isJsonObject()) {
                fields = parsed.getAsJsonObject().deepCopy();
            }
        } else if (!text.isEmpty() && !"PUT".equals(method)) {
            addForm(fields, text);
        }
        if (exchange.getRequestURI().getRawQuery() != null) {
            addForm(fields, exchange.getRequestURI().getRawQuery());
        }
        json = parsed;
        body = fields;
    }

    private static void addForm(JsonObject into, String form) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                into.addProperty(key, value);
            }
        }
    }

    /** A posted field as text, or "" where it is missing or null. Looks one level into nested objects too. */
    public String str(String name) {
        JsonElement e = find(body, name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int integer(String name, int fallback) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonElement find(JsonObject o, String name) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(name)) {
                return o.get(k);
            }
        }
        for (String k : o.keySet()) {
            if (o.get(k).isJsonObject()) {
                JsonElement e = find(o.get(k).getAsJsonObject(), name);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The signed-in user whose token the call carries (UserToken, Token or AccessToken), else Unauthorized. */
    public JsonObject user() {
        for (String field : new String[]{"UserToken", "Token", "AccessToken"}) {
            JsonObject u = Store.userByToken(str(field));
            if (u != null) {
                return u;
            }
        }
        throw new Unauthorized();
    }
}
