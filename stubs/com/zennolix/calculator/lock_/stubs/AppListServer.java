/* Stand-in for the app-list server that ExitActivity posts to: answers a POST with form field
 * "pid" with the {"app_list":[...]} JSON read from a data file (app_list.json beside this file).
 * Usage: AppListServer [port [data-file]] (default 8089 and the sample). */
package com.zennolix.calculator.lock_.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AppListServer implements HttpHandler {
    public static final String SAMPLE = "stubs/com/zennolix/calculator/lock_/stubs/app_list.json";
    private final String dataFile;

    public AppListServer(String dataFile) {
        this.dataFile = dataFile;
    }

    /** Starts serving on the port (0 picks a free one); the file is read on each request. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new AppListServer(dataFile));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        String form = "&" + body.toString("UTF-8");
        byte[] reply = "pid missing".getBytes("UTF-8");
        int status = 400;
        if ("POST".equals(exchange.getRequestMethod()) && form.contains("&pid=")) {
            reply = Files.readAllBytes(Paths.get(dataFile));
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = start(port, args.length > 1 ? args[1] : SAMPLE);
        System.out.println("App list at http://localhost:" + server.getAddress().getPort() + "/www/app_alert.php");
    }
}
