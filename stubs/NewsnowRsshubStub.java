/*
 * Stand-in for the Newsnow and RSSHub servers, which scrape other sites and cannot be reached here.
 * It serves the example files under stubs/data on http://localhost:8787:
 * GET /api/s?id=ID answers newsnow/ID.json, any other GET path answers rsshub/PATH.xml, and 404
 * when there is no such file. Run it from the project's root: java stubs/NewsnowRsshubStub.java
 */

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

public class NewsnowRsshubStub {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8787), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            boolean newsnow = uri.getPath().equals("/api/s");
            Path file = Path.of("stubs/data", newsnow
                    ? "newsnow/" + String.valueOf(uri.getQuery()).replaceFirst("^id=", "") + ".json"
                    : "rsshub" + uri.getPath() + ".xml");
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type",
                    (newsnow ? "application/json" : "application/xml") + "; charset=UTF-8");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Newsnow and RSSHub stand-in on http://localhost:8787");
    }
}
