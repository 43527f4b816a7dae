// Stand-in for the feed server: serves the content feed (skin_craft.json) and the files it links.
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Serves the files of the given folders (the first that has the path) on 127.0.0.1. From the
 * project folder: java stubs/feedserver/FeedServer.java [port, 8080] [folders, src/main/assets and
 * stubs/feedserver/files].
 */
public class FeedServer {

    public static HttpServer start(int port, File... folders) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            for (File folder : folders) {
                Path root = folder.toPath().toAbsolutePath().normalize();
                Path file = root.resolve(name).normalize();
                if (file.startsWith(root) && Files.isRegularFile(file)) {
                    byte[] body = Files.readAllBytes(file);
                    exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8"
                            : name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                    return;
                }
            }
            byte[] notFound = ("Not found: " + name).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, notFound.length);
            exchange.getResponseBody().write(notFound);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        File[] folders = {new File("src/main/assets"), new File("stubs/feedserver/files")};
        if (args.length > 1) {
            folders = new File[args.length - 1];
            for (int i = 1; i < args.length; i++) {
                folders[i - 1] = new File(args[i]);
            }
        }
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, folders);
        System.out.println("Feed at http://127.0.0.1:" + (args.length > 0 ? args[0] : "8080") + "/skin_craft.json");
    }
}
