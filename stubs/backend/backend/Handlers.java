/*
 * Backend replacement: the one table of handlers, one class a part of the app, each registering the endpoints
 * that its screens call. S3 (PUT stores the bytes, GET returns them) is served here too.
 */
package backend;

import java.net.HttpURLConnection;
import java.util.List;

public final class Handlers {

    /** Each part registers its endpoints in register(Routes). */
    public interface Part {
        void register(Routes routes);
    }

    static final List<Part> PARTS = List.of(
            new SignInHandler(),
            new TimeClockHandler(),
            new MessagingHandler(),
            new WorkOrderHandler(),
            new SupplyHandler(),
            new ScheduleHandler(),
            new InspectionHandler(),
            new AreaScanHandler(),
            new EquipmentHandler(),
            new BidReportHandler());

    private static Routes routes;

    private Handlers() {
    }

    static synchronized Reply route(Request request) throws Exception {
        if (routes == null) {
            Routes r = new Routes();
            for (Part part : PARTS) {
                part.register(r);
            }
            routes = r;
        }
        if (request.host.contains("amazonaws.com")) {
            return s3(request);
        }
        Routes.Endpoint endpoint = routes.byName.get(request.endpoint.toLowerCase());
        if (endpoint == null) {
            return Reply.status(HttpURLConnection.HTTP_NOT_FOUND, "No endpoint " + request.endpoint);
        }
        return endpoint.answer(request);
    }

    /** Path-style (/bucket/key) or virtual-host-style (bucket.s3...) object addresses. */
    private static Reply s3(Request request) {
        String key = request.path.substring(1);
        int dot = request.host.indexOf(".s3");
        if (dot > 0) {
            key = request.host.substring(0, dot) + "/" + key;
        }
        // Every method but PUT is answered as a GET here; S3 deletes on DELETE and sends no body
        // on HEAD.
        if ("PUT".equals(request.method)) {
            Store.blobs.put(key, content(request.bytes));
            return new Reply(HttpURLConnection.HTTP_OK, "text/plain", new byte[0]);
        }
        byte[] data = Store.blobs.get(key);
        // Always application/octet-stream here; S3 returns the Content-Type stored with the
        // object.
        return data == null ? Reply.status(HttpURLConnection.HTTP_NOT_FOUND, "NoSuchKey") : new Reply(HttpURLConnection.HTTP_OK, "application/octet-stream", data);
    }

    /** A put's object bytes: the AWS clients' signed uploads come "aws-chunked" (hex size;chunk-signature=..., CRLF, data, CRLF). */
    static byte[] content(byte[] body) {
        String head = new String(body, 0, Math.min(body.length, 200), java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!head.matches("(?s)[0-9a-fA-F]+;chunk-signature=.*")) {
            return body;
        }
        // Chunk signatures go unchecked here; S3 rejects a chunk whose signature does not match.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int eol = at;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) {
                eol++;
            }
            String line = new String(body, at, eol - at, java.nio.charset.StandardCharsets.ISO_8859_1);
            int size = Integer.parseInt(line.substring(0, line.indexOf(';')), 16);
            if (size == 0) {
                break;
            }
            out.write(body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
