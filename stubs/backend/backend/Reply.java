/* Backend replacement: what the stand-in server sends back. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public final class Reply {

    public final int code;
    public final String contentType;
    public final byte[] body;

    public Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(JsonElement element) {
        return new Reply(HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply status(int code, String text) {
        return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** {"<Name>Result": result}, the form most of the app's endpoints answer in. */
    public static Reply result(String name, JsonObject result) {
        JsonObject o = new JsonObject();
        o.add(name + "Result", result);
        return json(o);
    }

    /**
     * The answer to an unknown or ended token, as the app reads it: HTTP 200 with Status "401" where the endpoint's
     * reply keeps its status, {"<Name>Result": {"resultStatus": ...}} ("ResultStatus" in a few models), or
     * "response" beside the records for the supply API's replies. GetClientsV1 answers as GetClients.
     */
    public static Reply unauthorized(String name) {
        name = name.equals("GetClientsV1") ? "GetClients" : name;
        JsonObject s = new JsonObject();
        s.addProperty("Status", "401");
        s.addProperty("Message", "Unauthorized");
        s.add("AppStatus", new JsonArray());
        JsonObject r = new JsonObject();
        r.add("resultStatus", s);
        r.add("ResultStatus", s);
        JsonObject o = new JsonObject();
        o.add(name + "Result", r);
        o.add("response", s);
        return json(o);
    }

    /** A ResultStatus object: Status "1" with the message for success, "0" for failure. */
    public static JsonObject status(boolean ok, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("Status", ok ? "1" : "0");
        s.addProperty("Message", message);
        return s;
    }

    /** A result object holding only its ResultStatus. */
    public static JsonObject outcome(boolean ok, String message) {
        JsonObject r = new JsonObject();
        r.add("ResultStatus", status(ok, message));
        return r;
    }
}
