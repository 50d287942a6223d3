// Stand-in for the app's content server: serves stubs/server/files/<host>/<path> as an HTTP proxy on 127.0.0.1.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The app's URLs name http://203.0.113.10/... and http://203.0.113.7/.... {@link #start()} points the
 * JVM's http.proxyHost/http.proxyPort at this server, so those requests arrive here in absolute form
 * (GET http://203.0.113.10/path) and are answered from {@code stubs/server/files/203.0.113.10/path},
 * relative to the working directory (the project's base directory). {@link #stop()} closes the port
 * but leaves the proxy settings in place, so the app's requests then fail as they do offline.
 */
public final class ContentServer {

    private static final Path ROOT = Paths.get("stubs", "server", "files").toAbsolutePath().normalize();

    private static HttpServer server;

    private ContentServer() {
    }

    /** Starts the server once and routes plain-HTTP traffic through it; returns its port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            final HttpServer created = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            created.createContext("/", ContentServer::serve);
            // Started from a daemon thread so that the server's own thread is a daemon too and a
            // finished run can exit without calling stop().
            Thread starter = new Thread(created::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = created;
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.clearProperty("http.nonProxyHosts");
        return port;
    }

    /** Closes the port; the proxy settings stay, so requests fail as if the server were down. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        Path file = host == null ? null : ROOT.resolve(host.replaceFirst(":80$", "") + uri.getPath()).normalize();
        byte[] body = null;
        if (file != null && file.startsWith(ROOT) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        }
        if (body == null || !"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "xml":
                return "text/xml; charset=utf-8";
            case "json":
                return "application/json; charset=utf-8";
            case "png":
                return "image/png";
            case "webp":
                return "image/webp";
            case "php":
            case "html":
                return "text/html; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }
}
