// Stand-in for the feed server: serves the content feed (skin_craft.json) and the files it links.
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Serves files from one or more folders on 127.0.0.1, the first folder holding the asked path
 * wins. Run from the project folder: {@code java stubs/feedserver/FeedServer.java [port] [folder...]};
 * the defaults are port 8080 and the folders src/main/assets (the feed) and stubs/feedserver/files
 * (the skins, packs, maps and pages the feed links).
 */
public class FeedServer {

    public static HttpServer start(int port, File... folders) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            Path file = null;
            for (File folder : folders) {
                Path root = folder.toPath().toAbsolutePath().normalize();
                Path candidate = root.resolve(name).normalize();
                if (candidate.startsWith(root) && Files.isRegularFile(candidate)) {
                    file = candidate;
                    break;
                }
            }
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(name));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File[] folders = new File[Math.max(args.length - 1, 2)];
        if (args.length > 1) {
            for (int i = 1; i < args.length; i++) folders[i - 1] = new File(args[i]);
        } else {
            folders[0] = new File("src/main/assets");
            folders[1] = new File("stubs/feedserver/files");
        }
        HttpServer server = start(port, folders);
        System.out.println("Feed at http://127.0.0.1:" + server.getAddress().getPort() + "/skin_craft.json");
    }
}
