/* Backend replacement: the records the stand-in server holds in memory, seeded from stubs/seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    private static JsonObject root;
    /** S3 objects by "bucket/key". */
    public static final Map<String, byte[]> blobs = new ConcurrentHashMap<>();

    private Store() {
    }

    /** Drops every change and loads the seed again. */
    public static synchronized void reset() throws Exception {
        try (Reader in = new FileReader(System.getProperty("backend.seed", "stubs/seed.json"))) {
            root = new JsonParser().parse(in).getAsJsonObject();
        }
        blobs.clear();
    }

    /** The top-level list of that name, made empty where the seed has none. */
    public static synchronized JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The top-level object of that name, made empty where the seed has none. */
    public static synchronized JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** The first record of the list whose field, compared as text, equals the value; null where none does. */
    public static synchronized JsonObject find(String list, String field, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the highest numeric "field" in the list. */
    public static synchronized int nextId(String list, String field) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) {
                try {
                    max = Math.max(max, o.get(field).getAsInt());
                } catch (RuntimeException ignored) {
                    // a text id is left out of the count
                }
            }
        }
        return max + 1;
    }

    /** The user whose current token (Token) or other live session (Tokens, sessions of other devices) this is. */
    public static synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject user = find("users", "Token", token);
        if (user != null) {
            return user;
        }
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("Tokens") && u.getAsJsonArray("Tokens").contains(new com.google.gson.JsonPrimitive(token))) {
                return u;
            }
        }
        return null;
    }
}
