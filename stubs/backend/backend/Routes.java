/* Backend replacement: the endpoints that the parts' handlers register, by name. */
package backend;

import java.util.HashMap;
import java.util.Map;

public final class Routes {

    public interface Endpoint {
        Reply answer(Request request) throws Exception;
    }

    final Map<String, Endpoint> byName = new HashMap<>();

    /** Serves the endpoint whose last path segment is this name (for any host and service path). */
    public void on(String name, Endpoint endpoint) {
        if (byName.put(name.toLowerCase(), endpoint) != null) {
            throw new IllegalStateException("endpoint registered twice: " + name);
        }
    }
}
