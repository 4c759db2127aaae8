/*
 * Stand-in for the wallpaper CDN: a small HTTP server on this machine that serves the files of a
 * folder (by default stubs/cdn), the wallpaper list and its pictures. In JSON files, {base} is
 * replaced by the server's own address, so that the list points at pictures it serves.
 * Run: mvn -q exec:java -Dexec.mainClass=com.brarefen.stubserver.CdnServer [-Dexec.args="8092"]
 */
package com.brarefen.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CdnServer {
    private final HttpServer server;
    private final Path root;

    public CdnServer(int port, String folder) throws IOException {
        root = Paths.get(folder).toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        new CdnServer(port, args.length > 1 ? args[1] : "stubs/cdn").start();
        System.out.println("CDN stand-in on http://localhost:" + port + "/");
    }

    public CdnServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) {
            String base = "http://localhost:" + server.getAddress().getPort() + "/";
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else if (name.endsWith(".png")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
