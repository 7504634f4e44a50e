/*
 * Stand-in for the app-catalog (cross-promotion) server that Rider_HomeActivity asks for its
 * static and exit app lists. It runs on this machine and answers a POST to /NAME with the file
 * NAME.json of its folder, whatever package the form names.
 */
package appcatalog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppCatalogServer {
    private final HttpServer server;

    /** Starts serving the files of the folder on a free port of the loopback address. */
    public AppCatalogServer(File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File list = new File(folder, exchange.getRequestURI().getPath().substring(1) + ".json");
            boolean found = "POST".equals(exchange.getRequestMethod()) && list.isFile();
            byte[] body = found ? Files.readAllBytes(list.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address of the list NAME. */
    public String url(String name) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/" + name;
    }

    public void stop() {
        server.stop(0);
    }
}
