/* Backend replacement: the records the stand-in server holds in memory, seeded from stubs/seed.json. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    private static JsonObject root;
    /** S3 objects by "bucket/key". */
    public static final Map<String, byte[]> blobs = new ConcurrentHashMap<>();

    private Store() {
    }

    /** Drops every change and loads the seed again; S3 holds one plain placeholder under each picture address it names. */
    public static synchronized void reset() throws Exception {
        Path seedFile = Paths.get(System.getProperty("backend.seed", "stubs/seed.json"));
        String seed = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        root = new JsonParser().parse(seed).getAsJsonObject();
        blobs.clear();
        byte[] picture = Files.readAllBytes(seedFile.resolveSibling("placeholder.png"));
        Matcher m = Pattern.compile("https://s3[\\w.-]*\\.amazonaws\\.com/([^\"]+\\.(?:png|jpe?g))\"").matcher(seed);
        while (m.find()) {
            blobs.put(m.group(1), picture);
        }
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
