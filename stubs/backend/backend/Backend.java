/*
 * Backend replacement: stands in for the app's servers (the *.example API hosts and S3), which can't be had here.
 * An HTTPS server on 127.0.0.1:443; stubs/hosts maps every host the app names to it. The start command and the
 * tests both start and stop it here. It runs in a JVM of its own: inside Robolectric's sandbox the JDK's TLS
 * server side fails to initialise.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    private static Process process;
    /** The loopback address it listens on; the hosts file that the JVM is given maps the app's hosts to it. */
    private static final String ADDRESS = System.getProperty("backend.address", "127.0.0.1");

    private Backend() {
    }

    /** Serves until the JVM ends. */
    public static void main(String[] args) throws Exception {
        Store.reset();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/stubs/keystore.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Backend::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
    }

    /** Starts the server in a JVM of its own, once; a server already listening is used as it is. */
    public static synchronized void start() throws Exception {
        if (listening()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-Xmx256m", "-Dbackend.address=" + ADDRESS,
                "-cp", System.getProperty("java.class.path"), Backend.class.getName())
                .inheritIO().start();
        // each test sandbox loads this class anew; the JVM-wide property lets any of them stop it
        System.setProperty("backend.pid", String.valueOf(process.pid()));
        Runtime.getRuntime().addShutdownHook(new Thread(Backend::stop));
        for (int i = 0; i < 300 && !listening(); i++) {
            if (!process.isAlive()) {
                throw new IllegalStateException("the backend replacement exited with " + process.exitValue());
            }
            Thread.sleep(100);
        }
    }

    public static synchronized void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
        String pid = System.getProperty("backend.pid");
        if (pid != null) {
            ProcessHandle.of(Long.parseLong(pid)).ifPresent(ProcessHandle::destroy);
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket(ADDRESS, 443)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void serve(HttpExchange exchange) {
        try (exchange) {
            Request request = new Request(exchange);
            Reply reply;
            try {
                reply = Handlers.route(request);
            } catch (Request.Unauthorized e) {
                reply = Reply.unauthorized(request.endpoint);
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.status(HttpURLConnection.HTTP_INTERNAL_ERROR, String.valueOf(e));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            if ("PUT".equals(request.method) && request.host.contains("amazonaws.com")) {
                // S3 answers a put with the object's MD5 as ETag; the AWS client checks it
                exchange.getResponseHeaders().set("ETag", "\"" + String.format("%032x",
                        new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(Handlers.content(request.bytes)))) + "\"");
            }
            // a HEAD (the S3 client's bucket region lookup) is answered with the headers alone
            boolean body = reply.body.length > 0 && !"HEAD".equals(request.method);
            exchange.sendResponseHeaders(reply.code, body ? reply.body.length : -1);
            if (body) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
